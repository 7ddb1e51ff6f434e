/*
 * Room entity for the propertyList table, keyed by packageId, with summary fields for one
 * property.
 */
package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except the key has a default. The userComments and textJson columns come from the
 * 1→2 and 2→3 migrations.
 */
@Entity(tableName = "propertyList")
data class PropertyDBEntity(
    //packgeid
    @PrimaryKey
    var packageId: String,
    var customerPropertyId: String = "",
    var propertyName: String = "",
    var coverImagePath: String = "",
    var createDate: String = "1970-01-01",//简单使用字符串即可
    var propertyState: Int = 0,
    var floorNum: Int = 0,
    var roomNum: Int = 0,
    var pointNum: Int = 0,
    var orientation: Int = 0,
    var isCaptureTask: Boolean = false,
    var additionalData: String = "",
    var userComments: String  = "",
    var textJson: String = ""
)
