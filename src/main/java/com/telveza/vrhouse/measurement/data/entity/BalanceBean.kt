/*
 * Pairs a nullable product with its nullable remaining count.
 */
package com.telveza.vrhouse.measurement.data.entity

data class BalanceBean(
	val product: ProductBean?,
	val remainCount: Int?
)
