/*
 * Builds the display state for one property row in a multi-select upload list. Observable fields
 * bound to the row are filled from a KFPropertyListEntity at construction. The init block then
 * sets the local creation time, reads an optional appointment date from JSON, and picks a status
 * label with a two-colour gradient from propertyState. showState is the only method that writes
 * the three status fields. Apart from multiUploadSelected, which starts false, every field gets
 * its value during construction.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload

import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.utc2Local

import org.json.JSONObject

class ItemMultiUploadViewModel(val property: KFPropertyListEntity) {
    var name: ObservableField<String> = ObservableField(property.propertyName)
    var time: ObservableField<String> = ObservableField("--")
    var id: ObservableField<String> = ObservableField("ID：${property.customerPropertyId}")

    /**
     * The room count is followed by the app_zhang string; for example, roomNum 12 gives "12"
     * followed by that text.
     */
    var photoCount: ObservableField<String> =
        ObservableField(property.roomNum.toString() + UIUtils.getString(R.string.app_zhang))
    var status: ObservableField<String> = ObservableField("")
    var appointmentDate: ObservableField<String> = ObservableField("")
    var statusStartColor: ObservableInt = ObservableInt(Color.WHITE)
    var statusEndColor: ObservableInt = ObservableInt(Color.WHITE)
    var multiUploadSelected = ObservableBoolean(false)
    /**
     * Properties in state 9000 get an empty cover path; every other state uses the entity's path.
     */
    var coverImagePath: ObservableField<String> =
        ObservableField(if (property.propertyState != 9000) property.coverImagePath else "")
    /**
     * Swaps the "/Landscape.jpg" segment for "/Cover.jpg", so ".../a/Landscape.jpg" becomes
     * ".../a/Cover.jpg". A path without that segment is kept unchanged.
     */
    var errorImagePath: ObservableField<String> = ObservableField(
        if (property.propertyState != 9000)
            property.coverImagePath.replace("/Landscape.jpg", "/Cover.jpg")
        else
            ""
    )

    /**
     * The colours come in light and dark pairs, which are passed to showState as the gradient's
     * start and end.
     */
    var redFF8282 = Color.parseColor("#FF8282")
    var redDC4545 = Color.parseColor("#DC4545")
    var grayC3C3C3 = Color.parseColor("#C3C3C3")
    var grayA4A4A4 = Color.parseColor("#A4A4A4")
    var orangeFFBB00 = Color.parseColor("#FFBB00")
    var orangeE88C00 = Color.parseColor("#E88C00")
    var yellowFFDB00 = Color.parseColor("#FFDB00")
    var yellowEDC100 = Color.parseColor("#EDC100")


    var blue00BCFF = Color.parseColor("#00BCFF")
    var blue008BED = Color.parseColor("#008BED")

    var green42CEA8 = Color.parseColor("#42CEA8")
    var green2BC689 = Color.parseColor("#2BC689")
    init {
        // Replaces the "--" placeholder with the creation date converted by utc2Local.
        val tValue = property.createPropertyDate.utc2Local()
        time.set(tValue)
        if (User.isAiJia()) {
            id.set("ID：${property.customerPropertyId}")
        }

        // The appointment date is read from the JSON in additionalData, if present
        try {
            // A blank additionalData is skipped. Malformed JSON throws, the empty catch ignores
            // it, and appointmentDate stays "".
            if (!property.additionalData.isBlank()) {
                val obj = JSONObject(property.additionalData)
                if (obj.has("appointmentDate")) {
                    appointmentDate.set(obj.getString("appointmentDate"))
                }
            }
        } catch (e: Exception) {

        }
        // Several states share a label: 0 and 10005 show app_upload_error, 20000 and 10003 show
        // app_status_alupload, and 52000 and 10004 show app_status_fail. Each branch calls
        // showState exactly once.
        when (property.propertyState) {
            0 -> {
                showState(UIUtils.getString(R.string.app_upload_error), redFF8282, redDC4545)
            }

            9000 -> {
                showState(UIUtils.getString(R.string.app_status_wait), grayC3C3C3, grayA4A4A4)
            }
            11000 -> {
                showState(
                    UIUtils.getString(R.string.app_wait_charge),
                    yellowFFDB00,
                    yellowEDC100,
                )
            }

            20000 -> {
                showState(
                    UIUtils.getString(R.string.app_status_alupload),
                    orangeFFBB00,
                    orangeE88C00,
                )
            }
            30000 -> {
                showState(
                    UIUtils.getString(R.string.app_wait_to_do),
                    yellowFFDB00,
                    yellowEDC100,
                )
            }
            40000 -> {
                showState(
                    UIUtils.getString(R.string.app_makeing),
                    yellowFFDB00,
                    yellowEDC100,
                )
            }
            // State 45000 shows app_home_tab_mosaic when User.isAiJia() is true and app_wait_check
            // otherwise, with the same yellow colours in both cases.
            45000 -> {
                if (User.isAiJia()){
                    showState(
                        UIUtils.getString(R.string.app_home_tab_mosaic),
                        yellowFFDB00,
                        yellowEDC100,
                    )
                }else{
                    showState(
                        UIUtils.getString(R.string.app_wait_check),
                        yellowFFDB00,
                        yellowEDC100,
                    )
                }
            }
            50000 -> {
                showState(
                    UIUtils.getString(R.string.app_finish_to_do),
                    green42CEA8,
                    green2BC689,
                )
            }

            51000 -> {
                showState(
                    UIUtils.getString(R.string.app_cancel_to_do), redFF8282, redDC4545
                )
            }
            52000 -> {
                showState(UIUtils.getString(R.string.app_status_fail), redFF8282, redDC4545)
            }

            10001 -> {
                // A propertyId containing "-supplement" shows app_continue_patch_property. State
                // 10001 shows it in yellow, while 10002 shows the same text in blue.
                if (property.propertyId.contains("-supplement")) {
                    showState(
                        UIUtils.getString(R.string.app_continue_patch_property),
                        yellowFFDB00,
                        yellowEDC100,
                    )
                } else {
                    showState(
                        UIUtils.getString(R.string.app_status_wait_upload),
                        yellowFFDB00,
                        yellowEDC100,
                    )
                }

            }

            10002 -> {
                if (property.propertyId.contains("-supplement")) {
                    showState(
                        UIUtils.getString(R.string.app_continue_patch_property),
                        blue00BCFF,
                        blue008BED,
                    )
                } else {
                    showState(
                        UIUtils.getString(R.string.app_building_room),
                        blue00BCFF,
                        blue008BED,
                    )
                }
            }

            10003 -> {
                showState(
                    UIUtils.getString(R.string.app_status_alupload),
                    orangeFFBB00,
                    orangeE88C00,
                )
            }
            10004 -> {
                showState(
                    UIUtils.getString(R.string.app_status_fail),
                    redFF8282,
                    redDC4545,
                )
            }

            10005 -> {
                showState(
                    UIUtils.getString(R.string.app_upload_error),
                    redFF8282,
                    redDC4545,
                )
            }
            else -> {
                // Any state not listed above, for example 12345, falls through to app_danger_state
                // in red.
                showState(
                    UIUtils.getString(R.string.app_danger_state),
                    redFF8282,
                    redDC4545
                )
            }
        }
    }


    /**
     * Sets the label and both gradient colours together, so the text and colours always come from
     * the same branch.
     */
    private fun showState(text: String, startColor: Int, endColor: Int) {
        status.set(text)
        statusStartColor.set(startColor)
        statusEndColor.set(endColor)
    }

}
