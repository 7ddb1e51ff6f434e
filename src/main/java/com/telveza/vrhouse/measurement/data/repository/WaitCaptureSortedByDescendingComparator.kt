/*
 * Same ordering by createPropertyDate with o1 and o2 swapped; any item that is not an
 * ItemPropertyViewModel fails the cast.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import java.util.Comparator
import kotlin.comparisons.compareValues

// Newest creation date first
class WaitCaptureSortedByDescendingComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as ItemPropertyViewModel).property.createPropertyDate,
        (o1 as ItemPropertyViewModel).property.createPropertyDate
    )
}
