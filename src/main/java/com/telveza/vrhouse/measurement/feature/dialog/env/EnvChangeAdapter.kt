/*
 * Binds each environment name into a list row and marks as selected the row whose name equals the
 * environment passed in as old.
 */
package com.telveza.vrhouse.measurement.feature.dialog.env

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemEnvBinding

class EnvChangeAdapter(data: List<String>, val old: String) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemEnvBinding>>(
        R.layout.item_env,
        data.toMutableList()
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemEnvBinding>, item: String) {
        holder.dataBinding?.setName(item)
        // Plain string equality, so a stored value that is not in the list leaves every row
        // unselected.
        holder.dataBinding?.setIsSelected(item == old)
    }
}
