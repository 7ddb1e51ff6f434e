/*
 * Data-binding adapters for the orderSelected attribute. On an ImageView the flag picks a green or
 * gray dot image, and on a ConstraintLayout it picks the normal or gray item background.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telveza.vrhouse.measurement.R

@BindingAdapter(value = ["orderSelected"], requireAll = false)
fun setOrderSelected(iv: ImageView?, selected: Boolean) {
    // A null view is ignored.
    iv?.setImageResource(if (selected) R.mipmap.green_point else R.mipmap.gray_point)
}

@BindingAdapter(value = ["orderSelected"], requireAll = false)
fun setOrderSelected(con: ConstraintLayout?, selected: Boolean) {
    con?.run {
        background = ContextCompat.getDrawable(context, if (selected) R.drawable.item_aijia_info else R.drawable.item_aijia_info_gray)
    }
}
