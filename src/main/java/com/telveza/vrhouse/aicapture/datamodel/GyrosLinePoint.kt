/*
 * Mutable 2D float point tagged with an integer group id.
 */
package com.telveza.vrhouse.aicapture.datamodel

/**
 * Equality and hashing compare x, y and groupId together.
 */
data class GyrosLinePoint(var x: Float, var y: Float, var groupId: Int)
