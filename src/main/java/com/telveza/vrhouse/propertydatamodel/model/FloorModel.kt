package com.telveza.vrhouse.propertydatamodel.model

/**
 * createKFFloor matches floors by Name, so Name serves as the floor's lookup key.
 */
class FloorModel {
    var ID: String = ""
    var Name: String = ""
    var groupIds: MutableList<Int> = ArrayList<Int>()
    var Rooms: MutableList<RoomModel> = mutableListOf()
}
