/*
 * Shows a confirmation before an upload. It displays the property name, the customer id, an
 * orientation label derived from an angle, optional user comments and an optional mosaic switch.
 * The constructor arguments become observable fields, and initViews binds the inflated layout to
 * them. The mosaic toggle flips a private flag and swaps the switch image. The confirm action
 * passes the final flag to resultCommand and closes; the other action only closes.
 */
package com.telveza.vrhouse.measurement.feature.dialog.remind

import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.DlgMiddleUploadConfirmBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class UploadConfirmDialog(
    name: String,
    customerId: String,
    ori: Int,
    needMosaic: Boolean?,
    userComments: String?,
    private val resultCommand: ParamCommand<Boolean>
) :
    BaseDialog() {

    val propertyName = ObservableField(name)
    val customerPropertyId = ObservableField(customerId)

    // 角度 -> 朝向文案
    val oriList = mapOf(
        90 to UIUtils.getString(R.string.app_east),
        180 to UIUtils.getString(R.string.app_south),
        270 to UIUtils.getString(R.string.app_west),
        0 to UIUtils.getString(R.string.app_north),
        45 to UIUtils.getString(R.string.app_east_north),
        135 to UIUtils.getString(R.string.app_east_south),
        225 to UIUtils.getString(R.string.app_west_south),
        315 to UIUtils.getString(R.string.app_west_north)
    )

    /**
     * Only the eight listed angles have a label; any other value, e.g. 30 or 360, yields null and
     * the orientation field stays empty.
     */
    val orientation = ObservableField(oriList[ori])

    /**
     * A null needMosaic hides the switch and leaves openMosaic false, while true or false shows it
     * with that starting state.
     */
    val showMosaicView = ObservableBoolean(needMosaic != null)
    private var openMosaic = needMosaic ?: false
    /**
     * Comments are shown whenever non-null, even when empty; the content falls back to an empty
     * string only for null.
     */
    val showUserComments = ObservableBoolean(userComments != null)
    val userCommentsContent = ObservableField(userComments ?: "")

    var switchState = ObservableField(if (needMosaic == true) R.mipmap.open_switch else R.mipmap.close_switch)

    val mosaicAction = Command {
        openMosaic = !openMosaic
        switchState.set(if (openMosaic) R.mipmap.open_switch else R.mipmap.close_switch)
    }

    val activeAction = Command {
        // Reports the switch state at the moment of the tap, then closes; inactiveAction never
        // calls resultCommand.
        resultCommand.execute(openMosaic)
        dismiss()
    }

    val inactiveAction = Command {
        dismiss()
    }

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_upload_confirm, null, false)
        try {
            // Sets this dialog as the layout's view variable by reflection; a failed lookup or
            // call is only logged, leaving the layout without its data.
            DlgMiddleUploadConfirmBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
    }

    override fun initBuilder(): DialogBuilder {
        // Each side margin is 10% of the screen width; e.g. 1080 px gives 108 px left and 108 px
        // right.
        val margin = (UIUtils.getScreenW() * 0.1).toInt()
        return DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(margin, 0, margin, 0)
    }
}
