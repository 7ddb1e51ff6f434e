/*
 * Builds the three reminder dialogs shown when GPS is off, when the camera Wi-Fi is not connected,
 * or when cellular data needs attention. Each call creates a new image-style MiddleDialog and
 * fills its observable fields with a title, an image and its height, one explanatory text, and two
 * button labels. The button labels are the same in all three dialogs.
 */
package com.telveza.vrhouse.measurement.utils

import com.telveza.vrhouse.measurement.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.utils.UIUtils
import java.util.Locale

object AlertsHelp {

    fun dlgGPS(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG)
            .apply {
                title.set(UIUtils.getString(R.string.app_no_open_gps))
                showSrc.set(R.mipmap.remind_gps)
                // The GPS image height depends on the default locale: it is 229 when the language
                // is Chinese and 256 for any other language.
                imgHeight.set(
                    if (Locale.getDefault().language == Locale.CHINESE.language) {
                        229f //中文情况
                    } else {
                        256f //其他语言情况
                    }
                )
                // Only this dialog places its text above the image; the Wi-Fi and data dialogs use
                // underText instead.
                aboveText.set(UIUtils.getString(R.string.app_gps_remind))
                activeText.set(UIUtils.getString(R.string.app_goto_setting))
                inactiveText.set(UIUtils.getString(R.string.app_fix_later))
            }
    }

    fun dlgWIFI(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG)
            .apply {
                title.set(UIUtils.getString(R.string.app_no_connect_camera))
                showSrc.set(R.mipmap.remind_wifi)
                // The Wi-Fi and data dialogs use a fixed image height, whatever the locale.
                imgHeight.set(217f)
                underText.set(UIUtils.getString(R.string.app_wifi_remind))
                activeText.set(UIUtils.getString(R.string.app_goto_setting))
                inactiveText.set(UIUtils.getString(R.string.app_fix_later))
            }
    }

    fun dlgDATA(): MiddleDialog {
        return MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG)
            .apply {
                title.set(UIUtils.getString(R.string.app_close_cellular_title))
                showSrc.set(R.mipmap.remind_data)
                imgHeight.set(60f)
                underText.set(UIUtils.getString(R.string.app_cellular_remind))
                activeText.set(UIUtils.getString(R.string.app_goto_setting))
                inactiveText.set(UIUtils.getString(R.string.app_fix_later))
            }
    }


}
