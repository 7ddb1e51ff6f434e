/*
 * Holds one floor: its ID, name, group ID list and the rooms on it, mapped to JSON by Gson.
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName

class FloorModel {
    var ID: String = ""
    @SerializedName("Name") var name: String = ""
    var groupIds: MutableList<Int> = ArrayList<Int>()
    @SerializedName("Rooms") var rooms: MutableList<RoomModel> = mutableListOf()
}
