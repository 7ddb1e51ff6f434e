package com.telveza.vrhouse.aicapture.datamodel

//存储楼层信息的JavaBean对象
data class ChangeFloorBean(

    var floorName:String,//楼层的名称

    var roomNum:String,//房间号

    var floorId:String,//楼层的id

    var selected:Boolean//是否是选中的状态

)
