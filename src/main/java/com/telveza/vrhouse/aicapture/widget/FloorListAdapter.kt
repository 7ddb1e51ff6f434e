/*
 * Binds floor rows and gives each row binding the adapter itself, which exposes callResult.
 * callResult forwards the chosen item to the ParamCommand supplied at construction, so the adapter
 * holds no selection state.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemFloorBinding
import com.ralmedex.stone.action.ParamCommand

class FloorListAdapter(data: MutableList<ItemFloorViewModel>, private val paramCommand: ParamCommand<ItemFloorViewModel>) :
    BaseQuickAdapter<ItemFloorViewModel, BaseDataBindingHolder<ItemFloorBinding>>(R.layout.item_floor, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemFloorBinding>, item: ItemFloorViewModel) {
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.adapter = this
    }

    /**
     * Runs the command synchronously with the tapped item; what happens next depends entirely on
     * that command.
     */
    fun callResult(item: ItemFloorViewModel) {
        paramCommand.execute(item)
    }
}
