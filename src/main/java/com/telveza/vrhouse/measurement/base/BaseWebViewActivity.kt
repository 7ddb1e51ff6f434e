/*
 * Base activity that owns one full-screen WebView. The WebView is built in afterViews with a
 * custom client and settings, and torn down in onDestroy. Subclasses read mWebView once
 * super.afterViews() has run. The client sends tel: links to the dialer and reloads every other
 * link in place. Load errors are only logged. onDestroy removes the view from its parent and sets
 * the field to null, so the view should be attached before then and must not be used afterwards.
 */
package com.telveza.vrhouse.measurement.base

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding

import com.telveza.vrhouse.measurement.R
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

abstract class BaseWebViewActivity<V : BaseViewModel, T : ViewDataBinding> :
    BaseActivity<V, T>() {

    /**
     * Public read, subclass write; null before afterViews and again after onDestroy.
     */
    var mWebView: WebView? = null
        protected set
    private val dialog by lazy {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
            middleText.set(UIUtils.getString(R.string.app_retry_after_net))
            activeText.set(UIUtils.getString(R.string.app_zhidaole))
        }
    }

    override fun afterViews() {
        // Built before super.afterViews() so that code running from the superclass hook already
        // finds mWebView set; it uses the context from Utils.getApp() rather than the activity.
        mWebView = WebView(Utils.getApp()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            webChromeClient = object : WebChromeClient() {
            }
            // Keeps the renderer at important priority; false means that priority is kept even
            // while the view is not visible.
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)

            webViewClient = object : WebViewClient() {
                // tel:// links open the dialer, everything else loads in this view
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request falls through to return false, which lets the WebView handle
                    // the load itself.
                    request?.apply {
                        val url = request.url.toString()
                        try {
                            if (url.startsWith("tel:")) {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse(url)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                return true
                            }
                        } catch (e: Exception) {
                            // If the dialer intent cannot be started, false hands the tel: URL
                            // back to the WebView.
                            return false
                        }
                        // Any non-tel URL is loaded into this same view and true reports it
                        // handled, so no external browser is opened.
                        view?.loadUrl(url)
                        return true
                    }
                    return false
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // HTTP errors are only logged, for example statusCode=404; the page is left as
                    // the WebView rendered it.
                    if (errorResponse != null) {
                        logd("statusCode=${errorResponse.statusCode}")
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (error != null) {
                        // Logged as code=description, for example an error with code -2 and
                        // description x logs -2=x.
                        logd("${error.errorCode}=${error.description}")
                    }
                }
            }
            settings.apply {
                safeBrowsingEnabled = true
                javaScriptEnabled = true
                // GBK is used only for pages that declare no charset of their own.
                defaultTextEncodingName = "GBK"//设置编码格式
                cacheMode = WebSettings.LOAD_NO_CACHE//不加载缓存内容
                textZoom = 100
                domStorageEnabled = true
                databaseEnabled = true
                // File and content URLs may be loaded, but the two settings below stop scripts in
                // file pages from reading other files or other origins.
                allowFileAccess = true
                loadsImagesAutomatically = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                // Together with useWideViewPort, pages follow their viewport meta tag and are
                // zoomed out to fit the screen width.
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }
        super.afterViews()
    }

    override fun onDestroy() {
        // History is cleared and the view detached from its parent before destroy(). Any exception
        // in these steps, such as a view with no parent, is printed, and the field is still nulled
        // before super.onDestroy().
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
        super.onDestroy()
    }

    open fun httpErrCall() {

    }
}
