package com.telveza.vrhouse.measurement.feature.home.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemSelfBinding

// 我的页面的一个条目的ui
class SelfItem(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    var binding: ItemSelfBinding? = null

    init {
        // The indices into SelfItemView are positions in that styleable's attribute array, so they
        // must follow its declared order.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SelfItemView
        )
        val itemName = typedArray.getString(2)
        // Falls back to the settings icon when no icon attribute is given.
        val itemIconType = typedArray.getResourceId(
            1,
            R.mipmap.app_setting
        )
        val itemSubText = typedArray.getString(3)
        // The right-hand image stays visible unless this attribute is false.
        val showRight = typedArray.getBoolean(0, true)
        // The array is recycled before inflation, because all the values were already copied out
        // above.
        typedArray.recycle()

        binding = ItemSelfBinding.inflate(LayoutInflater.from(context), this, true)
        // Without a name or subtext attribute, the layout's own text stays.
        if (itemName != null) {
            binding?.tvName?.text = itemName
        }
        if (itemSubText != null) {
            binding?.tvSubtext?.text = itemSubText
        }
        binding?.ivIcon?.setImageResource(itemIconType)
        if (!showRight) {
            binding?.ivRight?.visibility = GONE
        }
    }
}
