/*
 * Declares the backend's HTTP endpoints as suspend functions that Retrofit turns into requests,
 * covering tokens, version, region host, user data, camera binding, house tasks, storage
 * credentials and asset downloads. Most calls decode into a KFBaseResponse that wraps an entity
 * bean. A few return a raw ResponseBody or a plain map instead. Methods taking @Url send to that
 * full address in place of the base URL.
 */
package com.telveza.vrhouse.measurement.data.api

import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.data.entity.BalanceBean
import com.telveza.vrhouse.measurement.data.entity.BoundCameraBean
import com.telveza.vrhouse.measurement.data.entity.HostBean
import com.telveza.vrhouse.measurement.data.entity.KFBaseResponse
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.telveza.vrhouse.measurement.data.entity.NetPropertyStateBean
import com.telveza.vrhouse.measurement.data.entity.StsBean
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.telveza.vrhouse.measurement.data.entity.UserInfoBean
import com.telveza.vrhouse.measurement.data.entity.VersionBean

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface KanFangApi {
    /**
     * Posts the map as form fields to a URL the caller gives, with the partner token as the
     * Authorization header. notoken has no default here, so each caller must set it.
     */
    @FormUrlEncoded
    @POST
    suspend fun thirdPartnerGetAccessToken(
        @Url url: String,
        @Header("notoken") notoken: Boolean,
        @Header("Authorization") thirdToken: String,
        @FieldMap map: MutableMap<String, @JvmSuppressWildcards String>,
    ): KFBaseResponse<AccessBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path the
     * base URL carries, unlike the relative v2 paths.
     */
    @GET("/AppSetting/GetVersion")
    suspend fun getVersionInfo(
        @Header("notoken") notoken: Boolean = true,
        @Query("appType") appType: String,
        @Query("platform") platform: String,
        @Query("env") env: String,
    ): KFBaseResponse<VersionBean>

    @GET
    suspend fun getRegionHost(@Url url: String,): KFBaseResponse<HostBean>

    /**
     * Sends the long-lived token as Authorization and gets back a new AccessBean. The query key is
     * spelled clientEdtion exactly as written.
     */
    @GET("v2/user/RefreshToken")
    suspend fun getRefreshToken(
        @Header("notoken") notoken: Boolean = true,
        @Header("Authorization") longToken: String,
        @Query("clientEdtion") clientEdtion: String
    ): KFBaseResponse<AccessBean>

    @GET
    suspend fun getAccessToken(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true,
        @Query("authKey") authKey: String,
        @Query("authValue") authValue: String,
        @Query("clientEdtion") clientEdtion: String
    ): KFBaseResponse<AccessBean>


    /**
     * Returns the body undecoded, so the caller must parse it and close it.
     */
    @GET
    suspend fun getPropertyInfo(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true
    ): ResponseBody

    @GET
    @Streaming
    suspend fun downAiAssets(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true,
        @Header("timestamp") timestamp: Long = System.currentTimeMillis()
    ): ResponseBody


    /**
     * The converter decodes the response straight into a string map, with no KFBaseResponse
     * wrapper.
     */
    @GET
    suspend fun getAiAssetsInfo(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true
    ): MutableMap<String, @JvmSuppressWildcards String>


    @GET("v2/user/GetUserInfo")
    suspend fun userInfo(): KFBaseResponse<UserInfoBean>

    @GET("v2/user/GetUserBalance")
    suspend fun userBalance(): KFBaseResponse<MutableList<BalanceBean>>

    @GET("v2/CameraBind/GetBoundCameras")
    suspend fun getBoundCameras(): KFBaseResponse<MutableList<BoundCameraBean>>

    @FormUrlEncoded
    @POST("v2/camerabind/bindcamera")
    suspend fun requestBindCamera(@FieldMap map: MutableMap<String, @JvmSuppressWildcards Any>):
            KFBaseResponse<MutableList<BoundCameraBean>>

    @GET("v2/service/GetServiceAppConfig")
    suspend fun getUserConfig(@Query("id") serviceId: String): KFBaseResponse<UserConfigBean>

    @GET
    suspend fun getPropertyListTotal(@Url url: String): KFBaseResponse<NetPropertyPageBean>

    /**
     * Each map entry becomes one query parameter, so the caller chooses every paging and filter
     * key.
     */
    @GET("v2/houseTask/GetPage")
    suspend fun getTaskPropertyList(@QueryMap map: MutableMap<String, @JvmSuppressWildcards Any>):
            KFBaseResponse<NetPropertyPageBean>


    @GET("v2/housetask/GetHouseTaskByCustomerHouseIdAndServiceId")
    suspend fun getHouseTaskByCustomerHouseIdAndServiceId(@QueryMap map: MutableMap<String, @JvmSuppressWildcards String>): KFBaseResponse<MutableList<NetPropertyListBean>>

    @GET("v2/HouseTask/GetHouseTaskByCustomerHouseId")
    suspend fun checkPropertyByCustomerId(@Query("customerHouseId") customerHouseId: String): KFBaseResponse<MutableList<NetPropertyListBean>>

    @FormUrlEncoded
    @POST("v2/HouseTask/NewHouseTask")
    suspend fun createHouseTask(@FieldMap map: MutableMap<String, @JvmSuppressWildcards String>): KFBaseResponse<NetPropertyListBean>

    /**
     * All ids go in the single packageIds value, so the caller builds that string.
     */
    @GET("v2/HouseTask/GetTaskState")
    suspend fun getPropertyState(@Query("packageIds") houseIds: String): KFBaseResponse<MutableList<NetPropertyStateBean>>

    @FormUrlEncoded
    @POST("v2/HouseTask/CheckStateBeforeCapture")
    suspend fun checkPropertyTaskStateByID(@FieldMap map: MutableMap<String, @JvmSuppressWildcards Any>): KFBaseResponse<String>

    @FormUrlEncoded
    @POST("v2/houseTask/UpdatePanoramaData")
    suspend fun resetPropertyInfo(@FieldMap map: MutableMap<String, String>): KFBaseResponse<MutableMap<String, String>>

    @FormUrlEncoded
    @POST("v2/houseTask/UploadEditorData")
    suspend fun resetEditorData(@FieldMap map: MutableMap<String, String>): KFBaseResponse<MutableMap<String, String>>

    @GET("v2/authorization/AliyunSTS")
    suspend fun getALiSTS(@Query("bucket") name: String): KFBaseResponse<StsBean>

    @GET("v2/authorization/FileServerSTS")
    suspend fun getInnerServerToken(): KFBaseResponse<AccessBean>

    /**
     * The timestamp and sign headers have no defaults and are sent exactly as the caller passes
     * them.
     */
    @FormUrlEncoded
    @POST
    suspend fun checkAccountByZhongyuan(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true,
        @Header("timestamp") timestamp: Long,
        @Header("sign") sign: String,
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): KFBaseResponse<String>

    /**
     * Returns the raw body instead of a KFBaseResponse, so the caller parses it and closes it.
     */
    @FormUrlEncoded
    @POST
    suspend fun updateHouseTask(
        @Url url: String,
        @Header("notoken") notoken: Boolean,
        @FieldMap map: Map<String, String>
    ): ResponseBody


    @FormUrlEncoded
    @POST("v2/houseTask/UploadConfirm")
    suspend fun uploadConfirm(@FieldMap map: Map<String, String>): KFBaseResponse<NetPropertyListBean>

}
