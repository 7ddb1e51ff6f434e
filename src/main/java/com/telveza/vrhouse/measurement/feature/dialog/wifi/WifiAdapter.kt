/*
 * Binds each string of the list into an item_wifi row through data binding.
 */
package com.telveza.vrhouse.measurement.feature.dialog.wifi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemWifiBinding

class WifiAdapter(
    data: List<String>
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemWifiBinding>>(R.layout.item_wifi, data.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<ItemWifiBinding>, item: String) {
        // If the holder has no binding, the row is left unchanged.
        holder.dataBinding?.name = item
    }
}
