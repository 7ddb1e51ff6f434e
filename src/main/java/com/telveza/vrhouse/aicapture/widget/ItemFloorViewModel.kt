/*
 * Turns a ChangeFloorBean into display text. floorName starts as the raw floor name, and init
 * rewrites it for the device language when the name parses as an integer. countText is the
 * app_yipai string followed by the bean's room count.
 */
package com.telveza.vrhouse.aicapture.widget

import androidx.databinding.ObservableField
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.ralmedex.stone.utils.UIUtils
import java.util.Locale

class ItemFloorViewModel(val bean: ChangeFloorBean) {
    var floorName: ObservableField<String> = ObservableField(bean.floorName.toString())
    var countText: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_yipai) + bean.roomNum)

    init {
        val floorUnitStr = UIUtils.getString(R.string.vrkanfang_floor_unit)
        // Compares only the language code, so any Chinese locale takes the first branch whatever
        // its region.
        val isZh = Locale.getDefault().language == Locale.CHINA.language
        try {
            if (isZh) {
                bean.floorName.toInt().run {
                    // Chinese: a number from -100 to 100 gets the floor unit appended, for example
                    // "3" becomes "3" plus the unit. Numbers outside that range keep the raw text.
                    if (this in -100..100) {
                        floorName.set("${bean.floorName}$floorUnitStr")
                    }
                }
            } else {
                val floorUnitUnder = UIUtils.getString(R.string.vrkanfang_floor_unit_under)
                // Other languages use ordinals. For example, "5" becomes "5th " plus the unit,
                // "-1" becomes the below-ground unit alone, and "-4" becomes "4th " plus that
                // unit. "0" and numbers beyond ±100 fall to else and keep the raw text.
                floorName.set(when (bean.floorName.toInt()) {
                    1 -> "1st $floorUnitStr"
                    2 -> "2nd $floorUnitStr"
                    3 -> "3rd $floorUnitStr"
                    in 4..100 -> {
                        "${bean.floorName.toInt()}th $floorUnitStr"
                    }
                    -1 -> floorUnitUnder
                    -2 -> "2nd $floorUnitUnder"
                    -3 -> "3rd $floorUnitUnder"
                    in -100..-4 -> {
                        "${Math.abs(bean.floorName.toInt())}th $floorUnitUnder"
                    }
                    else -> {
                        floorName.get()
                    }
                })
            }
        } catch (e: NumberFormatException) {
            // non-numeric floor names keep their raw text
        }
    }
}
