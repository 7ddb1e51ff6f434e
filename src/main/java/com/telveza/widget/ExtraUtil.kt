/*
 * Toast, snackbar and text helpers. String extensions show a message as a KFToast, an inflated
 * card toast or a Snackbar. TextView extensions pick size and gravity by whether the default
 * locale is Chinese, and a collection helper flattens sequences into a list. Card toasts are built
 * on the calling thread and shown from a coroutine on the main dispatcher.
 */
package com.telveza.widget

import android.app.Application
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The short and long helpers differ only in the long flag, and the 0.11 default bottom margin is
 * passed on unchanged.
 */
fun String.shortToast(
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    KFToast.show(this, false, color = color, marginBottom = marginBottom)
}


fun String.longToast(
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    KFToast.show(this, true, color = color, marginBottom = marginBottom)
}

/**
 * Reads a field by name, even a private one, through reflection on the object's own class.
 */
private fun getField(obj: Any, fieldName: String): Any? {
    val field: Field? = obj.javaClass.getDeclaredField(fieldName)
    if (field != null) {
        field.isAccessible = true
        return field.get(obj)
    }
    return null
}


/**
 * The icon is shown only when res is given, and a blank string shows no toast at all, even with an
 * icon.
 */
fun String.showCardToast(res: Int? = null) {
    val app: Application = Utils.getApp()
    val toastView = LayoutInflater.from(app).inflate(R.layout.widget_toast_card, null)
    res?.let {
        toastView.findViewById<ImageView>(R.id.iv_toast).apply {
            visibility = View.VISIBLE
            setImageResource(it)
        }
    }
    if (isNotBlank()) {
        toastView.findViewById<TextView>(R.id.tv_toast).text = this
        // Showing on the main dispatcher lets callers on any thread use this, and the toast sits
        // 120 dp below the top.
        GlobalScope.launch(Dispatchers.Main) {
            with(Toast(app)) {
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, UIUtils.dp2px(120f))
                duration = Toast.LENGTH_LONG
                view = toastView
                show()
            }
        }
    }
}

/**
 * Same flow as showCardToast, using the gray card layout.
 */
fun String.showGrayCardToast(res: Int? = null) {
    val app: Application = Utils.getApp()
    val toastView = LayoutInflater.from(app).inflate(R.layout.widget_toast_gray_card, null)
    res?.let {
        toastView.findViewById<ImageView>(R.id.iv_toast).apply {
            visibility = View.VISIBLE
            setImageResource(it)
        }
    }
    if (isNotBlank()) {
        toastView.findViewById<TextView>(R.id.tv_toast).text = this
        GlobalScope.launch(Dispatchers.Main) {
            with(Toast(app)) {
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, UIUtils.dp2px(120f))
                duration = Toast.LENGTH_LONG
                view = toastView
                show()
            }
        }
    }
}


fun TextView.showText(text: CharSequence, enSize: Float, zhSize: Float) {
    // Chinese text is centered at zhSize, while other languages keep default gravity at enSize,
    // both sizes in sp.
    if (Locale.getDefault().language == Locale.CHINESE.language) {
        gravity = Gravity.CENTER
        textSize = zhSize
    } else {
        gravity = Gravity.NO_GRAVITY
        textSize = enSize
    }
    this.text = text
}




fun TextView.autoSizeShowText(text: CharSequence) {
    // -2 is WRAP_CONTENT, so uniform autosizing from 12 to 100 sp in 2 sp steps is enabled only
    // when neither dimension wraps its content.
    if (-2 != layoutParams.height && -2 != layoutParams.width)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 100, 2, TypedValue.COMPLEX_UNIT_SP)
    if (Locale.getDefault().language == Locale.CHINESE.language) {
        gravity = Gravity.CENTER
    } else {
        gravity = Gravity.NO_GRAVITY
    }
    this.text = text
}


fun String.shortMsg(view: View) {
    Snackbar.make(view, this, Snackbar.LENGTH_LONG)
        .show()
}


/**
 * Iteration order is kept, with each element's sequence appended in full before the next one.
 */
fun <T, R> Iterable<T>.flatMapSequence(transform: (T) -> Sequence<R>): List<R> {
    return flatMapTo(ArrayList(), transform)
}
