/*
 * Shows a custom toast. It inflates the toast layout, picks a background from the colour enum and
 * centres the text only for Chinese locales. It then posts the toast on the main dispatcher,
 * offset from the bottom by a fraction of the screen height.
 */
package com.telveza.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.ralmedex.stone.utils.Utils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object KFToast {
    fun show(msg: String, long: Boolean, color: ColorOfViewUnderToast,marginBottom: Double, context: Context = Utils.getTopActivityOrApp()) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        val toastTV = view.findViewById<TextView>(R.id.toast_tv)
        when (color) {
            ColorOfViewUnderToast.BLACK -> view.setBackgroundResource(R.drawable.bg_new_toast_black)
            ColorOfViewUnderToast.WHITE -> view.setBackgroundResource(R.drawable.bg_new_toast_white)
            else -> {}
        }

        val currentLanguage = Locale.getDefault().language
        if (currentLanguage == Locale.CHINESE.language) {
            toastTV.gravity = Gravity.CENTER
        } else {
            toastTV.gravity = Gravity.NO_GRAVITY
        }

        toastTV.text = msg

        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        GlobalScope.launch(Dispatchers.Main) {
            Toast(context).apply {
                // The Y offset is screenHeight × marginBottom, e.g. 2000px × 0.1 = 200px above the
                // bottom edge, and toInt() truncates any fraction.
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, (screenHeight * marginBottom).toInt())
                duration = if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                setView(view)
                getView()
            }
                .show()
        }
    }
}
