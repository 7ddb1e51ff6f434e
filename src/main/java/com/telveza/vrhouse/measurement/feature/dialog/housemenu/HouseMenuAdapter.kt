/*
 * Binds each menu label string into an item_menu_text row. The caller's mutable list is passed to
 * the adapter without being copied here.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemMenuTextBinding

class HouseMenuAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemMenuTextBinding>>(R.layout.item_menu_text, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemMenuTextBinding>, item: String) {
        holder.dataBinding?.setName(item)
    }
}
