/*
 * Shows a list of ItemStringViewModel items in the item_string layout, attaching each item to its
 * row through data binding.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel
import com.telveza.vrhouse.measurement.databinding.ItemStringBinding

class StringListAdapter(data: MutableList<ItemStringViewModel>) :
    BaseQuickAdapter<ItemStringViewModel, BaseDataBindingHolder<ItemStringBinding>>(R.layout.item_string, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemStringBinding>, item: ItemStringViewModel) {
        // dataBinding is nullable, so the safe call skips assigning the item when the holder has
        // no binding.
        holder.dataBinding?.itemViewModel = item
    }
}
