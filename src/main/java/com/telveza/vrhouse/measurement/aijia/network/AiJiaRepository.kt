/*
 * Builds requests to a partner API for login, property look-ups, new-house checks, order lists and
 * the city list, each as a cold Flow that makes its call only when collected. Every method except
 * the city-list one chooses a test or production address by whether the env setting differs from
 * pro. Each fills in city and user values from preferences or parameters, then passes the Retrofit
 * call to a response handler. requestAjCityList must be collected before getCityShortName or
 * getCityValue, which search the list it stores.
 */
package com.telveza.vrhouse.measurement.aijia.network

import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.data.handleSpecialResponse
import com.ralmedex.stone.utils.getStringInSp
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Environment and city settings are read from shared preferences each time a flow is collected;
 * the only state kept is the city list last fetched, which the login screen looks cities up in.
 */
@Singleton
class AiJiaRepository @Inject constructor() {

    /**
     * The city parameter goes into the URL path: for example, city bj gives .../vr/bj/v1/login.
     * is_lite is always sent as false.
     */
    fun aijiaLogin(name: String, password: String, city: String): Flow<ThirdLoginBean> = flow {
        // An unset env reads as pro, so the production address is the default.
        val requestUrl = if (getStringInSp("env", "pro") != "pro") {
            "https://appapi-test.partner.example/appapi/vr/$city/v1/login"
        }else{
            "https://appapi.partner.example/appapi/vr/$city/v1/login"
        }
        val map = HashMap<String, Any>()
        map.put("userid",name)
        map.put("psw",password)
        map.put("is_lite",false)
        handleSpecialResponse(
            AiJiaRetrofitClient.service.thirdAccessToken(requestUrl, map)
        )
    }

    fun getPropertyInfo5i5j(type: String, id: String): Flow<PropertyInfo5i5jBean> = flow {
        var requestUrl = "https://admin.center.partner.example/api/house"
        if (getStringInSp("env", "pro") != "pro") {
            requestUrl = "http://sit.center.partner.example/api/house"
        }
        // This reads AiJiaCityDomain with default bj, while the new-house and order requests read
        // AiJiaCityId with default 1.
        val cityId = getStringInSp("AiJiaCityDomain", "bj")
        val thirdUserId = getStringInSp("third_user_id", "")
        handleSpecialResponse(
                AiJiaRetrofitClient.service.getPropertyInfo5i5j(requestUrl,type,id,cityId,thirdUserId)
        )
    }


    fun getNewPropertyInfo5i5j(id: String, newId:String): Flow<Map<String, Any>> = flow {
        val cityId = getStringInSp("AiJiaCityId", "1")
        val requestUrl = if (getStringInSp("env", "pro") != "pro") {
            "https://appapi-test.partner.example/appapi/vr/$cityId/v1/checknewhouse"
        }else{
            "https://appapi.partner.example/appapi/vr/$cityId/v1/checknewhouse"
        }
        val map = HashMap<String, String>()
        // newId is sent as estateid and id as housetypeid, so swapping the arguments changes the
        // query.
        map.put("estateid",newId)
        map.put("housetypeid",id)
        handleSpecialResponse(
            AiJiaRetrofitClient.service.getNewPropertyInfo5i5j(requestUrl,map)
        )
    }

    fun getOrderList(userId: String, date: String): Flow<OrderInfoListBean> = flow {
        val cityId = getStringInSp("AiJiaCityId", "1")
        var requestUrl = "https://appapi.partner.example/vr/up3dfristcbs"
        if (getStringInSp("env", "pro") != "pro") {
            requestUrl = "https://appapi-test.partner.example/appapi/vr/up3dfristcbs"
        }
        val map = HashMap<String, String>()
        map.put("userId",userId)
        map.put("cityid",cityId)
        map.put("getDate",date)
        handleSpecialResponse(
            AiJiaRetrofitClient.service.getOrderInfoList(requestUrl,map)
        )
    }

    /**
     * The address here is fixed and does not follow the env setting. The result goes through
     * handleResponse rather than handleSpecialResponse.
     */
    fun getAjCityList(frontType: String): Flow<List<AjCityBean>> =   flow {
        handleResponse(
            AiJiaRetrofitClient.service.getCityList4AiJia("http://test.webapi.vendor.example/v2/User/GetCityList4Partner", frontType)
        )
    }

    /**
     * This is empty until a requestAjCityList flow emits, and each emission replaces it whole.
     */
    private var cityList: List<AjCityBean> = emptyList()

    /** The partner's city list, kept for the look-ups below. */
    fun requestAjCityList(): Flow<List<AjCityBean>> = getAjCityList("1").onEach { cityList = it }

    /** The short name (domain) of the city named so in the last list, or "". */
    fun getCityShortName(cityName: String): String =
        cityList.firstOrNull { it.name == cityName }?.shortName ?: ""

    /** The id of the city named so in the last list, or "". */
    fun getCityValue(cityName: String): String =
        cityList.firstOrNull { it.name == cityName }?.id ?: ""
}
