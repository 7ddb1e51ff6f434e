/*
 * Supplies a base URL for services and a web URL.
 */
package com.ralmedex.stone.data

interface IHttpProvider {
    val baseUrl: String
    val webUrl: String
}
