/*
 * Runs pull-to-refresh and load-more for a house list of a given type. Each call does its
 * repository work in a coroutine and then reports completion through postEvent, tagged with the
 * type, so one observer can serve several list types.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.logd

import kotlinx.coroutines.launch

class HouseListViewModel(
    val repository: PropertyRepository
) : BaseViewModel() {
    /**
     * Created on first access. The first value is the list type and the second is one of
     * "finishRefresh", "finishLoadMore" or "stopLoadMore".
     */
    val postEvent by lazy { MutableLiveData<Pair<String, String>>() }
    fun refresh(type: String) {
        logd("refresh===$type")

        viewModelScope.launch {
            // Clears this type's data before reloading it. The network sync only runs when
            // checkIsNormalNet returns true, but the list is read in either case before
            // finishRefresh is posted.
            repository.clear(type)
            if (PhoneInfoUtil.checkIsNormalNet()) {
                repository.refreshLocalPropertyFromNet()
            }
            // The first parameter keeps its default value
            repository.getPropertyList(housesType = type)

            postEvent.postValue(Pair(type, "finishRefresh"))
        }
    }

    fun loadMore(type: String) {
        logd("loadMore===$type")
        // Unlike refresh, this runs on ioDispatcher; postValue can be called from a background
        // thread.
        viewModelScope.launch(ioDispatcher) {
            repository.getPropertyList(housesType = type)
            postEvent.postValue(Pair(type, "finishLoadMore"))
            // stopLoadMore is posted only after finishLoadMore, and only when checkCount returns
            // true for the type.
            if (repository.checkCount(type)) {
                postEvent.postValue(Pair(type, "stopLoadMore"))
            }
        }
    }
}
