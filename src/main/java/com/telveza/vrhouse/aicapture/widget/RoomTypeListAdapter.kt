/*
 * Feeds a mutable list of room type item models into item_room_type rows through data binding.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemRoomTypeBinding

class RoomTypeListAdapter(data: MutableList<ItemRoomTypeViewModel>) :
    BaseQuickAdapter<ItemRoomTypeViewModel, BaseDataBindingHolder<ItemRoomTypeBinding>>(R.layout.item_room_type, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoomTypeBinding>, item: ItemRoomTypeViewModel) {
        // The safe call skips binding when the holder has no data binding.
        holder.dataBinding?.itemViewModel = item
    }
}
