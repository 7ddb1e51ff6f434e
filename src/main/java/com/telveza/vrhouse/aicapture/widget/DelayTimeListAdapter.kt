/*
 * Binds delay-time rows and passes every row the same selectedName, so each row's binding can
 * compare it with its own item. The name is a private val fixed at construction, so showing a
 * different selection means building a new adapter.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemDelayTimeBinding

class DelayTimeListAdapter(data: MutableList<ItemDelayTimeViewModel>, private val selectedName: String) :
    BaseQuickAdapter<ItemDelayTimeViewModel, BaseDataBindingHolder<ItemDelayTimeBinding>>(R.layout.item_delay_time, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemDelayTimeBinding>, item: ItemDelayTimeViewModel) {
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.selected = selectedName
    }
}
