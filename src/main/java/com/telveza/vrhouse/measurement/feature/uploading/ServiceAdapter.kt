/*
 * Renders each service as one text row, adding its remaining count in full-width parentheses only
 * when the current user's configuration enables balance display.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFService
import com.telveza.vrhouse.measurement.databinding.ItemServiceBinding

class ServiceAdapter(data: MutableList<KFService>) :
    BaseQuickAdapter<KFService, BaseDataBindingHolder<ItemServiceBinding>>(R.layout.item_service, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemServiceBinding>, item: KFService) {
        // The flag is read on every bind, so rows bound after the setting changes follow the new
        // value while rows already bound keep their old text.
        if (User.currentUser.userConfig.showBalance) {
            holder.dataBinding?.content = "${item.serviceName}（${item.serviceRemainCount}）"
        } else {
            holder.dataBinding?.content = item.serviceName
        }

    }
}
