package com.telveza.vrhouse.propertydatamodel

import java.util.UUID

/**
 * Short ids for floors, rooms and points: 8 characters taken from a random UUID.
 */
object UuidUtil {
    private val chars = ('a'..'z') + ('0'..'9') + ('A'..'Z')

    /**
     * Each of the 8 groups of 4 hex digits of a random UUID picks one of 62 characters. A caller
     * that regenerates an id after a clash passes a number (e.g. the room count), which shifts
     * every pick.
     */
    fun uuid8Bit(seed: Int = 0): String {
        val hex = UUID.randomUUID().toString().replace("-", "")
        val id = StringBuilder()
        for (i in 0 until 8) {
            val group = hex.substring(i * 4, i * 4 + 4).toInt(16)
            id.append(chars[Math.floorMod(group + seed, chars.size)])
        }
        return id.toString()
    }
}
