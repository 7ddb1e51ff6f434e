/*
 * Holds observable text and visibility values for the personal page; most start from the current
 * user or string resources when the model is created, while fillUserInfo refreshes the name and
 * the subtitle line.
 */
package com.telveza.vrhouse.measurement.feature.home.self

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

class SelfViewModel : BaseViewModel() {

    val CAMERA_CONNECTED = UIUtils.getString(R.string.app_camera_connected)
    val CAMERA_NOT_CONNECTED = UIUtils.getString(R.string.app_camera_not_connected)

    var username = ObservableField("")
    var subtext = ObservableField("")
    var appVersion = ObservableField(UIUtils.getString(R.string.app_version) + " 2.9.0")
    /**
     * This is read once at construction, so later changes to the user's config do not update it.
     */
    var cameraBindShow = ObservableField(
        if (User.getCurrentUser().userConfig.userNeedBindCamera) View.VISIBLE
        else View.GONE
    )
    var showServiceBtn = ObservableBoolean(User.isAiJia())
    var cameraSettingText = ObservableField(CAMERA_NOT_CONNECTED)
    var serviceText = ObservableField("")
    var cacheText = ObservableField("0 M")

    fun fillUserInfo() {
        username.set(User.getCurrentUser().userName)

        // For example, region "A" with group "B" gives "A | B", while a blank group leaves just
        // "A".
        if (User.getCurrentUser().userGroupName.isBlank()) {
            subtext.set(User.getCurrentUser().userRegion)
        } else {
            subtext.set(
                User.getCurrentUser().userRegion +
                        " | " + User.getCurrentUser().userGroupName
            )
        }
    }
}
