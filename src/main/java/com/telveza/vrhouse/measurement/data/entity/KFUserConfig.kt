/*
 * Holds one user's app configuration as a mutable Kotlin data class whose every property has a
 * default. The player and post-editor defaults are URL templates with {hid}, {domain} and {token}
 * placeholders. Camera binding, upload, balance display and room-name settings sit beside these
 * URLs.
 */
package com.telveza.vrhouse.measurement.data.entity

/**
 * Because every constructor parameter has a default, KFUserConfig() builds a full config, and
 * callers can override single fields by name. Default expressions run per call, so each instance
 * gets its own empty cameraBoundList. copy() is shallow, though: copies share the same
 * cameraBoundList and configRoomNames objects, so mutating one list affects both.
 */
data class KFUserConfig(
    var propertyPlayer: String ="https://res.example/test/dev/livedeco-2d/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=app-test", //播放器url
    var propertyPostEditor: String = "https://res.example/test/livedeco/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1",
    var propertyEditor: String = "",   //编辑器url
    var userCourse: String = "https://res.example/course/livedeco/index.html?cid=113",//获取用户教程的url
    var customerServiceUrl: String = "https://support.example/customer-service?wpTag=124",  //客户的客服链接
    var userMall: String? = null,   //资源商城的url
    var userLimitCameraBrand: String? = null,   //用户绑定允许的相机品牌
    var userOnlyUseCameraBrand: String? = null,   //用户只能使用的设备白名单
    var banModifyPropertyInfo: Boolean = false, //用户是否禁止修改房源信息
    var appType: String = "Standard",    //app支持的接单类型
    var showBalance: Boolean = true,    //是否展示用户余额
    var checkPhotographer: Boolean = false, //是否检查摄影师房源
    var canMultiUpload: Boolean = false,    //是否支持多次上传
    var userMustBindCamera: Boolean = false,    //用户是否必须要绑定设备
    var userNeedBindCamera: Boolean = false,    //用户是否需要绑定设备
    var userBanBindCamera: Boolean = false, //用户禁止绑定相机
    var userBindCameraType: String? = null,    //用户使用的设备类型
    var userBindCameraLimit: Int = 0,    //用户绑定设备上限
    var cameraBindLimit: Int = 0,    //相机绑定数量上限
    var cameraBoundList: ArrayList<Pair<String, String>> = arrayListOf(),   //绑定过的机器
    var newTaskMethod: Int = 0,   // 新建房源时的创建接口位置
    var propertyQueryUrl: String? = null, //任务查询页面默认url
    var configRoomNames: List<RoomTypesBean>? = null, //用户自定义配置的房间名称
    var appLogoUrl: String? = null, //用户app的logo地址
    var limitPropertyStatus: String? = null,
    var limitQueryByServiceId: String? = null,
    var mosaicEditor: String? = null
)
