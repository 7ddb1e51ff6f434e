/*
 * Holds an API error's code and message, plus flags that sort auth and permission failures.
 */
package com.ralmedex.stone.data

class ApiException: Exception(){
    var isCloudError: Boolean = false
    var errorMsg: String = ""
    var errorCode: String = ""
    var tokenExpired: Boolean = false
    var tokenDead: Boolean = false
    var error403: Boolean = false
}
