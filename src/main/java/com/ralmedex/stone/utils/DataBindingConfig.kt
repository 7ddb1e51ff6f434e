/*
 * Pairs a layout with its view-model variable id and extra binding variables keyed by id.
 */
package com.ralmedex.stone.utils

class DataBindingConfig(val layout: Int, val vmVarId: Int) {
    val bindingParams: HashMap<Int, Any> = HashMap()
    fun addBindingParams(varId: Int, any: Any): DataBindingConfig {
        // The first value for an id wins.
        if (bindingParams.containsKey(varId)) {
            return this
        }
        bindingParams[varId] = any
        return this
    }
}
