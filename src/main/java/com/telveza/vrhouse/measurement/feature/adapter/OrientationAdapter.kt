/*
 * Shows Int–String pairs in the item_direction layout, binding only each pair's String to the
 * layout's name variable; the Int stays in the data but is not displayed by convert.
 */
package com.telveza.vrhouse.measurement.feature.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemDirectionBinding

class OrientationAdapter(
  data: MutableList<Pair<Int, String>>
) : BaseQuickAdapter<Pair<Int, String>, BaseDataBindingHolder<ItemDirectionBinding>>(R.layout.item_direction, data) {

  override fun convert(holder: BaseDataBindingHolder<ItemDirectionBinding>, item: Pair<Int, String>) {
    holder.dataBinding?.run { name = item.second }
  }
}
