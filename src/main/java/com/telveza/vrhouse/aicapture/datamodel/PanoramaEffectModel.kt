/*
 * Holds a mutable list of panorama effect entries, empty by default.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class PanoramaEffectModel(
    var data: ArrayList<PanoramaEffectDataModel> = ArrayList()
)
