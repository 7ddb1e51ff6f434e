/*
 * Loads the current user's properties having either of two status codes on the IO dispatcher. It
 * publishes them as allEntityList, newest creation date first; a null query result yields an empty
 * list.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.ui.BaseViewModel
import kotlinx.coroutines.launch

class MultiSelectViewModel : BaseViewModel() {
    val allEntityList = MutableLiveData<List<ItemMultiUploadViewModel>>()

    fun getAllWaitingUpload() {
        viewModelScope.launch(ioDispatcher) {
            val list: MutableList<ItemMultiUploadViewModel> = ArrayList()
            val rensonList = PropertyDataUtil.getPropertyListByName(User.currentUser.userName,
                intArrayOf(9000, 10003))
            rensonList?.let {
                // Each record is wrapped in KFPropertyListEntity inside an item view model.
                list.addAll(it.map { item -> ItemMultiUploadViewModel(KFPropertyListEntity(item)) })
            }
            // postValue is used because this runs off the main thread.
            allEntityList.postValue(list.sortedByDescending {
                it.property.createPropertyDate
            })
        }
    }
}
