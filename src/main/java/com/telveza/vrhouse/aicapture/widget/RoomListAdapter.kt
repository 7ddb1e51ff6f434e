/*
 * Binds each room item, along with one shared selected name, into the item_room rows.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemRoomBinding

class RoomListAdapter(data: MutableList<ItemRoomViewModel>, private val selectedName: String) :
    BaseQuickAdapter<ItemRoomViewModel, BaseDataBindingHolder<ItemRoomBinding>>(R.layout.item_room, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoomBinding>, item: ItemRoomViewModel) {
        holder.dataBinding?.itemViewModel = item
        // Every row gets the same name, fixed at construction, so showing another selection needs
        // a new adapter.
        holder.dataBinding?.selected = selectedName
    }

}
