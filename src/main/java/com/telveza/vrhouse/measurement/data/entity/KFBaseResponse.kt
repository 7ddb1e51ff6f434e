/*
 * Adapts a code, msg, payload and state reply to BaseResponse, returning empty strings for null
 * text fields.
 */
package com.telveza.vrhouse.measurement.data.entity

import com.ralmedex.stone.data.BaseResponse

class KFBaseResponse<T> : BaseResponse<T> {
    var code: String? = null
    var msg: String? = null
    var payload: T? = null
    var state: String? = null

    override fun fetchException(): Exception {
        return super.fetchException()
    }

    override fun fetchData(): T {
        // Throws when payload is null, so check isSuccess first.
        return payload!!
    }

    override fun fetchMsg(): String {
        return if(msg != null) msg!! else ""
    }

    override fun fetchCode(): String {
        return if(code != null) code!! else ""
    }

    override fun fetchState(): String {
        return if(state != null) state!! else ""
    }

    override fun isSuccess(): Boolean {
        // Success is judged by state, not code: state "200" with a null payload is still false.
        return fetchState() == "200" && payload != null
    }
}
