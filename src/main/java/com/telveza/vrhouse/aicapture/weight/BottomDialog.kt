/*
 * Sets up its window in onCreate, so a subclass has to call super.onCreate there. A touch outside
 * the dialog cancels it.
 */
package com.telveza.vrhouse.aicapture.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.telveza.vrhouse.aicapture.R

/**
 * 底部弹出的菜单弹窗：子类在onCreate里设置内容并绑定mBinding，窗口贴底、占满宽度
 */
open class BottomDialog<B : ViewDataBinding>(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Null until the subclass assigns its binding.
     */
    var mBinding: B? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
