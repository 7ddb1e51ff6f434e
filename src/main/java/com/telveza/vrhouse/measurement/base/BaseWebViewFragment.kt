/*
 * Fragment form of the WebView base. It builds one WebView in afterViews from the fragment's
 * context, using a plain WebViewClient, and destroys it in onDestroyView. Because the field is set
 * to null there, each new fragment view gets a fresh WebView. Repeated afterViews calls within one
 * view lifetime reuse the existing instance.
 */
package com.telveza.vrhouse.measurement.base

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding

import com.telveza.vrhouse.measurement.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

abstract class BaseWebViewFragment<V : BaseViewModel, T : ViewDataBinding> :
    BaseFragment<V, T>() {

    var mWebView: WebView? = null
        protected set
    private val dialog by lazy {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
            middleText.set(UIUtils.getString(R.string.app_retry_after_net))
        }
    }

    override fun afterViews() {
        // Built only when absent; requireContext() throws if the fragment is not attached at this
        // point.
        if (mWebView == null) {
            mWebView = WebView(requireContext()).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // An empty client keeps link navigation inside this WebView instead of handing it
                // to an outside browser.
                webViewClient = object : WebViewClient() {
                }
                // Same settings as the activity version, except safe browsing and renderer
                // priority, which are not set here.
                settings.apply {
                    javaScriptEnabled = true
                    defaultTextEncodingName = "GBK"//设置编码格式
                    cacheMode = WebSettings.LOAD_NO_CACHE//不加载缓存内容
                    textZoom = 100
                    domStorageEnabled = true
                    databaseEnabled = true
                    allowFileAccess = true
                    loadsImagesAutomatically = true
                    allowContentAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    javaScriptCanOpenWindowsAutomatically = true
                }
            }
        }

        super.afterViews()
    }


    /**
     * Runs at onDestroyView so the WebView lives as long as the fragment's view, pairing with the
     * null check in afterViews. Errors while detaching are printed, and the field is still
     * cleared.
     */
    override fun onDestroyView() {
        logd("02debug BaseWebViewFragment onDestroyView")
        try {
            mWebView?.apply {
                clearHistory()
                (this.parent as ViewGroup).removeView(mWebView)
                destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mWebView = null
        super.onDestroyView()
    }

    open fun httpErrCall() {

    }
}
