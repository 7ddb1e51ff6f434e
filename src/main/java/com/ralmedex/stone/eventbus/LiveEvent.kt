/*
 * Wraps each plain observer so that it sees only values set after it subscribed: the wrapper
 * remembers the setValue count at subscription time. The wrappers map ties each caller's observer
 * to its wrapper, so removeObserver can detach the wrapper that LiveData actually holds.
 */
package com.ralmedex.stone.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData whose observe/observeForever deliver only values set after the observer came;
 * observeSticky also delivers the value already held.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.removeAll { it === observer }
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val since = version
        // Example: two values are set before observe, so since = 2. LiveData's first delivery of
        // the held value finds version 2 and drops it; the next setValue makes version 3 and
        // passes.
        val wrapper = Observer<T> { if (version > since) observer.onChanged(it) }
        wrappers[observer] = wrapper
        return wrapper
    }
}
