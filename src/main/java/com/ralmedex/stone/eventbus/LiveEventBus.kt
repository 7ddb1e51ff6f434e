package com.ralmedex.stone.eventbus

import kotlin.reflect.KClass

/**
 * Named LiveEvents shared across screens; each key keeps the class of its values as a type tag.
 * Callers synchronize on mEventMap around lookup and insert.
 */
object LiveEventBus {
    val mEventMap: MutableMap<String, Pair<KClass<*>, LiveEvent<*>>> = HashMap()
}
