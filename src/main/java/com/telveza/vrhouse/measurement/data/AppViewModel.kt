package com.telveza.vrhouse.measurement.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * State shared by all screens of the app: the house picked last and the house-list tab shown.
 */
@Singleton
class AppViewModel @Inject constructor() : ViewModel() {
    val selectedProperty = MutableLiveData<KFPropertyListEntity?>()
    var selectedTab = 0
}
