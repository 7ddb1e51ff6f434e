package com.telveza.vrhouse.propertydatamodel.model

class RoomModel {
    var ID: String = ""
    var Name: String = ""
    var parentRoomId: String = ""
    /**
     * This room's capture points; PropertyModel.getRoomSize counts rooms, not these entries.
     */
    var PanoramaImages: MutableList<CapturePointModel> = mutableListOf()
    var RoomType: String = ""
}
