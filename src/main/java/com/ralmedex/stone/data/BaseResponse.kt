/*
 * Wraps API responses. fetchException turns a failed response into an ApiException whose flags are
 * taken from its code and state strings.
 */
package com.ralmedex.stone.data

interface BaseResponse<T> {
    fun isSuccess(): Boolean
    fun fetchMsg(): String
    fun fetchData(): T
    fun fetchCode(): String
    fun fetchState(): String

    fun fetchException(): Exception {
        return ApiException().apply{
            isCloudError = true
            errorCode = fetchCode()
            errorMsg = fetchMsg()
            // States are compared exactly, so "401" sets tokenExpired, while "4011" sets only
            // tokenDead.
            tokenExpired = fetchState() == "401"
            tokenDead = fetchCode() == "SessionDisabled" || fetchState() == "4011"
            error403 = fetchState() == "403"
        }
    }
}
