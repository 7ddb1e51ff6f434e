/*
 * Immutable 3D float vector, used as the homogeneous form of Vector2 when a Matrix3F is applied.
 */
package com.telveza.vrhouse.aicapture.mathmodel

class Vector3 {
    val x: Float
    val y: Float
    val z: Float

    constructor() {
        x = 0f
        y = 0f
        z = 0f
    }

    constructor(_x: Float, _y: Float, _z: Float) {
        x = _x
        y = _y
        z = _z
    }

    /**
     * Each result component is (x, y, z) dotted with one row of the row-major matrix, that is,
     * matrix × column vector.
     */
    fun multiply(matrix3F: Matrix3F): Vector3 {
        return Vector3(
            x * matrix3F.data[0] + y * matrix3F.data[1] + z * matrix3F.data[2],
            x * matrix3F.data[3] + y * matrix3F.data[4] + z * matrix3F.data[5],
            x * matrix3F.data[6] + y * matrix3F.data[7] + z * matrix3F.data[8]
        )
    }
}
