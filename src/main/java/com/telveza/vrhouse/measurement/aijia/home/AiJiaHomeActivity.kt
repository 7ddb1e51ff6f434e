/*
 * Serves as the home screen: it hosts a navigation graph in a NavHostFragment, shows the bottom
 * tab bar only on the two top-level destinations, and turns taps on property list items into
 * deep-link navigation, capture launches, upload checks, dialogs or deletion. The property being
 * acted on lives in appViewModel.selectedProperty. clickHandle writes it first, and
 * checkRepeatOnCloud, gotoContinueCapture and delHouse read it back later, so they act on whatever
 * the last tap stored. On the top-level destinations, back opens the launcher instead of the
 * default handling, unless a third-party capture entry is set.
 */
package com.telveza.vrhouse.measurement.aijia.home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.coorchice.library.SuperTextView
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.ActAijiaHomeBinding
import com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter
import com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity
import com.telveza.vrhouse.measurement.utils.CaptureActionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import com.telveza.vrhouse.measurement.utils.killCaptureProcess
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.google.gson.JsonParseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class AiJiaHomeActivity : Hilt_AiJiaHomeActivity(), PropertyHandle {
    /**
     * Injected by Hilt. Its selectedProperty value carries the property chosen in clickHandle to
     * the later upload, continue-capture and delete steps, which take no property parameter of
     * their own.
     */
    @Inject
    lateinit var appViewModel: AppViewModel

    // 房源相关页面的NavHost
    private val navHouse: NavHostFragment by lazy {
        // On first access a host restored by the FragmentManager is reused; otherwise it is created
        // and attached synchronously with commitNow, so navController can be read right after the
        // lazy returns.
        (supportFragmentManager.findFragmentByTag("aijia") as? NavHostFragment)
            ?: NavHostFragment.create(R.navigation.aijia)
            .also { host ->
                supportFragmentManager.beginTransaction().add(R.id.nav_host_container, host, "aijia")
                    .commitNow()
            }
    }

    // 输入法的管理
    private lateinit var inputManager: InputMethodManager

    /**
     * Capture entry with no property. When the user config requires a bound camera, the bind
     * dialog is shown instead; otherwise pre-capture is opened with no parameters.
     * RouterUtil.router is nullable, so nothing starts when it is unset.
     */
    val toTakePicture: Command = Command({
        if (User.getCurrentUser().userConfig.userMustBindCamera) {
            openBindCameraDialog()
        } else {
            RouterUtil.router?.gotoPreCapture(emptyArray())
        }
    })

    /**
     * Only shows a short toast and never starts a capture.
     */
    val dontTake: Command = Command({
        getString(R.string.app_bukezizhupaishe).shortToast()
    })

    /**
     * Acts only away from the list destination. It marks the house tab as selected and pops one
     * level with navigateUp rather than navigating by deep link.
     */
    val houseAction: Command = Command({
        if (navHouse.navController.currentDestination?.label != "房源列表") {
            viewModel?.isHouseSelected?.value = true
            navHouse.navController.navigateUp()
        }
    })

    /**
     * Skips the call when the self destination is already current, so tapping the tab again does
     * not push a duplicate copy. It also clears the house-tab flag.
     */
    val selfAction: Command = Command({
        if (navHouse.navController.currentDestination?.label != "我的") {
            gotoFrg("kf://common/self")
            viewModel?.isHouseSelected?.value = false
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is attached only on a fresh start. After recreation the FragmentManager
        // restores it under its tag, and attaching it again would create a duplicate host.
        if (savedInstanceState == null) {
            logd("$this savedInstanceState = null")
            // 创建时即依附于容器
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHouse)
                .commitNow()
        }

        // Must be set here, before any tap reaches clearFocus; reading the lateinit field earlier
        // would throw.
        inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logd("$this onSaveInstanceState=$outState")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other activities, but only while a non-blank
        // refresh token is stored.
        if (User.getCurrentUser().userRefreshToken.isNotBlank()) {
            viewModel?.refreshToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, before the upload-wait check below.
        killCaptureProcess()
        // When newTaskMethod is 1, the upload-wait event is posted on every resume. For any other
        // value it is posted only if the selected property is in the local database with state
        // 10001 or 10002. For example, state 10003 or no selection posts nothing.
        if (User.getCurrentUser().userConfig.newTaskMethod != 1) {
            val item = appViewModel.selectedProperty.value
            item?.let {
                val property = PropertyDataUtil.getDBPropertyById(it.propertyId)
                if (property != null && property.propertyState in 10001..10002) {
                    viewModel?.postEvent?.postValue(Event(getString(R.string.app_wait_for_upload)))
                }
            }
        } else {
            viewModel?.postEvent?.postValue(Event(getString(R.string.app_wait_for_upload)))
        }
    }

    override fun afterViews() {
        super.afterViews()
        // The content view and binding are created here, so binding-dependent code such as
        // initBinding and the destination listener must come after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.act_aijia_home)
        // Taken from this activity's own ViewModelStore, so it survives configuration changes but
        // is not shared with other activities.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(HomeViewModel::class.java)
        initBinding()
        MediaUtil.initLocalVoice()
        // 仅在房源列表和我的页面显示底部tab栏
        viewModel?.let {
            // Registered only when viewModel is non-null. It shows groupHomeBottom on the two
            // top-level labels and hides it on every other destination, including one with no
            // label.
            navHouse.navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.label == "房源列表" || destination.label == "我的") {
                    binding?.groupHomeBottom?.visibility = View.VISIBLE
                } else {
                    binding?.groupHomeBottom?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Upload entry point. With no normal network, a one-button dialog can open system settings.
     * Online, an UploadConfirmDialog for the selected property is shown, and its callback does the
     * rest. With no selected property, nothing appears.
     */
    override fun checkRepeatOnCloud() {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            val realProperty = appViewModel.selectedProperty.value
            realProperty?.let { property ->
                val dialog = UploadConfirmDialog(
                    property.propertyName,
                    property.customerPropertyId,
                    property.orientation,
                    property.needMosaic,
                    property.userComments.takeIf { it.isNotEmpty() },
                    ParamCommand({
                        // The chosen mosaic flag is written onto the shared property object before
                        // any check, so it is kept even when the upload is later blocked as a
                        // duplicate.
                        property.needMosaic = it
                        ioRun {
                            // 限制ID相同上传
                            val limitPropertyStatus =
                                User.getCurrentUser().userConfig.limitPropertyStatus
                            // A non-blank limitPropertyStatus turns on the server-side
                            // duplicate-ID check. Null or blank skips it and goes straight to
                            // UploadingActivity.checkData.
                            if (!limitPropertyStatus.isNullOrBlank()) {
                                // If viewModel or propertyRepository is null, the safe calls make
                                // the whole chain a no-op, so neither the notice nor the upload
                                // check runs.
                                viewModel?.propertyRepository?.propertyIsExistByConfigLimit(
                                    property.customerPropertyId
                                )?.catch { e ->
                                    loge(e, " netErrorCatch ")
                                    if (e is ApiException) {
                                        // A dead token broadcasts the login event and returns from
                                        // catch before the failure toast. An expired token
                                        // broadcasts a refresh but still falls through to the
                                        // toast.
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
                                            is HttpException -> {
                                                // HTTP 500 gets the server-error message; any other
                                                // HTTP status gets the generic unknown-error
                                                // message.
                                                apiException.errorMsg = if (e.code() == 500) {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                } else {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                }
                                            }

                                            is JsonParseException, is JSONException, is ParseException -> {
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                            }

                                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                            }

                                            else -> {
                                                Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                            }
                                        }
                                    }
                                    // Every failure except a dead token ends with this toast. The
                                    // catch operator emits nothing here, so collect receives no
                                    // value after an error.
                                    UIUtils.getString(R.string.app_search_fail).longToast()
                                }?.collect {
                                    // A true result means an in-progress property with the same
                                    // customer ID already exists. In that case only a one-button
                                    // notice is shown and the upload stops; false goes on to
                                    // checkData.
                                    if (it) {
                                        DlgManager.openOneButton(
                                            this@AiJiaHomeActivity,
                                            "已存在制作中相同ID的房源，无法上传该房源。",
                                            ParamCommand({ _ -> })
                                        )
                                    } else {
                                        UploadingActivity.checkData(this@AiJiaHomeActivity, property.propertyId)
                                    }
                                }
                            } else {
                                UploadingActivity.checkData(this@AiJiaHomeActivity, property.propertyId)
                            }
                        }
                    })
                )
                dialog.show(supportFragmentManager, null)
            }
        } else {
            DlgManager.openOneButton(
                this,
                getString(R.string.app_change_network),
                ParamCommand({
                    // Only a callback whose first value is 0 opens the system settings screen;
                    // other values do nothing here.
                    if (it.first == 0) {
                        val mIntent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(mIntent)
                    }
                })
            )
        }
    }

    private fun clearFocus() {
        // Returns early when nothing in the window has focus. Otherwise it drops focus and, if the
        // input method is active, hides the keyboard using the focused view's window token.
        val v = (window.decorView.findFocus() ?: return)
        v.clearFocus()
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        }
    }

    /**
     * Stores the tapped property as the selected one first, because checkRepeatOnCloud,
     * gotoContinueCapture and delHouse read it back from appViewModel. Cover taps map the property
     * state to a deep link. The three buttons dispatch on their displayed text, and the more
     * button opens a menu dialog.
     */
    override fun clickHandle(view: View, property: KFPropertyListEntity) {
        logd("clickHandle--->${property.propertyName}")
        appViewModel.selectedProperty.value = property
        clearFocus()
        var url: String? = null
        when (view.id) {
            R.id.iv_cover -> {
                // States 10001, 10002, 10004 and 10005 open the local supplementary page with
                // add_take=true; 10003 opens it with add_take=false; 9000 yields null. Any other
                // state loads remotely with taskId and domain. For example, state 20000 without a
                // normal network shows a warning and yields null, so no navigation happens.
                url = when (property.propertyState) {
                    10001, 10002 -> {
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=true&loadLocal=true&isLiteVersion=false"
                    }

                    10003 -> {
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=false&loadLocal=true&isLiteVersion=false"
                    }

                    10004,
                    10005
                    -> {
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=true&loadLocal=true&isLiteVersion=false"
                    }

                    9000 -> {
                        null
                    }

                    else -> {
                        if (!PhoneInfoUtil.checkIsNormalNet()) {
                            val topActivity = Utils.getTopActivityOrApp()
                            // The warning uses whatever activity is on top and appears only if
                            // that is a FragmentActivity; otherwise the tap ends without feedback.
                            if (topActivity is FragmentActivity) {
                                MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                                    title.set(topActivity.getString(R.string.app_warm_prompt))
                                    middleText.set(topActivity.getString(R.string.app_retry_after_net))
                                    activeText.set(topActivity.getString(R.string.app_zhidaole))
                                }.toShow(topActivity.supportFragmentManager, ParamCommand({}))
                            }
                            null
                        } else
                            "kf://common/supplementary?propertyId=${property.propertyId}&add_take=false&loadLocal=false&taskId=${property.taskId}&domain=${property.domain}&isLiteVersion=false"
                    }
                }
                url?.let {
                    gotoFrg(it)
                }
            }

            R.id.stv_first -> {
                // The button's role comes from comparing its displayed text with string resources.
                // One view id can therefore start capture, edit, upload, continue capture, show
                // the link or failure reason, or open the mosaic page. Text matching none of these
                // does nothing, and both upload texts lead to the same duplicate check.
                if ((view as SuperTextView).text == getString(R.string.app_capture)) {
                    if (User.getCurrentUser().userConfig.userMustBindCamera) {
                        openBindCameraDialog()
                    } else {
                        RouterUtil.router?.gotoPreCapture(arrayOf(
                            "propertyId" to property.propertyId,
                        ))
                    }
                } else if ((view as SuperTextView).text == getString(R.string.app_house_edit_publish)) {
                    url = "kf://common/edit"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_upload)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_continue_patch)) {
                    gotoContinueCapture()
                } else if ((view as SuperTextView).text == getString(R.string.app_upload_again)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_house_link)) {
                    url = "kf://common/link"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_house_error)) {
                    // An empty failReason falls back to the generic upload-error text.
                    DlgManager.openOneButton(
                        this,
                        if (TextUtils.isEmpty(property.failReason)) getString(R.string.app_upload_error) else property.failReason,
                        ParamCommand({})
                    )
                } else if ((view as SuperTextView).text == getString(R.string.app_mosaic)) {
                    // Unlike the cover link, this always loads remotely and adds needMask=true.
                    url =
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=false&loadLocal=false&taskId=${property.taskId}&domain=${property.domain}&needMask=true&isLiteVersion=false"
                    gotoFrg(url)
                }
            }

            R.id.stv_second -> {
                // Same text dispatch as the first button; a change to one of the three branches
                // has to be repeated in the other two.
                if ((view as SuperTextView).text == getString(R.string.app_capture)) {
                    if (User.getCurrentUser().userConfig.userMustBindCamera) {
                        openBindCameraDialog()
                    } else {
                        RouterUtil.router?.gotoPreCapture(arrayOf(
                            "propertyId" to property.propertyId,
                        ))
                    }
                } else if ((view as SuperTextView).text == getString(R.string.app_house_edit_publish)) {
                    url = "kf://common/edit"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_upload)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_continue_patch)) {
                    gotoContinueCapture()
                } else if ((view as SuperTextView).text == getString(R.string.app_upload_again)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_house_link)) {
                    url = "kf://common/link"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_house_error)) {
                    DlgManager.openOneButton(
                        this,
                        if (TextUtils.isEmpty(property.failReason)) getString(R.string.app_upload_error) else property.failReason,
                        ParamCommand({})
                    )
                } else if ((view as SuperTextView).text == getString(R.string.app_mosaic)) {
                    url =
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=false&loadLocal=false&taskId=${property.taskId}&domain=${property.domain}&needMask=true&isLiteVersion=false"
                    gotoFrg(url)
                }
            }

            R.id.stv_third -> {
                // Third copy of the same text dispatch; keep it in step with the first two.
                if ((view as SuperTextView).text == getString(R.string.app_capture)) {
                    if (User.getCurrentUser().userConfig.userMustBindCamera) {
                        openBindCameraDialog()
                    } else {
                        RouterUtil.router?.gotoPreCapture(arrayOf(
                            "propertyId" to property.propertyId,
                        ))
                    }
                } else if ((view as SuperTextView).text == getString(R.string.app_house_edit_publish)) {
                    url = "kf://common/edit"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_upload)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_continue_patch)) {
                    gotoContinueCapture()
                } else if ((view as SuperTextView).text == getString(R.string.app_upload_again)) {
                    checkRepeatOnCloud()
                } else if ((view as SuperTextView).text == getString(R.string.app_house_link)) {
                    url = "kf://common/link"
                    gotoFrg(url)
                } else if ((view as SuperTextView).text == getString(R.string.app_house_error)) {
                    DlgManager.openOneButton(
                        this,
                        if (TextUtils.isEmpty(property.failReason)) getString(R.string.app_upload_error) else property.failReason,
                        ParamCommand({})
                    )
                } else if ((view as SuperTextView).text == getString(R.string.app_mosaic)) {
                    url =
                        "kf://common/supplementary?propertyId=${property.propertyId}&add_take=false&loadLocal=false&taskId=${property.taskId}&domain=${property.domain}&needMask=true&isLiteVersion=false"
                    gotoFrg(url)
                }
            }

            R.id.stv_more -> {
                val nav = navHouse
                // The menu dialog receives the nav host. Only a result whose first value is -1 is
                // handled here, by asking to confirm deletion of the selected property.
                AiJiaHouseMenuDialogWithVM(nav)
                    .setContent(property)
                    .toShow(supportFragmentManager, ParamCommand({
                        if (it.first == -1) {
                            openDeleteDialog()
                        }
                    }))
            }
        }
    }

    override fun createListAdapter(): HouseListAdapter {
        // The adapter starts with an empty mutable list and receives this activity.
        return HouseListAdapter(this, mutableListOf())
    }

    override fun openBindCameraDialog() {
        val banToBind = User.getCurrentUser().userConfig.userBanBindCamera
        // When binding is banned, only a one-button reminder is shown. Otherwise a two-button
        // dialog opens the camera list when its callback's first value is 0.
        if (banToBind) {
            val dialog = MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                title.set(this@AiJiaHomeActivity.getString(R.string.app_remind))
                middleText.set(this@AiJiaHomeActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@AiJiaHomeActivity.getString(R.string.app_confirm))
            }
            dialog.toShow(supportFragmentManager, ParamCommand({}))
        } else {
            val dialog = MiddleDialog(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set(this@AiJiaHomeActivity.getString(R.string.app_remind))
                middleText.set(this@AiJiaHomeActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@AiJiaHomeActivity.getString(R.string.app_go_to_bind))
                inactiveText.set(this@AiJiaHomeActivity.getString(R.string.app_cancel))
            }
            dialog.toShow(supportFragmentManager, ParamCommand({
                if (it.first == 0) {
                    if (!banToBind) {
                        // 跳到相机列表页
                        RouterUtil.router?.gotoCameraList()
                    }
                }
            }))
        }
    }


    override fun gotoContinueCapture() {
        // Reads the property from appViewModel rather than a parameter, so it acts on the last
        // tapped property; with none stored it does nothing.
        val property = appViewModel.selectedProperty.value
        property?.let {
            CaptureActionUtil.gotoContinueCapture(this, it.propertyId)
        }
    }

    private fun openDeleteDialog() {
        MiddleDialog(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            inactiveText.set(this@AiJiaHomeActivity.getString(R.string.app_wrroy_click))
            activeText.set(this@AiJiaHomeActivity.getString(R.string.app_sure))
            title.set(this@AiJiaHomeActivity.getString(R.string.app_del_house_alter))
        }.toShow(supportFragmentManager, ParamCommand({
            // Deletion runs only when the callback's first value is 0.
            if (it.first == 0) {
                // 删除房源
                delHouse()
            }
        }))
    }

    private fun delHouse() {
        val realProperty = appViewModel.selectedProperty.value
        if (realProperty != null) {
            // The state change is recorded before the delete is attempted, so the record exists
            // even when deleteKFProperty returns false.
            PropertyDataUtil.recordPropertyStateChange("delete property (user delete) -> " + realProperty.propertyId)
            if (PropertyDataUtil.deleteKFProperty(realProperty.propertyId)) {
                // On success the list is told through postEvent, and the selection is cleared with
                // postValue, which takes effect asynchronously on the main thread. A missing
                // selection and a failed delete both show the cannot-delete toast.
                viewModel?.postEvent?.postValue(Event(getString(R.string.app_delete_property)))
                appViewModel.selectedProperty.postValue(null)

                getString(R.string.app_already_delete_house).shortToast()
            } else {
                getString(R.string.app_cannot_delete).shortToast()
            }
        } else {
            getString(R.string.app_cannot_delete).shortToast()
        }
    }

    /**
     * 切换Fragment
     */
    private fun gotoFrg(url: String) {
        val deepLink = url.toDeepLink()
        navHouse.findNavController()
            .navigate(deepLink)
    }

    private fun initBinding() {
        try {
            // The setters are looked up by reflection, so a layout without a matching view or
            // viewModel variable is skipped silently instead of failing. setView must accept
            // exactly this class.
            ActAijiaHomeBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (ignored: java.lang.Exception) {
        }

        try {
            ActAijiaHomeBinding::class.java.getMethod("setViewModel", HomeViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (ignored: java.lang.Exception) {
        }

        // Set last so the layout's LiveData expressions follow this activity's lifecycle.
        binding?.lifecycleOwner = this
    }

    override fun onBackPressed() {
        // A missing destination or label becomes an empty string. That matches neither top-level
        // label and falls to the default back handling.
        val label = navHouse.navController.currentDestination?.label ?: ""
        if (label == "房源列表" ||
            label == "我的"
        ) {
            // 第三方拍摄入口
            if (ThirdCaptureHelper.thirdEnum != null) {
                super.onBackPressed()
                return
            }
            // Launches the home screen with FLAG_ACTIVITY_CLEAR_TOP instead of finishing, so this
            // activity stays alive in the background.
            val mHomeIntent = Intent(Intent.ACTION_MAIN)
            mHomeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mHomeIntent.addCategory(Intent.CATEGORY_HOME)
            startActivity(mHomeIntent)
        } else {
            super.onBackPressed()
        }
    }
}
