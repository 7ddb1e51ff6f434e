/*
 * Builds a reusable settings row from XML attributes: a name, a note, and a right-hand icon that
 * can be hidden.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ItemCaptureSettingBinding

class CaptureSettingItem : LinearLayout {

    var binding: ItemCaptureSettingBinding? = null


    /**
     * Only the XML constructor exists, so the row is created through layout inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaptureSettingItemView)
        // Indexes are positions in the CaptureSettingItemView styleable array: 0 icon, 1 name, 2
        // note, 3 visibility flag.
        val name: String? = typedArray.getString(1)
        val desc = typedArray.getString(2)
        val rightIcon = typedArray.getResourceId(0, R.mipmap.to_right)
        val showRight = typedArray.getBoolean(3, true)
        // Recycled before inflation because every value is already copied out; an unset name or
        // note leaves the layout's own text.
        typedArray.recycle()
        binding = ItemCaptureSettingBinding.inflate(LayoutInflater.from(context), this, true)
        name?.let {
            binding?.tvName?.text = it
        }
        desc?.let {
            binding?.tvNote?.text = it
        }

        binding?.ivRight?.setImageResource(rightIcon);
        if (!showRight) {
            binding?.ivRight?.visibility = View.GONE;
        }
    }

}
