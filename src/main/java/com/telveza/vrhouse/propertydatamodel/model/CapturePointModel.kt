/*
 * Holds the data for one capture point as a Gson-mapped object. Annotated fields use capitalized
 * JSON keys. The unannotated fields, including the trailing display overrides, serialize under
 * their Kotlin property names.
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.PointObject

//采集对象
class CapturePointModel {
    /**
     * Has no SerializedName, so Gson uses the key ID, which matches the capitalized style of the
     * annotated keys.
     */
    var ID: String = ""
    @SerializedName("Name") var name: String = ""
    /**
     * Nested objects start as new empty instances, so a constructed point never holds null here.
     */
    @SerializedName("GyroInfoSource") var gyroInfoSource: GyroInfoSource = GyroInfoSource()
    @SerializedName("GyroInfo") var gyroInfo: PointObject = PointObject()
    @SerializedName("Heading") var heading: Float = 0f
    @SerializedName("GeoMagnitude") var geoMagnitude: Float = 0f
    //小觅图片数据路径
    var xixunImagePath = ""
    //小觅采集图片id
    var xixunCameraId = ""
    @SerializedName("GeoLocation") var geoLocation: GeoLocationObject = GeoLocationObject()
    @SerializedName("OriginalPoint") var originalPoint: PointObject = PointObject()
    @SerializedName("FileName") var fileName: String = ""

    //用于页面显示的覆写数据
    var wayPointId: Int = 0
    var groupId: Int = 0
    var filter: Int = 0
    var needMosaic: Boolean = false
    var baseMapRotate: Float = 0.0f
}
