/*
 * Binds each ItemMenuViewModel into an item_bottom_menu row through data binding, with no click or
 * selection logic of its own.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemBottomMenuBinding

class BottomMenuAdapter(data: MutableList<ItemMenuViewModel>) :
    BaseQuickAdapter<ItemMenuViewModel, BaseDataBindingHolder<ItemBottomMenuBinding>>(R.layout.item_bottom_menu, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemBottomMenuBinding>, item: ItemMenuViewModel) {
        // The safe call skips rows whose holder has no binding.
        holder.dataBinding?.itemViewModel = item
    }
}
