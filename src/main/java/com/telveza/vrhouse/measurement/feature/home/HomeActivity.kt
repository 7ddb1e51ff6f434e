/*
 * Hosts the home screen: a navigation host fragment holds the house list and the self page, the
 * bottom bar is shown or hidden by destination label, and taps on a property card become deep-link
 * navigation, capture routing, upload checks, dialogs or deletion. The tapped property is stored
 * in the shared appViewModel.selectedProperty. Upload, continued capture, supplement creation and
 * deletion read it from there, so clickHandle must set it before those run. Server checks run
 * inside ioRun and report failures through toasts or one-button dialogs. onResume also handles a
 * pending third-party capture request, and marks it handled through ThirdCaptureHelper.hadDeal.
 */
package com.telveza.vrhouse.measurement.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.coorchice.library.SuperTextView
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.ActHomeBinding
import com.telveza.vrhouse.measurement.feature.dialog.housemenu.HouseMenuDialogWithVM
import com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter
import com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity
import com.telveza.vrhouse.measurement.utils.CaptureActionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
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

/**
 * Hilt injects appViewModel into this activity. viewModel, binding and ioRun are used here but not
 * declared here; they are inherited members.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), PropertyHandle {

    /**
     * The shared holder of selectedProperty, which the click, upload, capture and delete paths
     * read or write.
     */
    @Inject
    lateinit var appViewModel: AppViewModel
    /**
     * Assigned in onCreate and used only by clearFocus. Calling clearFocus before onCreate would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var inputManager: InputMethodManager //操作输入法


    /**
     * The first access reuses the NavHostFragment already held under tag "house", or else creates
     * one and adds it under that tag with commitNow, so its navController can be used right after.
     * Any member that touches navHouse (onCreate, afterViews, the Commands, onBackPressed) can
     * trigger this.
     */
    private val navHouse by lazy {
        supportFragmentManager.findFragmentByTag("house") as? NavHostFragment ?: run {
        // The destination labels that afterViews, onBackPressed and the Commands compare against
        // come from this graph.
        val fragment = NavHostFragment.create(R.navigation.house)
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_container, fragment, "house")
            .commitNow()
        // The run block yields the new fragment, so the lazy value is the same instance that is
        // now attached under tag "house".
        fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start is the host fragment put into nav_host_container. After recreation
        // the fragment manager restores it, and navHouse finds it by tag.
        if (savedInstanceState == null) {
            logd("$this savedInstanceState = null")
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHouse)
                .commitNow()
        }
        // This is needed by clearFocus, which clickHandle calls on every tap.
        inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Overridden only to log the outgoing state; the superclass does the saving itself.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        logd("$this onSaveInstanceState=$outState")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // A token refresh is requested on every start, but only when a refresh token exists.
        if (!User.currentUser.userRefreshToken.isBlank()) {
            viewModel?.refreshToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // When newTaskMethod is not 1, the wait-for-upload event is posted only if the selected
        // property's stored state is 10001 or 10002. A missing selection, or a property absent
        // from the database, gives null, which is not in the range, so nothing is posted. When
        // newTaskMethod is 1, the event is posted on every resume.
        if (User.currentUser.userConfig.newTaskMethod != 1) {
            if (appViewModel.selectedProperty.value != null && PropertyDataUtil.getDBPropertyById(
                    appViewModel.selectedProperty.value!!.propertyId
                )?.propertyState in 10001..10002
            ) {
                viewModel?.postEvent?.postValue(
                    Event(
                        getString(
                            R.string.app_wait_for_upload
                        )
                    )
                )
            }
        } else {
            viewModel?.postEvent?.postValue(Event(getString(R.string.app_wait_for_upload)))
        }

        // 对第三方来的进行处理
        if (ThirdCaptureHelper.hadDeal) {
            //已处理
            return
        }
        // hadDeal is set only after routing to pre-capture. When a camera must be bound first, the
        // method returns after the dialog, so the same request is handled again on the next
        // resume.
        when (ThirdCaptureHelper.thirdEnum) {
            ThirdCaptureHelper.ThirdEnum.QIAO_FANG -> {
                if (User.currentUser.userConfig.userMustBindCamera) {
                    openBindCameraDialog()
                    return
                }
                // The flag is passed as the string "true". Both third-party cases take exactly
                // these steps and differ only in the enum value.
                RouterUtil.router?.gotoPreCapture(
                    arrayOf(
                        "cantModify" to true.toString()
                    )
                )
                ThirdCaptureHelper.hadDeal = true
            }
            ThirdCaptureHelper.ThirdEnum.HAO_FANG_TONG -> {
                if (User.currentUser.userConfig.userMustBindCamera) {
                    openBindCameraDialog()
                    return
                }
                RouterUtil.router?.gotoPreCapture(
                    arrayOf(
                        "cantModify" to true.toString()
                    )
                )
                ThirdCaptureHelper.hadDeal = true
            }
            // No third-party source, so a normal launch needs nothing extra.
            null -> {
                // do nothing
            }
            else -> {}
        }

    }


    override fun afterViews() {
        super.afterViews()
        // The layout is inflated through data binding. HomeViewModel comes from this activity's
        // own store, so it lives as long as the activity.
        binding = DataBindingUtil.setContentView(this, R.layout.act_home)
        viewModel = ViewModelProvider(
            this.viewModelStore, this.defaultViewModelProviderFactory
        )[HomeViewModel::class.java]

        // setView and setViewModel are looked up by reflection. The parameter type must match
        // exactly; if the method is not found, the exception is caught and that step is skipped.
        try {
            val clazz = ActHomeBinding::class.java
            val m = clazz.getMethod("setView", this.javaClass)
            m.invoke(binding, this)
        } catch (e: Exception) { }


        try {
            val clazz = ActHomeBinding::class.java
            val m = clazz.getMethod("setViewModel", HomeViewModel::class.java)
            m.invoke(binding, this.viewModel)
        } catch (e: Exception) { }

        // Lets LiveData bound in the layout update while this activity is active.
        binding?.lifecycleOwner = this
        MediaUtil.initLocalVoice()

        // The bottom bar group is visible only on the destinations labelled "房源列表" or "我的"; any
        // other destination hides it.
        navHouse.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.label == "房源列表" || destination.label == "我的") {
                binding?.groupHomeBottom?.visibility = View.VISIBLE
            } else {
                binding?.groupHomeBottom?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only when PhoneInfoUtil reports a usable network; otherwise a one-button dialog offers
     * the system settings. The upload dialog's callback stores the mosaic choice on the selected
     * entity. If limitPropertyStatus is set, it then asks the server whether the same customer ID
     * is already in progress, before UploadingActivity.checkData.
     */
    override fun checkRepeatOnCloud() {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            // Without a selected property nothing happens at all.
            appViewModel.selectedProperty.value?.let {
                UploadConfirmDialog(
                    it.propertyName,
                    it.customerPropertyId,
                    it.orientation,
                    null,
                    if (it.userComments.isEmpty()) null else it.userComments,
                    ParamCommand { mosaicOn ->
                        it.needMosaic = mosaicOn
                        // The server lookup runs inside ioRun. When limitPropertyStatus is null or
                        // blank, the lookup is skipped and the upload data is checked directly.
                        ioRun {
                            if (!User.currentUser.userConfig.limitPropertyStatus.orEmpty()
                                    .isBlank()
                            ) {
                                viewModel?.propertyRepository?.propertyIsExistByConfigLimit(
                                    it.customerPropertyId
                                )
                                    ?.catch { e ->
                                        loge(e, " netErrorCatch ")
                                        // A dead token broadcasts event.login and leaves the
                                        // handler without the failure toast. An expired token
                                        // broadcasts event.refresh_token and still reaches the
                                        // toast.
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
                                            if (e is HttpException) {
                                                apiException.errorMsg = if (e.code() == 500) {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                } else {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                }
                                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                            } else {
                                                Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                            }
                                        }
                                        UIUtils.getString(R.string.app_search_fail).longToast()
                                    }
                                    ?.collect { isExist ->
                                        if (isExist) {
                                            // true means a property with the same ID is already in
                                            // production, so the upload is refused with a fixed
                                            // message.
                                            DlgManager.openOneButton(
                                                this@HomeActivity,
                                                "已存在制作中相同ID的房源，无法上传该房源。",
                                                ParamCommand {}
                                            )
                                        } else {
                                            UploadingActivity.checkData(this@HomeActivity, it.propertyId)
                                        }
                                    }
                            } else {
                                UploadingActivity.checkData(this@HomeActivity, it.propertyId)
                            }
                        }
                    }
                ).show(supportFragmentManager, null)
            }
        } else {
            DlgManager.openOneButton(this, getString(R.string.app_change_network), ParamCommand {
                // Only result 0 opens Settings.ACTION_SETTINGS; any other result just closes the
                // dialog.
                if (it.first == 0)   //跳转设置页面面，切换网络
                    startActivity(Intent(Settings.ACTION_SETTINGS))
            })
        }
    }

    /**
     * Asks the server for the task state of customerId. A blank reply means capture may start, and
     * pre-capture is opened with the local propertyId. Any other text is shown in a dialog as the
     * reason.
     */
    private fun checkTaskStateById(propertyId: String, customerId: String) {
        ioRun {
            viewModel?.propertyRepository?.checkPropertyTaskStateByID(customerId)
                ?.catch { e ->
                    loge(e, " netErrorCatch ")
                    // An ApiException's own message is shown in a dialog, unless the token is
                    // dead; in that case only event.login is broadcast.
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        DlgManager.openOneButton(this@HomeActivity, e.errorMsg, ParamCommand {})
                    } else {
                        // Other failures are mapped to a message by their type: HTTP 500 versus
                        // any other HTTP code, JSON or parse errors, connection errors, and
                        // everything else. For example, a SocketTimeoutException shows the network
                        // error text.
                        val apiException = ApiException()
                        if (e is HttpException) {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                        } else {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                        DlgManager.openOneButton(this@HomeActivity, apiException.errorMsg, ParamCommand {})
                    }
                }
                ?.collect {
                    if (it.isBlank()) {
                        RouterUtil.router?.gotoPreCapture(
                            arrayOf("propertyId" to propertyId)
                        )
                    } else {
                        DlgManager.openOneButton(this@HomeActivity, it, ParamCommand {})
                    }
                }
        }
    }

    /**
     * 清除当前焦点并隐藏软键盘
     */
    private fun clearFocus() {
        //获取当前获得焦点的View
        val view: View = window.decorView.findFocus() ?: return
        //清除焦点
        view.clearFocus()
        // The keyboard is hidden only while the input method is active. With no focused view, the
        // method has already returned.
        if (inputManager.isActive) {
            //隐藏键盘
            inputManager.hideSoftInputFromWindow(
                view.applicationWindowToken, 0
            )
        }

    }

    /**
     * The tapped property is stored as the selection first, because the upload, continue-capture
     * and delete paths read appViewModel rather than the argument. Focus is then cleared and the
     * tap is dispatched on the view ID.
     */
    override fun clickHandle(view: View, property: KFPropertyListEntity) {
        logd("clickHandle--->${property.propertyName}")
        appViewModel.selectedProperty.value = property
        clearFocus()
        when (view.id) {
            R.id.iv_cover -> {
                val param = when (property.propertyState) {
                    9000 -> null
                    10001, 10002, 10004, 10005 -> "kf://common/supplementary?propertyId=" + property.propertyId + "&add_take=true&loadLocal=true"
                    10003 -> "kf://common/supplementary?propertyId=" + property.propertyId + "&add_take=false&loadLocal=true"
                    else -> {
                        // Offline, a prompt is shown on the top activity (only if it is a
                        // FragmentActivity), and param stays null, so no navigation happens.
                        if (!PhoneInfoUtil.checkIsNormalNet()) {
                            val ac = Utils.getTopActivityOrApp()
                            if (ac is FragmentActivity) {
                                MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                                    title.set(ac.getString(R.string.app_warm_prompt))
                                    middleText.set(ac.getString(R.string.app_retry_after_net))
                                    activeText.set(ac.getString(R.string.app_zhidaole))
                                }.toShow(ac.supportFragmentManager, ParamCommand {})
                            }
                            null
                        } else {
                            "kf://common/supplementary?propertyId=" + property.propertyId + "&add_take=false&loadLocal=false&taskId=" + property.taskId + "&domain=" + property.domain
                        }
                    }
                }
                param?.let { gotoFrg(it) }
            }
            // These three buttons are told apart by their current text, which is compared with
            // string resources. Text that matches none of the branches does nothing.
            R.id.stv_first, R.id.stv_second, R.id.stv_third -> {
                val stv = view as SuperTextView
                when (stv.text) {
                    getString(R.string.app_capture) -> {
                        // A required camera binding blocks capture before any network check.
                        if (User.currentUser.userConfig.userMustBindCamera) {
                            openBindCameraDialog()
                            return
                        }
                        // 判断有网时才进行
                        if (PhoneInfoUtil.checkIsNormalNet()) {
                            checkTaskStateById(property.propertyId, property.customerPropertyId)
                        } else {
                            getString(R.string.app_retry_after_net).longToast()
                        }
                    }

                    getString(R.string.app_house_edit_publish) -> {
                        gotoFrg("kf://common/edit")
                    }

                    getString(R.string.app_upload) -> {
                        checkRepeatOnCloud()
                    }

                    getString(R.string.app_continue_patch) -> {
                        gotoContinueCapture()
                    }

                    getString(R.string.app_upload_again) -> {
                        // For state 52000, the selection is replaced by the stored
                        // "<propertyId>-supplement" record if one exists. checkRepeatOnCloud then
                        // reads that new selection, so the supplement is uploaded rather than the
                        // original.
                        if (property.propertyState == 52000) {
                            PropertyDataUtil.getDBPropertyById("${property.propertyId}-supplement")
                                ?.let {
                                    appViewModel.selectedProperty.value =
                                        KFPropertyListEntity(it)
                                }
                        }
                        checkRepeatOnCloud()
                    }

                    getString(R.string.app_house_report) -> {
                        gotoFrg("kf://common/supplementary?propertyId=" + property.propertyId + "&add_take=false&loadLocal=false&taskId=" + property.taskId + "&domain=" + property.domain + "&needMakeForce=true")
                    }

                    getString(R.string.app_house_link) -> {
                        gotoFrg("kf://common/link")
                    }

                    getString(R.string.app_house_error) -> {
                        // TextUtils.isEmpty covers both null and "", so either one falls back to
                        // the generic upload error text.
                        val msg =
                            if (TextUtils.isEmpty(property.failReason))
                                getString(R.string.app_upload_error)
                            else
                                property.failReason
                        DlgManager.openOneButton(this, msg, ParamCommand {})
                    }

                    getString(R.string.app_mosaic) -> {
                        gotoFrg("kf://common/supplementary?propertyId=" + property.propertyId + "&add_take=false&loadLocal=false&taskId=" + property.taskId + "&domain=" + property.domain + "&needMask=true")
                    }

                }
            }
            R.id.stv_more -> {
                // The menu's -1 result asks for deletion, which then acts on the selection stored
                // at the top of this method.
                val vm = HouseMenuDialogWithVM(navHouse).setContent(property)
                vm.toShow(supportFragmentManager, ParamCommand {
                    if (it.first == -1) openDeleteDialog()
                })
            }
        }
    }

    /**
     * Each call returns a new adapter over an empty mutable list, with this activity as its first
     * argument.
     */
    override fun createListAdapter(): HouseListAdapter {
        return HouseListAdapter(this, mutableListOf())
    }

    /**
     * With userBanBindCamera set, the user gets only a one-button notice. Otherwise a second
     * button offers binding, and result 0 opens the camera list. The callback re-checks the ban
     * flag that was captured when the dialog was built.
     */
    override fun openBindCameraDialog() {
        val userBanBindCamera = User.currentUser.userConfig.userBanBindCamera
        if (userBanBindCamera) {
            MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                title.set(this@HomeActivity.getString(R.string.app_remind))
                middleText.set(this@HomeActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@HomeActivity.getString(R.string.app_confirm))
            }.toShow(supportFragmentManager, ParamCommand {})
        } else {
            MiddleDialog(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set(this@HomeActivity.getString(R.string.app_remind))
                middleText.set(this@HomeActivity.getString(R.string.app_please_bind_first_camera))
                activeText.set(this@HomeActivity.getString(R.string.app_go_to_bind))
                inactiveText.set(this@HomeActivity.getString(R.string.app_cancel))
            }.toShow(supportFragmentManager, ParamCommand {
                if (it.first == 0 && !userBanBindCamera) {
                    RouterUtil.router?.gotoCameraList()
                }
            })
        }
    }

    /**
     * State 52000 needs a supplement property. If a stored "<propertyId>-supplement" record
     * already has rooms, only a toast is shown. If it has none, or no record exists, a floor
     * dialog asks for a name, and result 0 with a non-blank name creates the supplement. Other
     * states continue capture of the same property ID.
     */
    override fun gotoContinueCapture() {
        appViewModel.selectedProperty.value?.run {
            if (this.propertyState == 52000) {
                PropertyDataUtil.getDBPropertyById("${this.propertyId}-supplement")
                    ?.let {
                        if (it.roomNum > 0) {
                            "请到'未上传'界面操作此房源的补拍房源".longToast()
                        } else {
                            DlgManager.openFloorAdd(
                                this@HomeActivity, arrayListOf(), ParamCommand {
                                    if (it.first == 0 && it.second.isNotBlank()) {
                                        createSupplementProperty(it.second)
                                    }
                                }
                            )
                        }
                    } ?: kotlin.run {
                    DlgManager.openFloorAdd(
                        this@HomeActivity, arrayListOf(), ParamCommand {
                            if (it.first == 0 && it.second.isNotBlank()) {
                                createSupplementProperty(it.second)
                            }
                        }
                    )
                }
            } else {
                CaptureActionUtil.gotoContinueCapture(
                    this@HomeActivity, this@run.propertyId
                )
            }
        }
    }

    /**
     * Result 0, the app_sure button, deletes the current selection; the other button does nothing.
     */
    private fun openDeleteDialog() {
        MiddleDialog(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            inactiveText.set(this@HomeActivity.getString(R.string.app_wrroy_click))
            activeText.set(this@HomeActivity.getString(R.string.app_sure))
            title.set(this@HomeActivity.getString(R.string.app_del_house_alter))
        }.toShow(supportFragmentManager, ParamCommand {
            if (it.first == 0) {
                delHouse()
            }
        })
    }

    /**
     * 删除房源
     * */
    private fun delHouse() {
        // A state-change record is written before deleting. On success, the delete event is posted
        // and the selection is cleared with postValue, so observers see the change asynchronously.
        // A failed delete, or no selection, shows the cannot-delete toast.
        appViewModel.selectedProperty.value?.let {
            PropertyDataUtil.recordPropertyStateChange("delete property (user delete) -> ${it.propertyId}")
            val delOver = PropertyDataUtil.deleteKFProperty(it.propertyId)
            if (delOver) {
                viewModel?.postEvent?.postValue(
                    Event(
                        getString(
                            R.string.app_delete_property
                        )
                    )
                )
                //删除当前选择房源
                appViewModel.selectedProperty.postValue(null)
                getString(R.string.app_already_delete_house).shortToast()
            } else getString(R.string.app_cannot_delete).shortToast()
        }
            ?: getString(R.string.app_cannot_delete).shortToast()

    }

    private fun gotoFrg(url: String) {
        val navController = navHouse.findNavController()
        navController.navigate(url.toDeepLink())
    }

    /**
     * Does nothing on the "房源列表" destination. Otherwise it marks the house tab as selected and
     * navigates up one level, which reaches the list only when the current screen sits directly
     * above it.
     */
    val houseAction = Command {
        navHouse.navController.currentDestination?.label?.let {
            if (it == "房源列表") return@Command
        }
        viewModel?.isHouseSelected?.value = true
        navHouse.navController.navigateUp()
    }

    val selfAction = Command {
        navHouse.navController.currentDestination?.label?.let {
            if (it == "我的") return@Command
        }
        gotoFrg("kf://common/self")
        viewModel?.isHouseSelected?.value = false
    }

    /**
     * Starts pre-capture with no arguments, unless a camera must be bound first.
     */
    val toTakePicture = Command {
        if (User.currentUser.userConfig.userMustBindCamera) {
            openBindCameraDialog()
        } else {
            RouterUtil.router?.gotoPreCapture(
                arrayOf()
            )
        }
    }

    /**
     * Only shows a toast; no navigation or state change happens.
     */
    val dontTake = Command {
        getString(R.string.app_bukezizhupaishe).shortToast()
    }

    override fun onBackPressed() {
        // On the two top-level destinations, a third-party launch uses the default back handling.
        // A normal launch instead sends the home intent, so the app moves to the background
        // without finishing this activity. Every other destination uses the default back handling.
        when (navHouse.navController.currentDestination?.label ?: "") {
            "房源列表", "我的" -> {
                if (ThirdCaptureHelper.thirdEnum != null) {
                    super.onBackPressed()
                } else {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addCategory(Intent.CATEGORY_HOME)
                    this.startActivity(intent)
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }


    /**
     * Builds a supplement from the selected property and the chosen floor name; without a
     * selection, nothing happens.
     */
    private fun createSupplementProperty(floorName: String) {
        appViewModel.selectedProperty.value?.let {
            CaptureActionUtil.createSupplementProperty(this, it, floorName)
        }
    }
}
