/*
 * Holds the bound-camera list and the bind button's visibility for the camera list screen, both
 * refreshed through getCameraBindList.
 */
package com.telveza.vrhouse.measurement.feature.cameralist

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.BoundCameraBean
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.ralmedex.stone.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraListViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    var mData = MutableLiveData<List<BoundCameraBean>>(ArrayList())
    /**
     * Starts from the user's ban flag at construction; a banned user stays GONE because later
     * refreshes skip this field.
     */
    var bindCameraBtnShow = ObservableField(
        if (User.currentUser.userConfig.userBanBindCamera)
            View.GONE
        else
            View.VISIBLE
    )

    var count = ObservableField("")

    fun getCameraBindList() {
        // Each emission of the repository flow replaces the whole list.
        viewModelScope.launch (ioDispatcher) {
            repository.getBindCameraList()
                .collect {
                    withContext(Dispatchers.Main) {
                        mData.postValue(it)
                        // Shows the bind limit, not how many cameras are bound.
                        count.set(User.currentUser.userConfig.userBindCameraLimit.toString())
                        // Hides the button once bound cameras reach the limit: a limit of 3 with 3
                        // cameras gives GONE, and with 2 gives VISIBLE.
                        if (!User.currentUser.userConfig.userBanBindCamera) bindCameraBtnShow.set(
                            if (User.currentUser.userConfig.userBindCameraLimit <= it.size)
                                View.GONE
                            else
                                View.VISIBLE
                        )
                    }
                }
        }
    }

}
