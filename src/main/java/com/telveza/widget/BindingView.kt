/*
 * Data-binding adapters that apply XML attributes to text views, card buttons, SuperTextView, edit
 * texts and card views. Each adapter runs on its own when its attributes are bound or change, and
 * no state is shared between them.
 */
package com.telveza.widget

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.coorchice.library.SuperTextView
import com.telveza.widget.btn.CardButton
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

/**
 * With requireAll false, either attribute may be bound alone, and an unbound one arrives as null.
 */
@BindingAdapter(value = ["showText", "changeStartDrawable"], requireAll = false)
fun TextView.showText(str: String?, startDrawableInt: Int?) {
    // A null or blank str leaves the current text and gravity untouched.
    if (str?.isBlank() == false) {
        text = str
        // center single-line text, otherwise align to start
        post {
            gravity = if (lineCount == 1) Gravity.CENTER else Gravity.START
        }
    }
    // A value of -1 or null clears the start drawable, and the top, end and bottom slots are
    // always reset to null as well.
    val drawableStart = if (startDrawableInt != null && startDrawableInt > -1) {
        context.getDrawable(startDrawableInt)
    } else null
    setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null)

}

@BindingAdapter(value = ["changeClickable", "onClick"], requireAll = false)
fun CardButton.setClick(clickable: Boolean, click: Command?) {
    // When changeClickable isn't bound, this primitive parameter arrives as false, so the button
    // is made inactive and non-clickable.
    if (clickable) {
        this.startActive()
    } else this.startInactive()
    this.isClickable = clickable
    this.clickCommand = click

}


@BindingAdapter("showImg")
fun SuperTextView.showImg(defaultRes: Int) {
    if (defaultRes != -1) {
        setDrawable(defaultRes)

    }
}


@BindingAdapter("changeHeight")
fun SuperTextView.setChangeHeight(changeHeight: Float) {
    // Converts the dp value to pixels and sets it as the exact view height.
    height = UIUtils.dp2px(changeHeight)
    post {
        Log.d("changeHeight", "width=" + width)
        Log.d("changeHeight", "height=" + height)
    }
}

@BindingAdapter(
    value = ["beforeTextChangedCommand", "onTextChangedCommand", "afterTextChangedCommand"],
    requireAll = false
)

fun EditText.editTextCommand(
    beforeTextChangedCommand: ParamCommand<TextChangeDataWrapper>?,
    onTextChangedCommand: ParamCommand<TextChangeDataWrapper>?,
    afterTextChangedCommand: ParamCommand<String>?
) {
    // Each callback wraps the watcher's arguments and forwards them only when its own command is
    // bound.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeTextChangedCommand?.execute(TextChangeDataWrapper(s, start, count, after))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChangedCommand?.execute(TextChangeDataWrapper(s, start, before, count))
        }

        override fun afterTextChanged(s: Editable) {
            afterTextChangedCommand?.execute(s.toString())

        }
    })
}

@BindingAdapter(
    value = ["changeBackgroundColor", "changeElevation"],
    requireAll = false
)

fun CardView.setCardView(colorInt: Int?, elevation: Float?) {
    // A null value leaves the current background color or elevation as it is.
    colorInt?.let { setCardBackgroundColor(it) }
    elevation?.let { setCardElevation(it) }
}
