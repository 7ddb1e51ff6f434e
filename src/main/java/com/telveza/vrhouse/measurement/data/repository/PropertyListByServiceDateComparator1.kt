/*
 * One of two comparators for sorting the server property list by createPropertyDate, newest first.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel

/**
 * 获取服务器列表房屋需要排序类
 */
class PropertyListByServiceDateComparator1<T> : Comparator<T> {
    /**
     * The unchecked cast requires ItemPropertyViewModel elements. Any other type throws
     * ClassCastException during sorting.
     */
    override fun compare(o1: T, o2: T): Int {
        // compareValues(o2 date, o1 date) reverses natural order, so a later date sorts earlier.
        return compareValues((o2 as ItemPropertyViewModel).property.createPropertyDate,
                (o1 as ItemPropertyViewModel).property.createPropertyDate)
    }
}
