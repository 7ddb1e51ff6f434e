/*
 * Sorts local failed-task items newest first by createPropertyDate.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel

/**
 * 本地失败任务按时间排序
 */
class LocalMakeFailListDateComparator<T> : Comparator<T> {
    /**
     * Any element that is not an ItemPropertyViewModel makes the cast throw ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        // o2 comes first, so dates 100 and 200 give compareValues(200, 100) = 1, and 200 sorts
        // ahead.
        return compareValues((o2 as ItemPropertyViewModel).property.createPropertyDate,
                (o1 as ItemPropertyViewModel).property.createPropertyDate)
    }
}
