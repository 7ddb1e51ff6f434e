package com.ralmedex.stone.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Base of the screens' view models. Posting Event(true)/Event(false) to _loadingEvent shows or
 * hides the screen's loading dialog; toastEvent carries a message to show.
 */
open class BaseViewModel : ViewModel() {

    val _loadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent: LiveData<Event<Boolean>> = _loadingEvent

    val toastEvent = MutableLiveData<String>()

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmName("ioDispatcherOf")
    fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher
}
