package com.telveza.vrhouse.measurement.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default; only name and endPoint can be reassigned; the JSON keys stay capitalised.
 */
data class BaseBucketConfig(
	@SerializedName("Type") val type: Int = 0,
	@SerializedName("Name") var name: String = "",
	@SerializedName("EndPoint") var endPoint: String = "",
	@SerializedName("InnerEndPoint") val innerEndPoint: String = "",
	@SerializedName("Domain") val domain: String = "",
	@SerializedName("InnerDomain") val innerDomain: String = "",
	@SerializedName("NetWorkGroup") val netWorkGroup: String = "",
	@SerializedName("AccessKey") val accessKey: String = "",
	@SerializedName("AccessSecret") val accessSecret: String = "",
	@SerializedName("AccessToken") val accessToken: String = ""
)
