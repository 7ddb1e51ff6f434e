/*
 * Shows AiJiaInfoListEntity rows as title rows or content rows, picking the layout from each
 * entity's itemType. Content rows also get the adapter itself, so their layout can call
 * clickOrderItem and clickConfirmCapture and can watch selectedIndex. Confirming a row hands it to
 * callback.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemAijiaInfoContentBinding
import com.telveza.vrhouse.measurement.databinding.ItemAijiaInfoTitleBinding
import com.ralmedex.stone.action.ParamCommand

class AiJiaInfoListAdapter(
    val list: MutableList<AiJiaInfoListEntity>,
    val callback: ParamCommand<AiJiaInfoListEntity>
) :
    BaseMultiItemQuickAdapter<AiJiaInfoListEntity, BaseViewHolder>(list) {

    /**
     * It starts at 0. Bound layouts that observe it update when clickOrderItem sets it, with no
     * call to notify the adapter.
     */
    var selectedIndex = ObservableInt(0)

    /**
     * Type values 1 and 2 map to the title and content layouts. convert binds nothing for any
     * other type.
     */
    init {
        addItemType(
            AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_TITLE.value,
            R.layout.item_aijia_info_title
        )
        addItemType(
            AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_CONTENT.value,
            R.layout.item_aijia_info_content
        )
    }

    override fun convert(holder: BaseViewHolder, item: AiJiaInfoListEntity) {
        when (holder.itemViewType) {
            AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_TITLE.value -> {
                // The title binding gets only the item, so its layout cannot reach the click
                // methods.
                val binding = DataBindingUtil.bind<ItemAijiaInfoTitleBinding>(holder.itemView)
                binding?.item = item
            }

            AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_CONTENT.value -> {
                val binding = DataBindingUtil.bind<ItemAijiaInfoContentBinding>(holder.itemView)
                binding?.item = item
                binding?.adapter = this
            }
        }
    }

    /**
     * Only stores the index. The list is not reordered and callback is not fired.
     */
    fun clickOrderItem(index: Int) {
        selectedIndex.set(index)
    }

    /**
     * Passes the item to callback. In AiJiaInfoListActivity this returns the item as the result
     * and closes the screen.
     */
    fun clickConfirmCapture(item: AiJiaInfoListEntity) {
        callback.execute(item)
    }
}
