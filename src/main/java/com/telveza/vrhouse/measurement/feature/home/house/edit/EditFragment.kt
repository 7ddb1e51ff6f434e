/*
 * Hosts a web-based property editor inside a WebView and connects it to the app through a
 * JavaScript bridge. The editor URL is built from the user's configured template, filled with the
 * selected property and the user's credentials. The page then calls back through the bridge,
 * registered as "JavaScriptAPI", to save an edited field, to open another app by custom URL
 * scheme, or to leave the screen. Each save result is reported back to the page by calling its
 * onUploadResult function.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.FrgEditBinding
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditFragment : Hilt_EditFragment() {

    /**
     * Maps the type number the page passes to callUp onto a URL template for another app;
     * {customerHouseId} is filled from the property's customerPropertyId.
     */
    enum class CallUpOtherEnum(val type: Int, val url: String) {
        HAOFANGTONG1(1, "zshftvr://haofangtong?customerHouseId={customerHouseId}"),
        HAOFANGTONG2(2, "aplusvr://haofangtong?customerHouseId={customerHouseId}")
    }

    @Inject
    lateinit var appViewModel: AppViewModel
    /**
     * Holds the editor URL last built in afterViews; it stays empty when there is no WebView or no
     * selected property.
     */
    var link = ""

    /**
     * Bridge callbacks arrive on a WebView background thread, so navigation is wrapped in uiRun
     * rather than called directly.
     */
    val backAction = Command(Action0 {
        uiRun {
            findNavController().navigateUp()
        }
    })

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_edit, null, false)
        // The view model comes from the activity's store, so it is shared with other fragments of
        // the same activity, and it is created only if none is set yet.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(EditViewModel::class.java)
        }
        // Bind the fragment and view model to the layout variables when the layout declares them
        try {
            // If the layout declares no such variable, getMethod throws NoSuchMethodException,
            // which is logged and skipped so the screen still opens.
            FrgEditBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgEditBinding::class.java.getMethod("setViewModel", EditViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Lets LiveData-backed expressions in the layout refresh while this fragment is active.
        binding?.lifecycleOwner = this
        afterViews()
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; passing true makes it intercept every back press.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun afterViews() {
        super.afterViews()
        binding?.let { frgEditBinding ->
            mWebView?.let { wv ->
                frgEditBinding.webviewContainer.addView(wv)
                // Each placeholder the template lacks is simply left out, because replace does
                // nothing when there is no match; for example, "{hid}" becomes the property's
                // propertyId.
                appViewModel.selectedProperty.value?.let { property ->
                    link = User.currentUser.userConfig.propertyEditor
                        .replace("{hid}", property.propertyId)
                        .replace("{domain}", property.domain)
                        .replace("{userId}", User.currentUser.userId)
                        .replace("{token}", User.currentUser.userToken)
                        .replace("{callUpWhenRelease}", "callUpOthers")
                    wv.loadUrl(link)
                    wv.addJavascriptInterface(
                        JavaScriptAPI(object : JavaScriptAPI.JavaScriptCallback {
                            override fun modifyHouseInfo(name: String, content: String) {
                                modify(property.propertyId, name, content)
                            }

                            override fun callUp(type: Int) {
                                // Any type other than 1 or 2 falls back to the first entry, so
                                // type 3 opens the zshftvr scheme.
                                val otherWebUrl = when (type) {
                                    CallUpOtherEnum.HAOFANGTONG1.type -> {
                                        CallUpOtherEnum.HAOFANGTONG1.url
                                    }

                                    CallUpOtherEnum.HAOFANGTONG2.type -> {
                                        CallUpOtherEnum.HAOFANGTONG2.url
                                    }

                                    else -> {
                                        CallUpOtherEnum.HAOFANGTONG1.url
                                    }
                                }
                                val callUpUrl = otherWebUrl.replace(
                                    "{customerHouseId}", property.customerPropertyId
                                )

                                //跳转至跳转页面
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(callUpUrl))
                                // When no installed app handles the scheme, the error is only
                                // logged and the page gets no reply.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    loge(e)
                                }
                            }

                            override fun backToApp() {
                                backAction.execute()
                            }
                        }), "JavaScriptAPI"
                    )
                }
            }
        }
    }

    private fun modify(id: String, name: String, content: String) {
        logd("id=$id \n name=$name \n content=$content")
        // On success, the view model's editor data is reset and the page is told the outcome
        // through the command; on failure, false is reported at once.
        if (PropertyDataUtil.saveEditInfo(id, name, content)) {
            getString(R.string.app_save_success).shortToast()
            viewModel?.resetEditorData(id, name, content, ParamCommand(Action1 {
                evaluateJS(it)
            }))
        } else {
            evaluateJS(false)
        }
    }

    private fun evaluateJS(isSuccess: Boolean) {
        // Only calls the page's handler when it is defined; for true the script runs
        // onUploadResult(true).
        val js = "javascript:if(onUploadResult){onUploadResult(${isSuccess})}"
        // Posting moves the call onto the WebView's thread, because modify is reached from the
        // bridge thread.
        mWebView?.post {
            mWebView?.evaluateJavascript(js, null)
        }
    }
}
