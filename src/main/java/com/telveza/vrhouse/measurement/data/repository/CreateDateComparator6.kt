/*
 * Sorts items newest createPropertyDate first; any element that is not an ItemPropertyViewModel
 * throws ClassCastException.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import kotlin.comparisons.compareValues

class CreateDateComparator6<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Swapping the arguments reverses the order, and since compareValues ranks null lowest,
        // items with a null date sort last.
        return compareValues(
            (p1 as ItemPropertyViewModel).property.createPropertyDate,
            (p0 as ItemPropertyViewModel).property.createPropertyDate
        )
    }
}
