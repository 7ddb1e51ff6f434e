package com.ralmedex.stone.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A BaseDialog over one data-binding layout; the subclass binds its own variables to
 * getContentView().
 */
abstract class BaseSampleDialog(private val layoutId: Int) : BaseDialog() {

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
        binding?.lifecycleOwner = this
    }

    fun getContentView(): View? = binding?.root
}
