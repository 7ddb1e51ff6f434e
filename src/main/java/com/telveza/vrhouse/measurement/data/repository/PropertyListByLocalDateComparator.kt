/*
 * Sorts local property list items by createPropertyDate, newest first.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel

/**
 * 根据时间排序
 */
class PropertyListByLocalDateComparator<T> : Comparator<T> {
    /**
     * Every element must be an ItemPropertyViewModel, or the cast throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        // The swapped arguments give descending order, so dates 300 and 50 put 300 first.
        return compareValues((o2 as ItemPropertyViewModel).property.createPropertyDate,
                (o1 as ItemPropertyViewModel).property.createPropertyDate)
    }
}
