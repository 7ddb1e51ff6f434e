package com.telveza.vrhouse.aicapture.widget

/**
 * One room type of the room-type list (item_room_type).
 */
class ItemRoomTypeViewModel(val name: String)
