/*
 * Provides a mutable 2D float vector whose arithmetic returns new vectors, and a signed-angle
 * helper that getProjectionPos uses to choose its axis. Transformation by a Matrix3F goes through
 * Vector3 in homogeneous form.
 */
package com.telveza.vrhouse.aicapture.mathmodel

import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Vector2 {
    var x: Float
    var y: Float

    companion object {
        /**
         * Tolerance for snapping the cosine to exactly 0° or 180°.
         */
        const val epsilon = 1e-6
        /**
         * acos(-1) gives π.
         */
        private val nyPI = acos(-1.0)
        /**
         * 返回值范围（-180～180）。
         */
        fun angleBetweenVecAB(vec1: Vector2, vec2: Vector2): Float {
            // A zero-length input gives 0/0, so the components and the returned angle are NaN.
            val normA = sqrt(vec1.x * vec1.x + vec1.y * vec1.y)
            val normB = sqrt(vec2.x * vec2.x + vec2.y * vec2.y)
            val a = vec1.x / normA
            val b = vec1.y / normA
            val c = vec2.x / normB
            val d = vec2.y / normB
            val t = a * c + b * d
            val angle: Double = when {
                abs(t - 1) <= epsilon -> 0.0
                abs(1 + t) <= epsilon -> nyPI
                else -> {
                    // The sign of the 2D cross product sets the direction: from (1,0), (0,1) gives
                    // 90 and (0,-1) gives -90.
                    val sign = if (vec1.x * vec2.y - vec2.x * vec1.y < 0) -1 else 1
                    sign * acos(t.toDouble()).toFloat().toDouble()
                }
            }
            return (angle * 180 / nyPI).toFloat()
        }
    }

    constructor() {
        this.x = 0f
        this.y = 0f
    }

    constructor(_x: Float, _y: Float) {
        this.x = _x
        this.y = _y
    }

    fun cloneSelf() = Vector2(x, y)

    fun add(other: Vector2): Vector2 {
        return Vector2(this.x + other.x, this.y + other.y)
    }

    fun substract(other: Vector2): Vector2 {
        return Vector2(this.x - other.x, this.y - other.y)
    }

    fun divide(by: Float): Vector2 {
        var div = by
        if (div == 0f) div = 1f
        return Vector2(this.x / div, this.y / div)
    }

    fun multiply(by: Float): Vector2 {
        return Vector2(this.x * by, this.y * by)
    }

    /**
     * Lifts the point to (x, y, 1), multiplies it by the matrix and keeps x and y; the third
     * component is dropped, not divided out.
     */
    fun multiply(matrix: Matrix3F): Vector2 {
        return Vector2(
            Vector3(this.x, this.y, 1f).multiply(matrix).x,
            Vector3(this.x, this.y, 1f).multiply(matrix).y
        )
    }

    fun dot(vec2: Vector2): Float {
        return this.x * vec2.x + this.y * vec2.y
    }

    fun rotate(radian: Float): Vector2 {
        return Vector2(
            this.x * cos(radian) - this.y * sin(radian),
            this.x * sin(radian) + this.y * cos(radian)
        )
    }

    fun norm(): Float {
        return sqrt(this.x * this.x + this.y * this.y)
    }

    fun normalize(): Vector2 {
        val n = norm()
        // A zero vector gives NaN components.
        return Vector2(this.x / n, this.y / n)
    }

    /**
     * Removes from vec its component along a unit axis, which is this itself when the two are 46°
     * to 135° apart either way and this turned 90° otherwise. For this=(1,0) and vec=(2,1) the
     * angle is about 27°, so the axis is about (0,1) and the result about (2,0). Any exception
     * yields the zero vector.
     */
    fun getProjectionPos(vec: Vector2): Vector2 {
        try {
            val angle = angleBetweenVecAB(this, vec)
            val vec1 =
                if (angle >= 46 && angle <= 135 || angle >= -135 && angle <= -46)
                    this.normalize()
                else
                    this.rotate((Math.PI / 2).toFloat()).normalize()
            return vec.substract(vec1.multiply(vec1.dot(vec)))
        } catch (e: Exception) {

        }
        return Vector2()
    }
}
