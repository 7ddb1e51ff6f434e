/*
 * Binding adapters let layout XML set a view's visibility, a debounced click command, an image
 * background and a SuperTextView fill color.
 */
package com.ralmedex.stone.ui.binding_adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.coorchice.library.SuperTextView
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.AntiShakeUtils
import com.ralmedex.stone.utils.logd

@BindingAdapter(value = ["isVisible"])
fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["onClick"])
fun View.onClick(clickCommand: Command?) {
    setOnClickListener { view ->
        AntiShakeUtils.isInvalidClick(view, {
            clickCommand?.execute()
        })
    }
}

@BindingAdapter("imageSrc")
fun ImageView.setImageSrc(defaultRes:Int){
    // A value of -1 leaves the current background unchanged.
    if(defaultRes != -1) {
        setBackgroundResource(defaultRes)
    }
}

@BindingAdapter("stvSolidColor")
fun SuperTextView.stvSolidColor(colorInt: Int){
    ("stvSolidColor=$colorInt").logd()
    setSolid(colorInt)
}
