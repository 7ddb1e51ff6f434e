/*
 * Holds one room with its ID, name, type, parent room ID and its capture points, stored under the
 * PanoramaImages key.
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName

class RoomModel {
    var ID: String = ""
    @SerializedName("Name") var name: String = ""
    var parentRoomId: String = ""
    @SerializedName("PanoramaImages") var panoramaImages: MutableList<CapturePointModel> = mutableListOf()
    @SerializedName("RoomType") var roomType: String = ""
}
