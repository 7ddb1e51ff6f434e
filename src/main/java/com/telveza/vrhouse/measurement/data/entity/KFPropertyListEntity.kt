/*
 * Builds one flat property-list record from either a network bean or a local database entity. The
 * network constructor derives two URLs from domain and packageId, and puts empty strings, zero or
 * "vrhouse" in place of nulls. The database constructor copies stored fields, marks the record
 * local and reads needMosaic from a JSON text blob. Fields a constructor does not set keep their
 * declared defaults.
 */
package com.telveza.vrhouse.measurement.data.entity

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import org.json.JSONObject

/**
 * mediator
 * 1   NetPropertyListBean
 * 2   PropertyDBEntity
 */
class KFPropertyListEntity {
    var propertyId:String = ""
    var propertyName:String = ""
    var customerPropertyId = ""
    var coverImagePath:String = ""
    var createPropertyDate:String = ""
    var propertyState:Int = 0
    var failReason:String = ""
    var floorNum:Int = 0
    var roomNum:Int = 0
    var orientation:Int = 0
    var domain:String = ""
    var taskId:String = ""
    var panoramaDataUrl:String = ""
    var userComments:String = ""
    var bucket:String = "vrhouse"
    var additionalData:String = ""
    var isLocal:Boolean = false
    var needMosaic:Boolean = false

    constructor(bean:NetPropertyListBean){
        panoramaDataUrl = "https://${bean.domain}/${bean.packageId}/PanoramaData.txt"

        propertyId = bean.packageId
        propertyName = bean.houseName ?: ""
        customerPropertyId = bean.customerHouseId ?: ""
        coverImagePath = "https://${bean.domain}/${bean.packageId}/CoverImage/Landscape.jpg"
        propertyState = bean.taskState
        failReason = bean.comments ?: ""
        // A null count becomes 0; otherwise the value is converted with toInt.
        floorNum = bean.floors?.toInt() ?: 0
        roomNum = bean.rooms?.toInt() ?: 0
        domain = bean.domain ?: ""
        taskId = bean.id ?: ""
        userComments = bean.userComments ?: ""
        bucket = bean.bucket ?: "vrhouse"
        additionalData = bean.additionalData ?: ""

        var s: String = ""
        // Every "T" in the capture time becomes a space, so a date-T-time stamp reads
        // date-space-time; a null capture time leaves the date empty.
        if (bean.captureTime != null) s = bean.captureTime!!.replace("T", " ")
        createPropertyDate = s
    }

    /**
     * Local records get no fail reason or panorama URL, and only this constructor sets
     * orientation; domain, taskId and bucket keep their defaults.
     */
    constructor(entity: PropertyDBEntity) {
        propertyId = entity.packageId
        propertyName = entity.propertyName
        customerPropertyId = entity.customerPropertyId
        coverImagePath = entity.coverImagePath
        propertyState = entity.propertyState
        createPropertyDate = entity.createDate
        failReason = ""
        floorNum = entity.floorNum
        roomNum = entity.roomNum
        orientation = entity.orientation
        additionalData = entity.additionalData
        userComments = entity.userComments
        panoramaDataUrl = ""
        isLocal = true
        // True only when textJson parses as an object whose needMosaic value is boolean true or
        // the string "true". Blank text, a missing or null key, malformed JSON or any other value
        // all give false.
        needMosaic = if (entity.textJson.isBlank()) {
            false
        } else {
            try {
                val j = JSONObject(entity.textJson)
                if (j.has("needMosaic") && !j.isNull("needMosaic")) {
                    j.getBoolean("needMosaic")
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
