/*
 * Checks the camera settings view model's texts and flags directly, without a screen. For each
 * case it joins a camera Wi-Fi name, hands the model a CameraInfoModel and reads back seven
 * fields. One test covers storage shown to a tenth of a gigabyte, the SC model shown as a picture
 * instead of a progress bar, and empty storage texts when the model carries no sizes. The other
 * test covers which Insta360 firmware versions offer an update.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting

import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.utils.WifiUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class G7CameraSettingRulesTest {
    /**
     * Returns free storage, total storage, the progress and picture flags, the current firmware
     * text, the update flag and the update text, in that order, so callers can slice the list with
     * take, subList or takeLast.
     */
    private fun shown(ssid: String, model: CameraInfoModel): List<Any?> {
        WifiUtil.init(RuntimeEnvironment.getApplication())
        joinWifi(ssid)
        return CameraSettingViewModel().apply { setCameraInfoModel(model) }.run {
            listOf(storageFree.get(), storageTotal.get(), showProgress.get(), showPicture.get(),
                camera_fireware_v.get(), showUpdate.get(), update_fireware_v.get())
        }
    }

    @Test
    fun storageIsShownInTenthsOfAGigabyteOrAsAPictureForTheThetaSc() {
        // With 64000 total and 12345 free, the texts are 64.0G and 12.3G, so each value is divided
        // by 1000 and shown to one decimal.
        assertEquals(listOf("剩余空间：12.3G", "总空间：64.0G", true, false, "v 1.60.1", false, "已是最新版本"),
            shown("THETAYN10.OSC", CameraInfoModel("RICOH THETA Z1", "1", "1.60.1", 80, 19, 64000f, 12345f)))
        // A model built from only the name, "1" and the firmware gives empty storage texts and
        // sets neither the progress flag nor the picture flag.
        assertEquals(listOf("", "", false, false),
            shown("ONE R 1A2B.OSC", CameraInfoModel("Insta360 OneR", "1", "v7.1.45")).take(4))
        // With the same sizes but the SC name, the progress flag turns off and the picture flag
        // turns on.
        assertEquals(listOf(false, true), shown("THETAYJ10.OSC", CameraInfoModel("RICOH THETA SC", "1", "1.0", 80, 19, 64000f, 12345f)).subList(2, 4))
    }

    @Test
    fun onlyTheThreeInstaModelsBehindTheirLatestFirmwareOfferAnUpdate() {
        val offers = listOf(
            "Insta360 One2" to "v1.18.40", "Insta360 ONE X2" to "v1.0.50", "Insta360 OneR" to "v7.1.45",
            "Insta360 ONE RS" to "v1.0.0"
        ).map { (name, fw) -> shown("ONE X 1A2B.OSC", CameraInfoModel(name, "1", fw)).takeLast(2) }
        // One2 at v1.18.40 and ONE X2 at v1.0.50 get an update offer carrying a newer version,
        // v1.18.48 and v1.0.57. OneR at v7.1.45 and ONE RS at v1.0.0 get the up-to-date text and
        // no update.
        assertEquals(listOf(listOf(true, "v1.18.48"), listOf(true, "v1.0.57"), listOf(false, "已是最新版本"),
            listOf(false, "已是最新版本")), offers)
    }
}
