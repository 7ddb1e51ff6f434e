/*
 * Binds each camera pair to a two-text row: the first text is a brand label looked up from the
 * type code, and the second is the number shown as is.
 */
package com.telveza.vrhouse.measurement.feature.cameralist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.utils.Utils

class CameraListAdapter(data: MutableList<Pair<String, String>>): BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_two_text, data){
    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        // Any code not listed, including the "none" placeholder for a missing type, shows the
        // unknown-brand string; the lookups use the top activity or application context.
        val tv1Txt = when (item.first) {
            "THETAXS" -> Utils.getTopActivityOrApp().getString(R.string.app_brand_theta_s)
            "THETAYJ" -> Utils.getTopActivityOrApp().getString(R.string.app_brand_theta_sc)
            "THETAYL" -> Utils.getTopActivityOrApp().getString(R.string.app_brand_theta_v)
            "THETAYN" -> Utils.getTopActivityOrApp().getString(R.string.app_brand_theta_z1)
            "123KF" -> Utils.getTopActivityOrApp().getString(R.string.app_brand_xixun)
            else -> Utils.getTopActivityOrApp().getString(R.string.app_brand_unknow)
        }
        holder.setText(R.id.item_two_text_tv1, tv1Txt)
        holder.setText(R.id.item_two_text_tv2, item.second)
    }
}
