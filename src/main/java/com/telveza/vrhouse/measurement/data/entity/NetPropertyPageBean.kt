/*
 * Holds one page of NetPropertyListBean rows together with a total count.
 */
package com.telveza.vrhouse.measurement.data.entity

data class NetPropertyPageBean(
    val total: Int,
    val rows: List<NetPropertyListBean>
)
