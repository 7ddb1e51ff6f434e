package com.telveza.vrhouse.propertydatamodel.param

/**
 * Angles are kept as Strings; haveHeading starts false alongside an empty Heading.
 */
data class GyroInfoSource(
    var Pitch: String = "",
    var Roll: String = "",
    var Heading: String = "",
    var haveHeading: Boolean = false
)
