/*
 * Declares Retrofit suspend calls for city lists, orders, property data and third-party tokens;
 * each takes its full address via @Url, so callers pick the host per request.
 */
package com.telveza.vrhouse.measurement.aijia.network

import com.telveza.vrhouse.measurement.data.entity.KFBaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AiJiaApi {
    /**
     * 获取安家项目城市列表。
     */
    @GET
    suspend fun getCityList4AiJia(@Url url: String, @Query("frontType") frontType: String): KFBaseResponse<List<AjCityBean>>

    /**
     * Each map entry becomes one form-encoded field.
     */
    @FormUrlEncoded
    @POST
    suspend fun getOrderInfoList(@Url url: String, @FieldMap map: Map<String, String>): OrderInfoListBean

    /**
     * Only type, houseId, secondDomain and brokerId are required; token and isCheck have defaults.
     */
    @GET
    suspend fun getPropertyInfo5i5j(
        @Url url: String,
        @Query("type") type: String,
        @Query("house_id") houseId: String,
        @Query("second_domain") secondDomain: String,
        @Query("broker_id") brokerId: String,
        @Query("token") token: String = "YOUR_TOKEN",
        @Query("is_check") isCheck: String = "1"
    ): PropertyInfo5i5jBean

    /**
     * The response stays an untyped map, so callers read its keys themselves.
     */
    @FormUrlEncoded
    @POST
    suspend fun getNewPropertyInfo5i5j(@Url url: String, @FieldMap map: Map<String, String>): Map<String, Any>

    /**
     * 获取三方账号授权码
     */
    @FormUrlEncoded
    @POST
    suspend fun thirdAccessToken(@Url url: String, @FieldMap map: Map<String, Any>): ThirdLoginBean
}
