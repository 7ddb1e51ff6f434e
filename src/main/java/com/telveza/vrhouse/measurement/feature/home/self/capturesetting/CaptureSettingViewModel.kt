/*
 * Exposes capture-setting screen state as observable fields for data binding. Switch fields hold a
 * drawable resource id picked from a saved boolean, and row visibility comes from user data, all
 * computed once at construction. changeConnect is the one path that changes state later: it saves
 * the choice, then swaps the icon.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting

import android.view.View
import androidx.databinding.ObservableField

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.putInSp
import com.ralmedex.stone.utils.UIUtils

/**
 * 签到拍图和连接Wi-Fi设置
 *
 * 爱佳用户不显示签到拍图配置
 */
class CaptureSettingViewModel : BaseViewModel() {
    var title = ObservableField(UIUtils.getString(R.string.app_capture_settings))

    var username = ObservableField("")
    var subtext = ObservableField("")

    // 签到拍照开关，默认是开启的
    var switchState = ObservableField(if ("checkPic".getBooleanInSp(true)) R.mipmap.open_switch else R.mipmap.close_switch)
    /**
     * Fixed when the view model is built: GONE whenever User.isAiJia() returns true.
     */
    var checkPicShow = ObservableField(if (User.isAiJia()) View.GONE else View.VISIBLE)

    // 自动连接Wi-Fi
    var switchConnect = ObservableField(if ("AutoConnectWifi".getBooleanInSp()) R.mipmap.open_switch else R.mipmap.close_switch)

    // 相机绑定
    var cameraBindShow = ObservableField(if (User.currentUser.userConfig.userNeedBindCamera) View.VISIBLE else View.GONE)

    /**
     * The key must equal the one read for switchConnect, or a rebuilt view model would show the
     * old state.
     */
    fun changeConnect(allowConnect: Boolean) {
        putInSp(allowConnect, "AutoConnectWifi")
        switchConnect.set(if (allowConnect) R.mipmap.open_switch else R.mipmap.close_switch)
    }
}
