/*
 * Turns one property list entity into observable fields for a list item view: name, creation time,
 * photo count, a status label with a start and end color, cover images, and up to three action
 * buttons with icons. All work happens in the init block, in order. First it parses the creation
 * time into a display form and a sortable form. Next it reads an appointment date from the JSON
 * extra data. Then two `when` blocks on propertyState pick the status through showState and the
 * buttons through showButtons. Later, afterMakeFailSupplement can rewrite the photo count and
 * buttons once supplementary photos exist. User settings are read only during construction.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.utc2Local
import org.json.JSONObject

/**
 * Fields are filled once from the entity in init; only afterMakeFailSupplement changes them
 * afterwards.
 */
class ItemPropertyViewModel(public val property: KFPropertyListEntity) {
    var name = ObservableField<String>(property.propertyName)//项目名称
    var time = ObservableField<String>("--")//显示在界面上用的时间
    /**
     * Stays "--" whenever the parsing in init fails, so items with unparsable times all share this
     * value.
     */
    var sortTime = ObservableField<String>("--")//12小时制用于排序的时间
    /**
     * The full-width colon is part of the displayed text.
     */
    var id = ObservableField<String>("ID：${property.customerPropertyId}")
    /**
     * Room count followed directly by the unit string, with no space; afterMakeFailSupplement uses
     * a different spaced layout.
     */
    var photoCount = ObservableField<String>("${property.roomNum}${UIUtils.getString(R.string.app_zhang)}")
    var status = ObservableField<String>("")
    var appointmentDate = ObservableField<String>("")
    /**
     * -1 means no color until showState runs; every branch of the first `when` in init calls it,
     * so both are always set after construction.
     */
    var statusStartColor = ObservableInt(-1)
    var statusEndColor = ObservableInt(-1)
    /**
     * State 9000 gets no cover image, and neither does errorImagePath below.
     */
    var coverImagePath = ObservableField<String>(if (property.propertyState == 9000) "" else property.coverImagePath)//封面
    /**
     * Derived by swapping the file name: ".../a/Landscape.jpg" becomes ".../a/Cover.jpg"; a path
     * without "/Landscape.jpg" is kept unchanged.
     */
    var errorImagePath =
        ObservableField<String>(if (property.propertyState == 9000) "" else property.coverImagePath.replace("/Landscape.jpg", "/Cover.jpg"))//制作失败的封面图片
    var firstText = ObservableField<String>("")//第一个按钮的文字
    /**
     * -1 marks an empty icon slot; showButtons writes -1 into every slot it is not given.
     */
    var firstSrc = ObservableInt(-1)//第一个按钮的图标
    var secondText = ObservableField<String>("")//第二个按钮的文字
    var secondSrc = ObservableInt(-1)//第二个按钮的图标
    var thirdText = ObservableField<String>("")//第三个按钮的文字
    var thirdSrc = ObservableInt(-1)//第三个按钮的图标
    /**
     * Colors come in pairs (lighter first, darker second) and are passed to showState as the start
     * and end colors of one status.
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
        // The converted string feeds both time and sortTime; time receives it even if parsing
        // below throws.
        val localTime = property.createPropertyDate.utc2Local()
        // Any parse failure is swallowed, which leaves sortTime at "--".
        try {
            if (localTime.isNotBlank()) {
                val sortTime = StringBuilder()
                // Expects a date part and a time part separated by one space; without a space,
                // index 1 throws and the catch takes over.
                val timeStrArray = localTime.split(" ")
                val hour = timeStrArray[1]
                val hourStr = StringBuilder()
                // For a time with a two-character marker before the hour, a one-digit hour is
                // zero-padded after the marker: "上午9:07" has realHour "9", so "0" goes in at index
                // 2, giving "上午09:07".
                if (hour.contains("上午") || hour.contains("下午")) {
                    val index = hour.indexOf(":")
                    val realHour = hour.substring(2, index)
                    if (realHour.toInt() < 10) {
                        hourStr.append(hour).insert(2, "0")
                    } else {
                        hourStr.append(hour)
                    }
                } else {
                    // A time without the marker is used as-is, with no padding.
                    hourStr.append(hour)
                }

                // Each slash-separated date part is padded to two digits and followed by a slash;
                // a non-numeric part throws in toInt.
                val dateStrArray = timeStrArray[0].split("/")
                dateStrArray.forEach {
                    sortTime.append(if (it.toInt() < 10) "0$it/" else "$it/")
                }

                // With a four-digit first part and parts "3" and "5", the buffer is 4+1+3+3 = 11
                // characters ending in "/". Taking 10 drops that trailing slash. A shorter buffer
                // makes substring throw, and the catch handles it.
                sortTime.substring(0, 10).apply {
                    // Qualified this is needed because the local val sortTime hides the field.
                    this@ItemPropertyViewModel.sortTime.set("$this $hourStr")
                }

            }
        } catch (e: Exception) {

        }
        time.set(localTime)

        // A non-blank propertyEditor setting switches the shared link button, used for states
        // 20000, 30000, 40000 and non-AiJia 45000, to edit text and icon.
        val isAllowToEdit = User.currentUser.userConfig.propertyEditor.isNotBlank()


        val linkTxt = if (isAllowToEdit) {
            UIUtils.getString(R.string.app_house_edit_publish)
        } else {
            UIUtils.getString(R.string.app_house_link)
        }
        val linkImgRes = if (isAllowToEdit) {
            R.mipmap.edit_black
        } else {
            R.mipmap.link_black
        }

        if (User.isAiJia()) {
            this.id.set("ID：${property.customerPropertyId}")
        }

        try {
            // Blank extra data is skipped; malformed JSON or a non-string value throws, is caught,
            // and leaves appointmentDate empty.
            if (property.additionalData.isNotBlank()) {
                val obj = JSONObject(property.additionalData)

                if (obj.has("appointmentDate")) {
                    appointmentDate.set(obj.getString("appointmentDate"))
                }
            }
        } catch (e: Exception) {

        }

        // Every state maps to a label and color pair; states not listed fall to the red danger
        // label.
        when (property.propertyState) {
            0 -> showState(
                UIUtils.getString(R.string.app_upload_error), redFF8282, redDC4545,
            )
            9000 -> showState(
                UIUtils.getString(R.string.app_status_wait), grayC3C3C3, grayA4A4A4,
            )
            11000 -> showState(
                UIUtils.getString(R.string.app_wait_charge), yellowFFDB00, yellowEDC100,
            )
            20000 -> showState(
                UIUtils.getString(R.string.app_status_alupload),
                orangeFFBB00,
                orangeE88C00,
            )
            30000 -> showState(
                UIUtils.getString(R.string.app_wait_to_do),
                yellowFFDB00,
                yellowEDC100,
            )
            40000 -> showState(
                UIUtils.getString(R.string.app_makeing),
                yellowFFDB00,
                yellowEDC100,
            )
            45000 -> if (User.isAiJia()) {
                showState(
                    UIUtils.getString(R.string.app_home_tab_mosaic),
                    yellowFFDB00,
                    yellowEDC100,
                )
            } else {
                showState(
                    UIUtils.getString(R.string.app_wait_check),
                    yellowFFDB00,
                    yellowEDC100,
                )
            }
            50000 -> showState(
                UIUtils.getString(R.string.app_finish_to_do), green42CEA8, green2BC689
            )
            51000 -> showState(
                UIUtils.getString(R.string.app_cancel_to_do), redFF8282, redDC4545,
            )
            52000 -> showState(
                UIUtils.getString(R.string.app_status_fail), redFF8282, redDC4545,
            )
            // For 10001 and 10002, a propertyId containing "-supplement" shows the continue-patch
            // label instead of the default.
            10001 -> showState(
                if (property.propertyId.contains("-supplement")) UIUtils.getString(R.string.app_continue_patch_property) else UIUtils.getString(
                    R.string.app_status_wait_upload
                ),
                yellowFFDB00,
                yellowEDC100,
            )
            10002 -> showState(
                if (property.propertyId.contains("-supplement")) UIUtils.getString(R.string.app_continue_patch_property) else UIUtils.getString(
                    R.string.app_building_room
                ), blue00BCFF, blue008BED,
            )
            10003 -> showState(
                UIUtils.getString(R.string.app_status_alupload),
                orangeFFBB00,
                orangeE88C00,
            )
            10004 -> showState(
                UIUtils.getString(R.string.app_status_fail), redFF8282, redDC4545,
            )
            10005 -> showState(
                UIUtils.getString(R.string.app_upload_error), redFF8282, redDC4545,
            )
            else -> showState(
                UIUtils.getString(R.string.app_danger_state), redFF8282, redDC4545,
            )
        }

        // Picks the buttons; states without a branch here (0, 11000, 51000 and unknown ones) clear
        // all three slots through the else branch.
        when (property.propertyState) {
            // 9000 gets only a capture button.
            9000 -> {
                showButtons(UIUtils.getString(R.string.app_capture), R.mipmap.photo_black)
            }
            10001 -> {
                showButtons(
                    UIUtils.getString(R.string.app_upload), R.mipmap.upload_black,
                    UIUtils.getString(R.string.app_continue_patch), R.mipmap.app_continue_capture
                )
            }
            10002 -> {
                showButtons(
                    UIUtils.getString(R.string.app_upload), R.mipmap.upload_black,
                    UIUtils.getString(R.string.app_continue_patch), R.mipmap.app_continue_capture
                )
            }
            // 10004 and 10005 share the same three buttons: upload again, error reason and
            // continue patch.
            10004 -> {
                showButtons(
                    UIUtils.getString(R.string.app_upload_again),
                    R.mipmap.upload_black,
                    UIUtils.getString(R.string.app_house_error),
                    R.mipmap.reason_black,
                    UIUtils.getString(R.string.app_continue_patch),
                    R.mipmap.app_continue_capture
                )
            }
            52000 -> {
                if ("aijia" != "_123kanfang") {
                    showButtons(UIUtils.getString(R.string.app_house_error), R.mipmap.reason_black)
                } else {
                    // 若存在补拍的数据，显示补拍的照片数
                    val supplement = PropertyDataUtil.getDBPropertyById(property.propertyId + "-supplement")
                    if (supplement == null) {
                        showButtons(
                            UIUtils.getString(R.string.app_house_report),
                            R.mipmap.edit_black,
                            UIUtils.getString(R.string.app_house_error),
                            R.mipmap.reason_black,
                            UIUtils.getString(R.string.app_continue_patch),
                            R.mipmap.app_continue_capture
                        )
                    } else {
                        photoCount.set("${property.roomNum} (+${supplement.roomNum}) ${UIUtils.getString(R.string.app_zhang)}")
                        showButtons(
                            UIUtils.getString(R.string.app_upload_again),
                            R.mipmap.upload_black,
                            UIUtils.getString(R.string.app_house_error),
                            R.mipmap.reason_black,
                            UIUtils.getString(R.string.app_continue_patch),
                            R.mipmap.app_continue_capture
                        )
                    }
                }
            }
            // 50000 always shows the link button, whatever the edit setting.
            50000 -> {
                showButtons(UIUtils.getString(R.string.app_house_link), R.mipmap.link_black)
            }
            40000 -> {
                showButtons(linkTxt, linkImgRes)
            }
            30000 -> {
                showButtons(linkTxt, linkImgRes)
            }
            45000 -> {
                if (User.isAiJia()) {
                    showButtons(UIUtils.getString(R.string.app_mosaic), R.mipmap.app_aijia_mosaic)
                } else {
                    showButtons(linkTxt, linkImgRes)
                }
            }
            10005 -> {
                showButtons(
                    UIUtils.getString(R.string.app_upload_again),
                    R.mipmap.upload_black,
                    UIUtils.getString(R.string.app_house_error),
                    R.mipmap.reason_black,
                    UIUtils.getString(R.string.app_continue_patch),
                    R.mipmap.app_continue_capture
                )
            }
            20000 -> {
                showButtons(linkTxt, linkImgRes)
            }
            else -> {
                showButtons()
            }
        }

    }

    /**
     * Sets the label and both colors together, so a status never keeps colors from an earlier
     * call.
     */
    private fun showState(text: String, startColor: Int, endColor: Int) {
        status.set(text)
        statusStartColor.set(startColor)
        statusEndColor.set(endColor)
    }

    /**
     * Every call writes all six fields; slots left at the defaults are reset to "" and -1. Callers
     * fill slots in order, so a second button always comes with a first.
     */
    private fun showButtons(
        firstText: String = "",
        firstImgRes: Int = -1,
        secondText: String = "",
        secondImgRes: Int = -1,
        thirdText: String = "",
        thirdImgRes: Int = -1,
    ) {
        this.firstText.set(firstText)
        this.secondText.set(secondText)
        this.thirdText.set(thirdText)
        this.firstSrc.set(firstImgRes)
        this.secondSrc.set(secondImgRes)
        this.thirdSrc.set(thirdImgRes)
    }

    /**
     * 补充照片后的绑定
     */
    fun afterMakeFailSupplement(supplement: PropertyDBEntity) {
        // With roomNum 12 and a supplement of 3, this gives "12 (+3) " followed by the unit
        // string.
        photoCount.set("${property.roomNum} (+${supplement.roomNum}) ${UIUtils.getString(R.string.app_zhang)}")
        // Same three buttons as states 10004 and 10005, replacing whatever init chose.
        showButtons(
            UIUtils.getString(R.string.app_upload_again),
            R.mipmap.upload_black,
            UIUtils.getString(R.string.app_house_error),
            R.mipmap.reason_black,
            UIUtils.getString(R.string.app_continue_patch),
            R.mipmap.app_continue_capture
        )
    }

}
