/*
 * Binds each ItemPropertyViewModel to an item_house row through data binding, giving every row the
 * same PropertyHandle so all row clicks reach one handler.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemHouseBinding
import com.telveza.vrhouse.measurement.utils.PropertyHandle

class HouseListAdapter(val click: PropertyHandle, data: MutableList<ItemPropertyViewModel>) :
    BaseQuickAdapter<ItemPropertyViewModel, BaseDataBindingHolder<ItemHouseBinding>>(R.layout.item_house, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemHouseBinding>, item: ItemPropertyViewModel) {
        // The safe calls leave the row unbound when the holder has no binding.
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.clickPropertyHandle = click
    }

}
