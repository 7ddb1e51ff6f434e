package com.telveza.vrhouse.measurement.data.entity

/**
 * Every field has a default; only Name and EndPoint can be reassigned.
 */
data class BaseBucketConfig(
	val Type: Int = 0,
	var Name: String = "",
	var EndPoint: String = "",
	val InnerEndPoint: String = "",
	val Domain: String = "",
	val InnerDomain: String = "",
	val NetWorkGroup: String = "",
	val AccessKey: String = "",
	val AccessSecret: String = "",
	val AccessToken: String = ""
)
