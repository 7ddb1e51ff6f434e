/*
 * Holds an axis-aligned 2D box as a minimum and a maximum corner and derives new boxes from it,
 * either grown by another box or point, mirrored across the x-axis, or turned into a SelfRect with
 * a floor on its size.
 */
package com.telveza.vrhouse.aicapture.mathmodel

import com.telveza.vrhouse.aicapture.datamodel.SelfRect

class BBox2d {
    val minimum: Vector2
    val maximum: Vector2

    /**
     * The default box sits at the origin, so any box grown from it by add keeps (0,0) inside.
     */
    constructor() {
        minimum = Vector2()
        maximum = Vector2()
    }

    /**
     * Both corners are copied because Vector2 coordinates are mutable, so later edits to the
     * caller's vectors leave this box alone.
     */
    constructor(min: Vector2, max: Vector2) {
        minimum = min.cloneSelf()
        maximum = max.cloneSelf()
    }

    fun width() = maximum.x - minimum.x

    fun height() = maximum.y - minimum.y

    fun cloneSelf(): BBox2d {
        return BBox2d(minimum, maximum)
    }

    fun add(other: BBox2d): BBox2d =
        BBox2d(
            Vector2(
                kotlin.math.min(minimum.x, other.minimum.x),
                kotlin.math.min(minimum.y, other.minimum.y)
            ),
            Vector2(
                kotlin.math.max(maximum.x, other.maximum.x),
                kotlin.math.max(maximum.y, other.maximum.y)
            )
        )

    fun add(point: Vector2): BBox2d =
        BBox2d(
            Vector2(
                kotlin.math.min(minimum.x, point.x),
                kotlin.math.min(minimum.y, point.y)
            ),
            Vector2(
                kotlin.math.max(maximum.x, point.x),
                kotlin.math.max(maximum.y, point.y)
            )
        )

    /**
     * Negating y flips which corner is lower, so -maximum.y becomes the new minimum: y from 1 to 3
     * turns into -3 to -1.
     */
    fun mirroByY(): BBox2d {
        return BBox2d(
            Vector2(minimum.x, -maximum.y),
            Vector2(maximum.x, -minimum.y)
        )
    }

    /**
     * Width 5 with minW 10 becomes 10, while height 12 with minH 10 stays 12.
     */
    fun rectWithMin(minW: Float, minH: Float) =
        SelfRect(
            minimum.x, minimum.y,
            if (maximum.x - minimum.x < minW) minW else maximum.x - minimum.x,
            if (maximum.y - minimum.y < minH) minH else maximum.y - minimum.y
        )
}
