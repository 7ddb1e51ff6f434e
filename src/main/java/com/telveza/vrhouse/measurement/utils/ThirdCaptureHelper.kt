/*
 * Keeps mutable process-wide values for a capture started by an external caller; each keeps its
 * default, such as camera height 148, until it is assigned.
 */
package com.telveza.vrhouse.measurement.utils

/*
* 外部调用第三方传值用的一些参数
 */
object ThirdCaptureHelper {
    var thirdEnum : ThirdEnum? = null
    var propertyId : String = ""
    var propertyName : String = ""
    var customPropertyId : String = ""  // 自定义房屋ID
    var orientation : Int = 0  // 相机方向
    var cameraHeight : Int = 148  // 相机高度
    var extraData : String = ""
    var hadDeal : Boolean = false

    enum class ThirdEnum {
        QIAO_FANG, // 桥芳
        GOU_JIA, // 购家
        HAO_FANG_TONG, // 好房通
    }
}
