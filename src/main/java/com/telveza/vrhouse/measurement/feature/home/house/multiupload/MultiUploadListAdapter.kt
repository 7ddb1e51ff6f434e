/*
 * Binds each upload row to its item view model and hands the row layout the owning fragment, so
 * the layout can reach that fragment's public members such as clickToSelect.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemMultiUploadHouseBinding

class MultiUploadListAdapter(val click: MultiSelectUploadFragment, data: MutableList<ItemMultiUploadViewModel>) :
    BaseQuickAdapter<ItemMultiUploadViewModel, BaseDataBindingHolder<ItemMultiUploadHouseBinding>>(
        R.layout.item_multi_upload_house,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMultiUploadHouseBinding>,
        item: ItemMultiUploadViewModel
    ) {
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.view = click
    }
}
