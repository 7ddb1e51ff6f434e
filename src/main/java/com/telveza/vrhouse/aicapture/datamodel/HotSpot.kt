/*
 * Mutable hot spot record of ID, name, image and thumbnail paths, all empty by default.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class HotSpot(
    var ID : String = "",
    var Name : String = "",
    var ImagePath : String = "",
    var ThumbnailPath : String = ""
)
