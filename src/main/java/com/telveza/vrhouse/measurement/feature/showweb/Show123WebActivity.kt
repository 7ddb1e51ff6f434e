/*
 * Hosts a web page in a WebView and links it to native property and capture features through a
 * JavaScript bridge. afterViews reads the url, customerHouseId and propertyId extras, stores the
 * two ids in map, attaches the WebView, and installs a chrome client for permission and
 * file-chooser requests. It then registers the bridge and loads the page. Bridge callbacks read
 * ids from map and run native actions: closing, saving edits, launching another app, retaking,
 * uploading, listing rooms, and returning login results. Results go back to the page as JavaScript
 * calls posted to the WebView. The file chooser is split across calls: onShowFileChooser parks a
 * callback in uploadMessageAboveL, and onActivityResult fulfils and clears it.
 */
package com.telveza.vrhouse.measurement.feature.showweb

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.ActShow123webBinding
import com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog
import com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity
import com.telveza.vrhouse.measurement.utils.CaptureActionUtil
import com.telveza.vrhouse.measurement.utils.JavaScriptAPI
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

@AndroidEntryPoint
class Show123WebActivity : Hilt_Show123WebActivity() {

    /**
     * Shared hand-off slot: uploadProperty writes the chosen property into selectedProperty, and
     * checkRepeatOnCloud reads it back from there.
     */
    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Pending WebView file-chooser callback. Non-null only between onShowFileChooser and the
     * matching onActivityResultAboveL, which invokes it once and resets it to null.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Holds only the "customerHouseId" and "propertyId" extras. A key is absent when its extra was
     * missing, and callers then substitute "".
     */
    val map = mutableMapOf<String, String>()

    //下面是上传文件用的固定值
    private val FILE_CHOOSER_RESULT_CODE = 10000

    /**
     * 唤起第三方房产App的方式
     */
    enum class CallUpOtherEnum(val type: Int, val url: String) {
        //好房通APP
        HAOFANGTONG1(1, "zshftvr://haofangtong?customerHouseId={customerHouseId}"),
        /**
         * callUp picks an entry by matching type. Any other type falls back to the first entry's
         * url, and {customerHouseId} is replaced before launch.
         */
        HAOFANGTONG2(2, "aplusvr://haofangtong?customerHouseId={customerHouseId}")
    }

    /**
     * Loading an empty document and clearing history makes the WebView drop the displayed page and
     * its back stack when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
    }

    /**
     * Single close path shared by onBackPressed, the bridge's backToApp and postEvent "backToApp".
     * finish is wrapped in uiRun so callers on non-UI threads, such as bridge callbacks, can use
     * it too.
     */
    val backAction = Command {
        uiRun {
            finish()
        }
    }

    /**
     * All WebView setup happens here, and only when a url extra is present.
     */
    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_show_123web)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(Show123WebViewModel::class.java)
        // the binding may not declare these variables
        try {
            // getMethod needs exact parameter types, and javaClass is this activity's runtime
            // class. A setter declared with a different parameter type would not be found, and the
            // exception is swallowed.
            ActShow123webBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActShow123webBinding::class.java.getMethod("setViewModel", Show123WebViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData-backed binding expressions follow this activity's lifecycle.
        binding?.lifecycleOwner = this
        // A missing extra becomes "", which skips all WebView setup below.
        val showWebUrl = intent.getStringExtra("url") ?: ""

        // Both ids must be stored before the bridge is registered, because every bridge callback
        // reads them from map.
        intent.getStringExtra("customerHouseId")?.let {
            map["customerHouseId"] = it
        }
        intent.getStringExtra("propertyId")?.let {
            map["propertyId"] = it
        }
        logd("02debug showWebUrl=$showWebUrl")
        // With an empty url the WebView is never added, so the screen shows only the layout.
        if (showWebUrl.isNotEmpty()) {
            (binding as ActShow123webBinding?)?.wvContainer?.addView(mWebView)
            mWebView?.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Grants exactly the resources the page asked for, with no prompt to the user.
                    request?.grant(request.resources)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true tells the WebView the app owns this request and will answer
                    // through the stored callback later.
                    uploadMessageAboveL = filePathCallback
                    openImageChooserActivity()
                    return true
                }
            }
            // The object is exposed to page scripts under the global name "JavaScriptAPI". It is
            // added before loadUrl, so the first loaded page can see it.
            mWebView?.addJavascriptInterface(
                JavaScriptAPI(
                    object : JavaScriptAPI.JavaScriptCallback {

                        override fun backToApp() {
                            backAction.execute()
                        }

                        override fun modifyHouseInfo(name: String, content: String) {
                            // Uses the propertyId from the intent, not one from the page, so edits
                            // always target the property this screen was opened for.
                            modify(
                                map["propertyId"] ?: "",
                                name,
                                content
                            )
                        }

                        override fun callUp(type: Int) {
                            // Example: type 2 selects the second entry's url; type 1 or any
                            // unknown type, such as 7, selects the first.
                            var url = when (type) {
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
                            // Example: with customerHouseId "H9" the url ends in
                            // "customerHouseId=H9"; without the extra it ends in
                            // "customerHouseId=".
                            url = url.replace(
                                "{customerHouseId}",
                                map["customerHouseId"] ?: ""
                            )
                            // If no installed app handles the url scheme, the error is logged and
                            // the method returns early, so this screen stays open. finish runs
                            // only after a successful launch.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                loge(e)
                                return
                            }
                            finish()
                        }

                        override fun reTake() {
                            // Users whose config requires a bound camera get the binding dialog
                            // instead of continuing capture.
                            if (User.currentUser.userConfig.userMustBindCamera) {
                                openBindCameraDialog()
                            } else {
                                CaptureActionUtil.gotoContinueCapture(
                                    this@Show123WebActivity,
                                    map["propertyId"] ?: "",
                                )
                            }
                        }

                        override fun uploadProperty() {
                            // If the local database has no property with this id, nothing happens
                            // and the page gets no reply.
                            PropertyDataUtil.getDBPropertyById(
                                map["propertyId"] ?: ""
                            )?.also {
                                // Must be set before checkRepeatOnCloud, which reads the property
                                // back from selectedProperty.
                                appViewModel.selectedProperty.value = KFPropertyListEntity(it)
                                checkRepeatOnCloud()
                            }
                        }

                        override fun getNativeRoomList() {
                            // Uses the user's configured room names when there are any, otherwise
                            // a built-in list.
                            val nativeRoomList =
                                User.currentUser.userConfig.configRoomNames ?: ArrayList()
                            // The built-in fallback is 28 string resources, in the order the
                            // trailing comment numbers count.
                            val list =
                                if (nativeRoomList.isEmpty()) arrayListOf(
                                    getString(R.string.app_rukou),// 1
                                    getString(R.string.app_keting),
                                    getString(R.string.app_canting),// 3
                                    getString(R.string.app_zoulang),
                                    getString(R.string.app_chufang),// 5
                                    getString(R.string.app_zhuwo),
                                    getString(R.string.app_ciwo),// 7
                                    getString(R.string.app_ciwo2),
                                    getString(R.string.app_ciwo3),// 9
                                    getString(R.string.app_zhuwei),
                                    getString(R.string.app_kewei),// 11
                                    getString(R.string.app_kewei2),
                                    getString(R.string.app_shufang),// 13
                                    getString(R.string.app_chucangjian),
                                    getString(R.string.app_yimaojian),// 15
                                    getString(R.string.app_cheku),
                                    getString(R.string.app_huayuan),// 17
                                    getString(R.string.app_gelou),
                                    getString(R.string.app_menwai),// 19
                                    getString(R.string.app_louti),
                                    getString(R.string.app_xiyifang),// 21
                                    getString(R.string.app_bangongshi),
                                    getString(R.string.app_xiaofangzi),// 23
                                    getString(R.string.app_guodao),
                                    getString(R.string.app_shipinfang),// 25
                                    getString(R.string.app_jiatingfang),
                                    getString(R.string.app_guodao),// 27
                                    getString(R.string.app_yangtai)// 28
                                ) else
                                    nativeRoomList.map { it.name }

                            // The list becomes a JSON array of strings and is spliced into the
                            // script as a literal argument. For example, ["A","B"] yields
                            // javascript:if(getNativeRoomListSuccess){getNativeRoomListSuccess(["A","B"])}.
                            val gson = Gson()
                            val nativeFunctionName = "getNativeRoomListSuccess"
                            val json = gson.toJson(list)
                            val functionCaller =
                                "javascript:if($nativeFunctionName){$nativeFunctionName($json)}"
                            // evaluateJavascript has to run on the WebView's thread, so the call
                            // is posted rather than made from the bridge callback directly.
                            mWebView?.post {
                                mWebView?.evaluateJavascript(
                                    functionCaller,
                                    null
                                )
                            }
                        }

                        // Only "register", "login" and "backToApp" are handled. Other actions are
                        // ignored, and callback is not used.
                        override fun postEvent(action: String, params: JSONObject?, callback: String?) {
                            when (action) {
                                "register", "login" -> {
                                    // With params, the result is RESULT_CANCELED carrying any
                                    // userName/password found. Without params, the result is
                                    // RESULT_OK with no data. Both cases then close the screen.
                                    params?.let {
                                        val intent = Intent()
                                        // The has() checks guard getString, which throws
                                        // JSONException for a missing key.
                                        if (it.has("userName")) intent.putExtra(
                                            "userName",
                                            it.getString("userName")
                                        )
                                        if (it.has("password")) intent.putExtra(
                                            "password",
                                            it.getString("password")
                                        )
                                        setResult(Activity.RESULT_CANCELED, intent)
                                    } ?: run {
                                        setResult(Activity.RESULT_OK)
                                    }
                                    finish()
                                }
                                "backToApp" -> {
                                    backAction.execute()
                                }
                            }
                        }
                    }),
                "JavaScriptAPI"
            )
            // Loaded last, after the chrome client and bridge are in place.
            mWebView?.loadUrl(showWebUrl)
        }
    }

    /**
     * Forwards the outcome of permission request 12001 to the page. Other request codes are only
     * logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        logd("02debug onRequestPermissionsResult $requestCode")
        if (requestCode == 12001) {
            // Example: [GRANTED, DENIED] gives false, and an empty array, as for an interrupted
            // request, also gives false. The page then receives onRecordAudioResult(false).
            val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            mWebView?.post {
                mWebView?.evaluateJavascript(
                    "javascript:if(onRecordAudioResult){onRecordAudioResult($granted)}",
                    null
                )
            }
        }
    }

    /**
     * 创建room上传确认dialog
     */
    fun checkRepeatOnCloud() {
        // Without a normal network, no dialog is built and the user is offered the settings screen
        // instead. With one, a null selectedProperty makes this do nothing.
        if (PhoneInfoUtil.checkIsNormalNet()) {
            (appViewModel.selectedProperty.value as KFPropertyListEntity?)?.run {
                val room = this
                // An empty userComments is passed as null rather than "".
                val uploadConfirmDialog = UploadConfirmDialog(
                    propertyName,
                    customerPropertyId,
                    orientation,
                    if ("aijia" == "aijia") needMosaic else null,
                    userComments.ifEmpty { null },
                    ParamCommand { mosaicOn ->
                        room.needMosaic = mosaicOn
                        // Runs only after the user confirms in the dialog. The mosaic choice is
                        // written onto the property before any check starts.
                        ioRun {
                            // A non-blank limitPropertyStatus means the server must first confirm
                            // no conflicting property exists. A blank one skips straight to
                            // UploadingActivity.checkData.
                            if ((User.currentUser.userConfig.limitPropertyStatus ?: "").isNotBlank()) {
                                (viewModel as Show123WebViewModel?)?.propertyRepository?.propertyIsExistByConfigLimit(
                                    room.customerPropertyId
                                )
                                    ?.catch { e ->
                                        loge(e, " netErrorCatch ")
                                        // A dead token broadcasts a login event and returns
                                        // without the failure toast. An expired token broadcasts a
                                        // refresh and still falls through to the toast.
                                        if (e is ApiException) {
                                            if (e.tokenDead) {
                                                LocalEventHelp.sendBroadcast("event.login")
                                                return@catch
                                            }
                                            if (e.tokenExpired) {
                                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                            }
                                        } else {
                                            val apiException = ApiException()
                                            when (e) {
                                                is HttpException -> apiException.errorMsg =
                                                    if (e.code() == 500) Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                    else Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                                else -> Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                            }
                                        }
                                        // Reached for every error except a dead token.
                                        UIUtils.getString(R.string.app_search_fail).longToast()
                                    }
                                    ?.collect {
                                        // true means the server reports a property with the same
                                        // id already in production, so upload is blocked with a
                                        // one-button dialog. false continues to
                                        // UploadingActivity.checkData.
                                        if (it) {
                                            DlgManager.openOneButton(
                                                this@Show123WebActivity,
                                                "已存在制作中相同ID的房源，无法上传该房源。",
                                                ParamCommand {
                                                }
                                            )
                                        } else {
                                            UploadingActivity.checkData(
                                                this@Show123WebActivity, room.propertyId
                                            )
                                        }
                                    }
                            } else {
                                UploadingActivity.checkData(
                                    this@Show123WebActivity, room.propertyId
                                )
                            }
                        }
                    })
                // Nothing further happens until the user acts in the dialog and its command runs.
                uploadConfirmDialog.show(supportFragmentManager, null)

            }
        } else {
            // Shown when the network check fails.
            DlgManager.openOneButton(
                this,
                getString(R.string.app_change_network),
                ParamCommand {
                    // Button index 0 opens the system settings. Any other choice just dismisses
                    // the dialog.
                    if (it.first == 0) {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                }
            )
        }
    }

    /**
     * Saves the edit locally first, then resets the editor data on the server. The page gets
     * onUploadResult(true) for each value the server flow emits and onUploadResult(false) on a
     * local save failure or server error. On a dead token, the catch returns before evaluateJS, so
     * the page gets no result.
     */
    internal fun modify(id: String, name: String, content: String) {
        logd("id=$id \n name=$name \n content=$content")
        ioRun {
            if (PropertyDataUtil.saveEditInfo(id, name, content)) {
                // The success toast reflects only the local save and appears before the server
                // call starts.
                getString(R.string.app_save_success).shortToast()
                (viewModel as Show123WebViewModel?)?.propertyRepository?.resetEditorData(
                    id,
                    name,
                    content
                )
                    ?.catch { e ->
                        loge(e, " netErrorCatch ")
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> apiException.errorMsg =
                                    if (e.code() == 500) Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    else Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                else -> Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        // Every error path except a dead token ends here.
                        evaluateJS(false)
                    }
                    ?.collect {
                        //通知web端页面该房源的状态
                        evaluateJS(true)
                    }
            } else {
                // A local save failure skips the server call entirely.
                evaluateJS(false)
            }
        }
    }

    /**
     * Accepts any MIME type of openable content. The pick comes back through onActivityResult
     * under FILE_CHOOSER_RESULT_CODE.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Ignores results that arrive when no chooser callback is pending.
            if (null == uploadMessageAboveL) return
            uploadMessageAboveL?.let {
                onActivityResultAboveL(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Turns the picker result into the Uri array the WebView expects. A cancelled pick or missing
     * data passes null, which tells the WebView nothing was chosen.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: ArrayList<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // clipData carries multi-item selections, with one Uri per item.
                if (clipData != null) {
                    results = arrayListOf()
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                }
                // When dataString is present it replaces any clipData list. Example: 3 clip items
                // plus a dataString yield a single Uri.
                if (dataString != null)
                    results = arrayListOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results?.toTypedArray())
        // Clearing the callback after its one use lets the next onShowFileChooser start fresh, and
        // onActivityResult ignores later results.
        uploadMessageAboveL = null
    }

    /**
     * Back does not step through the WebView's history; it always closes this screen through
     * backAction.
     */
    override fun onBackPressed() {
        backAction.execute()
    }

    fun openBindCameraDialog() {
        // Users barred from binding get an information-only dialog. Others get a choice, and
        // button index 0 opens the camera list when RouterUtil.router is set.
        if (User.currentUser.userConfig.userBanBindCamera) {
            //用户不能绑定相机
            MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                title.set(this@Show123WebActivity.getString(R.string.app_remind))
                middleText.set(this@Show123WebActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@Show123WebActivity.getString(R.string.app_confirm))
            }.toShow(supportFragmentManager, ParamCommand {})
        } else {
            //用户可以绑定
            MiddleDialog(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set(this@Show123WebActivity.getString(R.string.app_remind))
                middleText.set(this@Show123WebActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@Show123WebActivity.getString(R.string.app_go_to_bind))
                inactiveText.set(this@Show123WebActivity.getString(R.string.app_cancel))
            }.toShow(supportFragmentManager, ParamCommand {
                if (it.first == 0) {
                    RouterUtil.router?.gotoCameraList()
                }
            })
        }
    }

    //通知web端页面该房源的状态
    internal fun evaluateJS(success: Boolean) {
        //webview不能在子线程调用
        val functionCaller = "javascript:if(onUploadResult){onUploadResult($success)}"
            // Example: evaluateJS(false) runs
            // javascript:if(onUploadResult){onUploadResult(false)}. modify calls it from inside
            // ioRun, hence the post.
            mWebView?.post {
                mWebView?.evaluateJavascript(
                    functionCaller,
                    null
                )
            }
    }
}
