/*
 * Small reflection helpers that look up and call methods or set fields, logging or ignoring access
 * failures instead of throwing them.
 */
package com.ralmedex.stone.utils

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

fun Field.setValueQuietly(obj: Any, value: Any) {
    try {
        set(obj, value)
    } catch (ignored: IllegalAccessException) {
    }
}

fun Class<*>.getAccessibleMethod(methodName: String): Method? {
    // Searches only public methods, inherited ones included, and matches by name alone, so among
    // overloads the first one in the array wins whatever its parameters.
    methods.forEach {
        if (it.name == methodName) {
            it.isAccessible = true
            return it
        }
    }
    return null
}

fun Method?.invokeMethod(target: Any, vararg args: Any?) {
    if (this == null) {
        return
    }
    try {
        invoke(target, *args)
    } catch (e: IllegalAccessException) {
        loge(e, "Can't access method using reflection")
    } catch (e: InvocationTargetException) {
        loge(e, "Can't access method using reflection")
    }
}
