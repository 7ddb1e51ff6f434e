/*
 * Sorts ItemPropertyViewModel items by createPropertyDate, comparing o2 to o1 to reverse the
 * order, which also puts null dates last.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import java.util.Comparator
import kotlin.comparisons.compareValues

// Newest creation date first
class WaitCaptureDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as ItemPropertyViewModel).property.createPropertyDate,
        (o1 as ItemPropertyViewModel).property.createPropertyDate
    )
}
