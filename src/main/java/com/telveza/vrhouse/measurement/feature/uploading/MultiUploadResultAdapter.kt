/*
 * Binds a list of per-item upload result models to item_upload_result rows, handing each row its
 * model so the layout reads the model's observable fields.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemUploadResultBinding

class MultiUploadResultAdapter(data: MutableList<ItemUploadResultViewModel>) :
    BaseQuickAdapter<ItemUploadResultViewModel, BaseDataBindingHolder<ItemUploadResultBinding>>(
        R.layout.item_upload_result,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemUploadResultBinding>, item: ItemUploadResultViewModel) {
        // dataBinding is nullable, so a holder without a binding is left as it is.
        holder.dataBinding?.itemViewModel = item
    }
}
