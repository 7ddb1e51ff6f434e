/*
 * Holds one row's bindable state for a multi-upload result list: a status icon, the item name and
 * a one-based position, with updateUploadStatus swapping the icon as the row's status changes.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.telveza.vrhouse.measurement.R

class ItemUploadResultViewModel(index: Int, name: String) {

    var resultSrc = ObservableInt(R.mipmap.multi_upload_wait)
    var propertyName = ObservableField(name)
    /**
     * Shown one-based, so index 0 displays as 1.
     */
    var resultIndex = ObservableField(index + 1)

    //0等待 1已上传+后处理 2上传成功 3上传失败
    fun updateUploadStatus(status: Int) {
        when(status) {
            0 -> resultSrc.set(R.mipmap.multi_upload_wait)
            1 -> resultSrc.set(R.mipmap.upload_black)
            2 -> resultSrc.set(R.mipmap.multi_upload_success)
            3 -> resultSrc.set(R.mipmap.multi_upload_fail)
        }
    }
}
