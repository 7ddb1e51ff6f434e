/*
 * Shows a property's editor page in a web view, built either from bundled asset pages over the
 * local house files or from a user-configured online editor template. afterViews reads the
 * navigation arguments, reads the local database record to set the recapture, edit and failure
 * flags, registers a JavaScript bridge, and then calls loadUrl, which turns those flags into the
 * page address. The page calls back through the bridge to go back, recapture, upload, fetch room
 * names or save edited files. Replies go back by evaluating JavaScript posted to the web view.
 * modify is the save path and checks allowModify, a relative-path rule and, for PanoramaData.txt,
 * a matching room count.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary

import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.FrgSupplementaryBinding
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.isActive
import org.json.JSONObject

/**
 * Hilt injects appViewModel into this fragment through the generated superclass.
 */
@AndroidEntryPoint
class SupplementaryFragment : Hilt_SupplementaryFragment() {

    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Filled from the "propertyId" argument in afterViews, so reading it before then throws.
     */
    private lateinit var propertyId: String
    /**
     * Cleared when the database state is 10003. It picks the asset URL variant and is mirrored
     * into allowSupplementary.
     */
    var canAddTake = false//可以重拍
    /**
     * True when the stored state is 10001. Together with canAddTake it selects singleviewData=0
     * and close2DMode=1.
     */
    var finishBuild = false //已经制作完成
    /**
     * True only for state 10004 when User.isAiJia(), and it is appended to the local URL as is.
     */
    var localMakeFail = false//本地制作失败
    var isLiteVersion = false
    var needMakeForce = false

    var link: String = ""
    /**
     * Replaces the {domain} placeholder in the online editor templates.
     */
    var domain: String = ""

    override fun initViews(inflater: LayoutInflater) {

        logd("inflater=$inflater")

        //初始化数据绑定
        binding = DataBindingUtil.inflate<FrgSupplementaryBinding>(
            inflater,
            R.layout.frg_supplementary,
            null,
            false
        )

        // Uses the activity's store, so the view model is shared with other fragments of the same
        // activity.
        if (viewModel == null) {
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(SupplementaryViewModel::class.java)
        }

        // 绑定view视图
        try {
            // The setters are looked up by name, so a layout without a matching variable only logs
            // the exception and the binding variable stays unset.
            FrgSupplementaryBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }

        // 绑定ViewModel视图
        try {
            FrgSupplementaryBinding::class.java.getMethod("setViewModel", SupplementaryViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Lets LiveData used in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this

        afterViews()

        // 系统返回按钮
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered with this fragment as owner, so the callback goes away with it. It
            // forwards to the base onBackPressed.
            override fun handleOnBackPressed() {
                // Handle the back button event
                onBackPressed()
            }
        })
    }

    /**
     * Used when there is no id or no local record: a short toast, then navigate up.
     */
    private fun failedRemind() {
        val msg = getString(R.string.app_house_no_data)
        msg.shortToast()
        backAction.execute()
    }

    override fun afterViews() {
        super.afterViews()
        // Without a binding or web view nothing is loaded and no bridge is added.
        val binding = binding as FrgSupplementaryBinding? ?: return
        val mWebView = this.mWebView ?: return
        binding.webviewContainer.addView(mWebView)
        // Missing arguments fall back to defaults: loadLocal is true, the other flags are false
        // and the strings are empty.
        propertyId = getParam("propertyId") ?: ""
        taskId = getParam("taskId") ?: ""
        domain = getParam("domain") ?: ""
        loadLocal = getParam("loadLocal", true)
        canAddTake = getParam("add_take", false)
        needMask = getParam("needMask", false)
        isLiteVersion = getParam("isLiteVersion", false)
        needMakeForce = getParam("needMakeForce", false)
        if (propertyId.isBlank()) {
            failedRemind()
            return
        }
        // This runs before the loadLocal branch, so state 10003 locks recapture and edits for
        // online pages too.
        PropertyDataUtil.getDBPropertyById(propertyId)?.let {
            if (it.propertyState == 10003) {
                canAddTake = false
                allowModify = false
            }
        }
        run {
            if (loadLocal) {
                if ("flavorA" == "_flavorB") {
                    if (propertyId.contains("-supplement")) {
                        val dbProperty = PropertyDataUtil.getDBPropertyById(propertyId)
                        if (dbProperty == null) {
                            backAction.execute()
                            return@run
                        }
                    }
                }
                // With no record, failedRemind toasts and navigates up, and the rest of afterViews
                // still runs. postValue delivers the entity to observers later on the main thread.
                PropertyDataUtil.getDBPropertyById(propertyId)?.let {
                    finishBuild = it.propertyState == 10001
                    localMakeFail = it.propertyState == 10004 && User.isAiJia()
                    appViewModel.selectedProperty.postValue(KFPropertyListEntity(it))
                } ?: failedRemind()
            }
        }
        (viewModel as? SupplementaryViewModel)?.allowSupplementary?.set(canAddTake)
        // The page sees this object under the name "JavaScriptAPI". UI work from the callbacks is
        // posted or run through uiRun.
        mWebView.addJavascriptInterface(JavaScriptAPI(object : JavaScriptAPI.JavaScriptCallback {
            override fun selectedProperty(url: String) {
                super.selectedProperty(url)
            }

            override fun backToApp() {
                logd("backToApp")
                backAction.execute()
            }

            override fun reTake() {
                logd("reTake")
                try {
                    // A ClassCastException is thrown if the activity is not a PropertyHandle. The
                    // catch only logs it.
                    if (User.currentUser.userConfig.userMustBindCamera) {
                        (activity as PropertyHandle).openBindCameraDialog()
                    } else {
                        (activity as PropertyHandle).gotoContinueCapture()
                    }
                } catch (e: Exception) {
                    loge(e, "webview")
                }
            }

            override fun uploadProperty() {
                logd("uploadProperty")
                // Any failure here, including a failed cast, shows the upload error toast.
                try {
                    (activity as PropertyHandle).checkRepeatOnCloud()
                } catch (e: Exception) {
                    loge(e, "uploadProperty")
                    val msg = getString(R.string.app_upload_error)
                    msg.longToast()
                }
            }

            override fun getNativeRoomList() {
                // Configured room names take precedence. A null or empty list falls back to the
                // fixed string resources.
                val userRooms = User.currentUser.userConfig.configRoomNames ?: arrayListOf()
                val names: List<String?> = if(userRooms.isEmpty()){
                    arrayListOf(
                        getString(R.string.app_rukou),
                        getString(R.string.app_keting),
                        getString(R.string.app_canting),
                        getString(R.string.app_zoulang),
                        getString(R.string.app_chufang),
                        getString(R.string.app_zhuwo),
                        getString(R.string.app_ciwo),
                        getString(R.string.app_ciwo2),
                        getString(R.string.app_ciwo3),
                        getString(R.string.app_zhuwei),
                        getString(R.string.app_kewei),
                        getString(R.string.app_kewei2),
                        getString(R.string.app_shufang),
                        getString(R.string.app_chucangjian),
                        getString(R.string.app_yimaojian),
                        getString(R.string.app_cheku),
                        getString(R.string.app_huayuan),
                        getString(R.string.app_gelou),
                        getString(R.string.app_menwai),
                        getString(R.string.app_louti),
                        getString(R.string.app_xiyifang),
                        getString(R.string.app_bangongshi),
                        getString(R.string.app_xiaofangzi),
                        getString(R.string.app_guodao),
                        getString(R.string.app_shipinfang),
                        getString(R.string.app_jiatingfang),
                        getString(R.string.app_guodao),
                        getString(R.string.app_yangtai)
                    )
                }else{
                    userRooms.map { room -> room.name }
                }
                // Names ["A","B"] give
                // javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(["A","B"])}.
                // Gson quotes and escapes each name.
                val sb = StringBuilder("javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(")
                sb.append(Gson().toJson(names))
                sb.append(")}")
                val url = sb.toString()
                // Posted because the call must run on the web view's thread.
                this@SupplementaryFragment.mWebView?.post(object : Runnable {
                    override fun run() {
                        this@SupplementaryFragment.mWebView?.evaluateJavascript(url, null)
                    }
                })
            }

            override fun modifyHouseInfo(name: String, content: String) {
                // Saves against the fragment's own propertyId and ignores any id the page might
                // mean.
                modify(propertyId, name, content)
            }

            override fun postEvent(action: String, params: JSONObject?, callback: String?) {
                // Only "loadUrl" is handled. Other actions and the callback name are ignored.
                when (action) {
                    "loadUrl" -> {
                        params?.let {
                            uiRun {
                                // The load is skipped if the coroutine was cancelled, and nothing
                                // happens without a "url" key.
                                if (isActive) {
                                    if (it.has("url")) mWebView.loadUrl(it.getString("url"))
                                }
                            }
                        }
                    }
                }
            }

            override fun callUp(type: Int) {}
        }), "JavaScriptAPI")
        loadUrl()
    }

    /**
     * Any HTTP error leaves the screen.
     */
    override fun httpErrCall() {
        backAction.execute()
    }

    private fun loadUrl() {
        // Generates the single view data first if its file is missing, so the page can read it.
        val k3ViewPath = PropertyDataUtil.getSingleViewDataPath(propertyId)
        if (!File(k3ViewPath).exists()) {
            PropertyProcessor.createSingleViewData(propertyId)
        }
        // For local pages, the domain handed to the page is the Houses folder under the app's file
        // root, with a trailing slash added in the query.
        val webUrl = "file://" + PropertyDataUtil.appFileRootPath + "/Houses"
        var url: String
        if (loadLocal) {
            // canAddTake with finishBuild gives singleviewData=0 and close2DMode=1. canAddTake
            // alone gives singleviewData=1 with upload and retake. Otherwise neither upload nor
            // retake flags are set.
            url = if (canAddTake) {
                if (finishBuild) {
                    "file:///android_asset/newapp/index.html?hid=$propertyId&domain=$webUrl/&singleviewData=0&canUpload=upload&canRetake=1&edit=1&callNative=1&mode=editor&close2DMode=1&token=${User.currentUser.userToken}"
                } else {
                    "file:///android_asset/newapp/index.html?hid=$propertyId&domain=$webUrl/&singleviewData=1&canUpload=upload&canRetake=1&edit=1&callNative=1&mode=editor&token=${User.currentUser.userToken}"
                }
            } else {
                "file:///android_asset/newapp/index.html?hid=$propertyId&domain=$webUrl/&singleviewData=1&edit=1&callNative=1&mode=editor&token=${User.currentUser.userToken}"
            }
            // The shared tail is appended to every local variant, so the finished variant carries
            // close2DMode twice.
            url += "&close2DMode=0&is3DViewAtStart=0&buttonsSwitch=0&hiddenHotSpots=0&useHouseChange=0&useRoomChange=1&useDecoration=0&useUserImg=0&logoOpacity=0&localMakeFail=" + localMakeFail
            if (isLiteVersion) {
                url += "&closeBirdsEyeView=1"
            }
        } else {
            // A template such as "e?h={hid}" with propertyId "P1" becomes "e?h=P1". A null
            // mosaicEditor gives an empty URL.
            url = if (User.isAiJia() && needMask) {
                (User.currentUser.userConfig.mosaicEditor ?: "").replace("{hid}", propertyId)
                    .replace("{token}", User.currentUser.userToken)
                    .replace("{domain}", domain)
                    .replace("{taskId}", taskId)
            } else {
                User.currentUser.userConfig.propertyPostEditor.replace("{hid}", propertyId)
                    .replace("{token}", User.currentUser.userToken)
                    .replace("{domain}", domain)
                    .replace("{taskId}", taskId)
            }
        }
        if (needMakeForce) {
            // Encoded so that the inner URL's own query stays inside one parameter.
            url = "http://webresource.vendor.example/failureReasonReport/index.html?backToViewerUrl=" + URLEncoder.encode(url, "UTF-8")
        }
        // The language is "zh" if the locale contains zh, "ja" if it contains ja, and otherwise
        // "en". For example, "fr" gives "en".
        var lang = "zh"
        val locale = Locale.getDefault().language
        if (!locale.contains("zh")) {
            lang = if(locale.contains("ja")) "ja" else "en"
        }
        if ("flavorA" != "flavorA") {
            url = "$url&lang=$lang"
        }
        // the query carries the user token, so only the path is logged
        logd("url=${url.substringBefore('?')}")
        mWebView?.loadUrl(url)
    }

    /**
     * Set to false for state 10003. modify checks it before anything else.
     */
    var allowModify: Boolean = true//本地文件是否允许修改
    var loadLocal = true //是否加载本地文件 false 加载线上
    var taskId = ""
    var needMask = false

    /**
     * Navigates up on the UI thread. It is shared by the bridge, failures and HTTP errors.
     */
    val backAction = Command {
        uiRun {
            findNavController().navigateUp()
        }
    }

    /**
     * Every rejection and the final save result reach the page through onUploadResult.
     */
    fun modify(id: String, name: String, content: String) {
        if (!allowModify) {
            val msg = getString(R.string.wait_to_reset_info)
            msg.shortToast()
            evaluateJS(false)
            return
        }
        // Only relative names that stay inside the property folder are saved.
        if (!isWithinPropertyFolder(name)) {
            evaluateJS(false)
            return
        }
        if (name == "PanoramaData.txt") {
            // The edited panorama must keep the stored room count. For example, a stored roomNum
            // of 4 against a getRoomSize of 5 is rejected.
            val tempProperty = Gson().fromJson(content, PropertyModel::class.java)
            val dbProperty = PropertyDataUtil.getDBPropertyById(propertyId)
            if (dbProperty == null) {
                evaluateJS(false)
                return
            }
            if (dbProperty.roomNum != tempProperty.getRoomSize()) {
                evaluateJS(false)
                return
            }
        }
        // The page receives whatever result saveEditInfo returns.
        val flag = PropertyDataUtil.saveEditInfo(id, name, content)
        Log.e("jordan", "保存本地成功 -> $flag")
        evaluateJS(flag)
    }

    /**
     * Normalizes first, so "a/../../b" becomes "../b" and is refused, while "rooms/x.txt" passes.
     */
    private fun isWithinPropertyFolder(name: String): Boolean {
        val relative = File(name).normalize()
        if (relative.isAbsolute) return false
        val path = relative.invariantSeparatorsPath
        return path != ".." && !path.startsWith("../")
    }

    private fun evaluateJS(flag: Boolean) {
        // The page's onUploadResult is called only if the page defines it, with true or false.
        val url = "javascript:if(onUploadResult){onUploadResult($flag)}"
        mWebView?.post(object : Runnable {
            override fun run() {
                mWebView?.evaluateJavascript(url, null)
            }
        })
    }

}
