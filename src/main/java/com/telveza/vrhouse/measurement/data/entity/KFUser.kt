/*
 * Bundles a user's identity, tokens, contact and group details, their list of KFService entries
 * and a KFUserConfig; every field has a default, so an instance needs no arguments.
 */
package com.telveza.vrhouse.measurement.data.entity

data class KFUser(
    var userId: String = "",
    var userName: String = "",
    var userToken: String = "",
    var userRefreshToken:String = "",

    //基本信息
    var userPhone:String = "",
    var userEmail:String = "",
    var userGroupType:Int = 0 ,
    var userGroupName:String = "",
    var userRegion:String = "",

    //二层配置
    var userServices:MutableList<KFService> = ArrayList(),
    var userConfig:KFUserConfig = KFUserConfig(),

    //业务相关
    var propertyIdRegex:String = "",
    //内部数据
    var hadLogin:Boolean = false

)
