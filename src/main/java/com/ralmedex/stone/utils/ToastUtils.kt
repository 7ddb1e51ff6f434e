/*
 * Holds a RelativeLayout that caps the width spec it passes on before measuring its children.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

object ToastUtils {

    /**
     * Root of utils_toast_view: never wider than the screen less 80dp, so long toasts wrap.
     */
    class UtilsMaxWidthRelativeLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val maxWidth = resources.displayMetrics.widthPixels - UIUtils.dp2px(context, 80f)
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The cap is the smaller of the parent's size and the limit, passed as AT_MOST. For
            // example, a 1080px screen at density 3 gives 1080 - 240 = 840px.
            val spec = MeasureSpec.makeMeasureSpec(minOf(width, maxWidth), MeasureSpec.AT_MOST)
            super.onMeasure(spec, heightMeasureSpec)
        }
    }
}
