/*
 * Models a 3×3 float matrix stored row-major in a nine-element array, where entry (row, column)
 * sits at index row*3+column. Companion factories start from the identity and overwrite a few
 * cells to build scale, translation and rotation matrices. Instances combine through multiply, and
 * inverse builds the adjugate from cofactors read through get, then divides it by det. No method
 * writes into this matrix's own array; each result is a new matrix.
 */
package com.telveza.vrhouse.aicapture.mathmodel

import kotlin.math.cos
import kotlin.math.sin

class Matrix3F {
    companion object {
        fun scale(scaleX: Float, scaleY: Float): Matrix3F {
            val matrix = Matrix3F()
            // Only the diagonal changes, and data[8] stays 1 so the homogeneous coordinate is
            // kept.
            matrix.data[0] = scaleX
            matrix.data[4] = scaleY
            return matrix
        }

        fun translate(translateX: Float, translateY: Float): Matrix3F {
            val matrix = Matrix3F()
            // The offsets go in row 2, columns 0 and 1, leaving the upper 2×2 block as identity.
            matrix.data[6] = translateX
            matrix.data[7] = translateY
            return matrix
        }

        /**
         * The upper 2×2 block holds cos at indices 0 and 4, +sin at 1 and -sin at 3; rotateZ
         * writes the same cells with the sine signs swapped, so the two turn in opposite
         * directions.
         */
        fun rotate(radians: Float): Matrix3F {
            val matrix = Matrix3F()
            matrix.data[0] = cos(radians.toDouble()).toFloat()
            matrix.data[1] = sin(radians.toDouble()).toFloat()
            matrix.data[3] = (-sin(radians.toDouble())).toFloat()
            matrix.data[4] = cos(radians.toDouble()).toFloat()
            return matrix
        }

        /**
         * Rotates in the y-z plane, so row 0 and column 0 stay as the identity.
         */
        fun rotateX(radians: Float): Matrix3F {
            val matrix = Matrix3F()
            matrix.data[4] = cos(radians.toDouble()).toFloat()
            matrix.data[5] = (-sin(radians.toDouble())).toFloat()
            matrix.data[7] = sin(radians.toDouble()).toFloat()
            matrix.data[8] = cos(radians.toDouble()).toFloat()
            return matrix
        }

        /**
         * Rotates in the x-z plane, with index 4 left at 1.
         */
        fun rotateY(radians: Float): Matrix3F {
            val matrix = Matrix3F()
            matrix.data[0] = cos(radians.toDouble()).toFloat()
            matrix.data[2] = sin(radians.toDouble()).toFloat()
            matrix.data[6] = (-sin(radians.toDouble())).toFloat()
            matrix.data[8] = cos(radians.toDouble()).toFloat()
            return matrix
        }

        fun rotateZ(radians: Float): Matrix3F {
            val matrix = Matrix3F()
            matrix.data[0] = cos(radians.toDouble()).toFloat()
            matrix.data[1] = (-sin(radians.toDouble())).toFloat()
            matrix.data[3] = sin(radians.toDouble()).toFloat()
            matrix.data[4] = cos(radians.toDouble()).toFloat()
            return matrix
        }
    }

    val data: FloatArray

    constructor() {
        data = floatArrayOf(
            1f, 0f, 0f,
            0f, 1f, 0f,
            0f, 0f, 1f
        )
    }

    constructor(d: FloatArray) {
        // copyOf(9) cuts longer arrays and pads shorter ones with zeros, so data always has
        // exactly nine entries.
        data = d.copyOf(9)
    }

    operator fun get(row: Int, column: Int): Float {
        // Indices above 2 read as 1f instead of throwing.
        if (row > 2 || column > 2) return 1f
        return data[row * 3 + column]
    }

    /**
     * Computes this × right: cell (i, j) is row i of this dotted with column j of right, whose
     * entries sit at indices j, j+3 and j+6.
     */
    fun multiply(right: Matrix3F): Matrix3F {
        val resultMatrix3F = Matrix3F()
        for (i in 0..2) {
            for (j in 0..2) {
                resultMatrix3F.data[i * 3 + j] =
                    data[i * 3] * right.data[j]
                resultMatrix3F.data[i * 3 + j] += data[i * 3 + 1] * right.data[j + 3]
                resultMatrix3F.data[i * 3 + j] += data[i * 3 + 2] * right.data[j + 6]
            }
        }
        return resultMatrix3F
    }

    /**
     * Each of the nine entries is scaled by right into a new matrix.
     */
    fun multiply(right: Float): Matrix3F {
        val resultMatrix3F = Matrix3F()
        for (i in 0..8) {
            for (j in 0..2) {
                resultMatrix3F.data[i] = data[i] * right
            }
        }
        return resultMatrix3F
    }

    fun transpose(): Matrix3F {
        val resultMatrix3F = Matrix3F()
        resultMatrix3F.data[0] = data[0]
        resultMatrix3F.data[1] = data[3]
        resultMatrix3F.data[2] = data[6]
        resultMatrix3F.data[3] = data[1]
        resultMatrix3F.data[4] = data[4]
        resultMatrix3F.data[5] = data[7]
        resultMatrix3F.data[6] = data[2]
        resultMatrix3F.data[7] = data[5]
        resultMatrix3F.data[8] = data[8]
        return resultMatrix3F
    }

    /**
     * Expands the determinant by the rule of Sarrus, as three products along down-right diagonals
     * minus three along down-left ones.
     */
    fun det(): Float {
        return (
                this[0, 0] * this[1, 1] * this[2, 2] + this[0, 1] * this[1, 2] * this[2, 0] +
                        this[0, 2] * this[1, 0] * this[2, 1] - this[0, 2] * this[1, 1] * this[2, 0] -
                        this[0, 0] * this[1, 2] * this[2, 1] - this[0, 1] * this[1, 0] * this[2, 2])
    }

    // Cofactor matrix of this matrix, transposed into the adjugate
    private fun adjugate(): Matrix3F {
        val resultMatrix3F = Matrix3F()
        resultMatrix3F.apply {
            data[0] = this@Matrix3F[1, 1] * this@Matrix3F[2, 2] - this@Matrix3F[2, 1] * this@Matrix3F[1, 2]
            data[1] = -(this@Matrix3F[1, 0] * this@Matrix3F[2, 2] - this@Matrix3F[2, 0] * this@Matrix3F[1, 2])
            data[2] = this@Matrix3F[1, 0] * this@Matrix3F[2, 1] - this@Matrix3F[2, 0] * this@Matrix3F[1, 1]
            data[3] = -(this@Matrix3F[0, 1] * this@Matrix3F[2, 2] - this@Matrix3F[2, 1] * this@Matrix3F[0, 2])
            data[4] = this@Matrix3F[0, 0] * this@Matrix3F[2, 2] - this@Matrix3F[2, 0] * this@Matrix3F[0, 2]
            data[5] = -(this@Matrix3F[0, 0] * this@Matrix3F[2, 1] - this@Matrix3F[2, 0] * this@Matrix3F[0, 1])
            data[6] = this@Matrix3F[0, 1] * this@Matrix3F[1, 2] - this@Matrix3F[1, 1] * this@Matrix3F[0, 2]
            data[7] = -(this@Matrix3F[0, 0] * this@Matrix3F[1, 2] - this@Matrix3F[1, 0] * this@Matrix3F[0, 2])
            data[8] = this@Matrix3F[0, 0] * this@Matrix3F[1, 1] - this@Matrix3F[1, 0] * this@Matrix3F[0, 1]
        }
        return resultMatrix3F.transpose()
    }

    /**
     * For scale(2, 3), det is 6 and the adjugate is diag(3, 2, 6), so dividing gives diag(0.5,
     * 1/3, 1).
     */
    fun inverse(): Matrix3F {
        val d = det()
        // A matrix with determinant exactly 0 has no inverse, so the same instance is returned as
        // is.
        if (d == 0f) return this
        return adjugate().multiply((1.0 / d).toFloat())
    }
}
