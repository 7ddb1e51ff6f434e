/*
 * Binds each ItemFloorViewModel into the item_floor_sample layout by data binding and also stores
 * the adapter in the binding, so the layout can reach callResult, which forwards an item to the
 * ParamCommand given at construction.
 */
package com.telveza.vrhouse.measurement.feature.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemFloorSampleBinding
import com.ralmedex.stone.action.ParamCommand

class FloorListAdapter(
  data: MutableList<ItemFloorViewModel>,
  private val paramCommand: ParamCommand<ItemFloorViewModel>,
) : BaseQuickAdapter<ItemFloorViewModel, BaseDataBindingHolder<ItemFloorSampleBinding>>(
  R.layout.item_floor_sample, data
) {
  override fun convert(holder: BaseDataBindingHolder<ItemFloorSampleBinding>, item: ItemFloorViewModel) {
    // dataBinding may be null, and then nothing is bound for that holder.
    holder.dataBinding?.run {
      itemViewModel = item
    }
    holder.dataBinding?.adapter = this
  }

  fun callResult(item: ItemFloorViewModel) {
    paramCommand.execute(item)
  }
}
