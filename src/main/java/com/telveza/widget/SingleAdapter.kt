/*
 * Adds single selection to a quick adapter: selectedItem holds the chosen element, and both
 * changeSelected overloads toggle it and redraw only the affected rows. Choosing the current row
 * clears the selection, and choosing another moves it. itemIsSelected is open so subclasses can
 * change the test.
 */
package com.telveza.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmedex.stone.utils.logd

abstract class SingleAdapter<T, VH : BaseViewHolder >(private val layoutResId: Int,
                          data: MutableList<T>? = null) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    var selectedItem: T? = null
        set(value) {
            field = value
        }

    open fun itemIsSelected(item:T): Boolean{
        return null != selectedItem && selectedItem == item
    }

    fun changeSelected(newSelected:T)
    {
        // With position 2 selected, choosing 2 clears the selection and redraws row 2, while
        // choosing 5 redraws rows 2 and 5. A value of -1 means there is no earlier row to redraw.
        val lastSelectedPosition = getItemPosition(selectedItem)
        val position = getItemPosition(newSelected)
        if(lastSelectedPosition == position){//取消选中
            selectedItem = null
            notifyItemChanged(position)
        }else{
            selectedItem = newSelected
            if(lastSelectedPosition != -1){
                notifyItemChanged(lastSelectedPosition)
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Takes a position instead of an item and returns the resulting selection, or null when it is
     * cleared or the list is empty.
     */
    fun changeSelected(newSelected:Int):T?
    {
        logd("SingleAdapter $this ${data.size} $newSelected")
        if(data.isNullOrEmpty()){
            return null
        }
        val lastSelectedPosition = getItemPosition(selectedItem)
        val position = newSelected
        if(lastSelectedPosition == position){//取消选中
            selectedItem = null
            notifyItemChanged(position)
        }else{
            selectedItem = getItem(newSelected)
            if(lastSelectedPosition != -1){
                notifyItemChanged(lastSelectedPosition)
            }
            notifyItemChanged(position)
        }
        return selectedItem
    }
}
