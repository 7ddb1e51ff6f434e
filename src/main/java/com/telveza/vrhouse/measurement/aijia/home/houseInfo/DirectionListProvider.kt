/*
 * Supplies the eight compass directions as a function object. Each call returns degree keys mapped
 * to localized names: the keys are multiples of 45, with 0 as north and angles increasing
 * clockwise to 315.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.utils.UIUtils

/**
 * Maps orientation angles in degrees to their display names.
 */
object DirectionListProvider: () -> Map<Int, String> {

    /**
     * Each invocation builds a new map and reads the strings through UIUtils again.
     */
    override fun invoke(): Map<Int, String> {
        val map = mapOf(
            Pair(90, UIUtils.getString(R.string.app_east)),
            Pair(180, UIUtils.getString(R.string.app_south)),
            Pair(270, UIUtils.getString(R.string.app_west)),
            Pair(0, UIUtils.getString(R.string.app_north)),
            Pair(45, UIUtils.getString(R.string.app_east_north)),
            Pair(135, UIUtils.getString(R.string.app_east_south)),
            Pair(225, UIUtils.getString(R.string.app_west_south)),
            Pair(315, UIUtils.getString(R.string.app_west_north))
        )
        return map
    }

}
