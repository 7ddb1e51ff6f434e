/*
 * Maps house type codes 1 through 4 to localized label strings, reading the resources again on
 * each invoke to build a new read-only map.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.utils.UIUtils

internal object TypeListProvider : () -> Map<Int, String> {

    override fun invoke(): Map<Int, String> {
        return mapOf(
            Pair(1, UIUtils.getString(R.string.aijia_type_ershou)),
            Pair(2, UIUtils.getString(R.string.aijia_type_puzu)),
            Pair(3, UIUtils.getString(R.string.aijia_type_xinfang)),
            Pair(4, UIUtils.getString(R.string.aijia_type_xiangyu)),
        )
    }

}
