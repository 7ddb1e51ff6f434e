/*
 * Runs the upload of one captured property under a chosen service and shows its progress. When the
 * "service" extra is present, afterViews reads the property id, the service id and the bucket,
 * then starts uploading. When it is absent, the property id comes from the intent's URI, and after
 * a network check checkData validates the property and fetches the balance. A service is then
 * picked, either automatically or from a bottom sheet, and gotoUploadingActivity either
 * reconfigures this activity or opens a new one with those extras. serviceId, packageAccess and
 * propertyId must be set before startUploading builds a KFUploadManager, whose status flow drives
 * the view model.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.BalanceBean
import com.telveza.vrhouse.measurement.data.entity.KFService
import com.telveza.vrhouse.measurement.data.packaging.PackageAccess
import com.telveza.vrhouse.measurement.databinding.ActUploadPropertyBinding
import com.telveza.vrhouse.measurement.feature.uploading.KFUploadManager.UploadingStatus
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.eventbus.TaskExecutor
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import retrofit2.HttpException

/*
* 保存场景的activity
* */
@AndroidEntryPoint
class UploadingActivity : Hilt_UploadingActivity() {

    /**
     * Decides the path that checkWifi takes: restart the upload, or validate the data with
     * checkData.
     */
    private var hasService = false

    /**
     * Compared with appViewModel.selectedProperty in startUploading; a mismatch aborts the upload.
     */
    private lateinit var propertyId : String
    /**
     * Set either from the intent's service extra or by gotoUploadingActivity; both fields are read
     * when startUploading creates the manager.
     */
    private lateinit var serviceId: String
    private lateinit var packageAccess : PackageAccess

    /**
     * Replaced on every startUploading call. checkWifi uses its initialization to avoid starting
     * twice, and inactiveAction cancels it.
     */
    private lateinit var manager: KFUploadManager

    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Set to true only when the manager reports SUCCEEDED.
     */
    var showSuccessView = ObservableBoolean(false)

    override fun afterViews() {

        // Keeps the screen awake while the upload may run for a long time.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.act_upload_property)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(UploadingViewModel::class.java)

        // setView and setViewModel are looked up by reflection, so the layout may omit either
        // variable; a missing method throws, and the exception is ignored.
        binding?.let {
            try {
                ActUploadPropertyBinding::class.java.getMethod("setView", this::class.java)
                    .invoke(it,this)
            } catch (e: Exception) {
                //have not bind view
            }

            try {
                ActUploadPropertyBinding::class.java.getMethod("setViewModel", UploadingViewModel::class.java)
                    .invoke(it,viewModel)
            } catch (e: Exception) {
                //have not bind view;
            }

            // Lets bindings that observe LiveData follow this activity's lifecycle.
            it.lifecycleOwner = this
        }

        // Runs on both paths after a one-second delay. If the manager is still uninitialized by
        // then, for example because the property check failed, it calls startUploading again.
        checkWifi()

        // Only the presence of the extra matters here; its contents are read below.
        hasService = intent.getSerializableExtra("service")!=null

        if (hasService) {
            intent.getStringExtra("propertyId")?.let {
                this.propertyId = it
            }
            intent.getSerializableExtra("service")?.let {
                it as KFService
                this.serviceId = it.serviceId

                // packageAccess is assigned only when the service has bucket content.
                it.getBucketContent()?.let { bucket ->
                    this.packageAccess = PackageAccess(bucket)
                }
            }

            startUploading()

        } else {
            // Without a service extra, the id comes from the launching URI's query, and is an
            // empty string when the query lacks it.
            propertyId = intent.data?.getQueryParameter("propertyId") ?: ""
        }

    }


    internal fun startUploading() {

        ioRun {

            //重新开启时重置页面拉流量提示
            (viewModel as UploadingViewModel?)?.let {
                it.progressText?.set("")
                it.startUploading?.set(true)
            }

          val selectedProperty =   appViewModel.selectedProperty.value

            // Shows the failure dialog and returns before any manager is created when no property
            // is selected or a different one is.
            if (selectedProperty == null || selectedProperty.propertyId != propertyId) {
                uiRun {
                    viewModel?.let {
                        (it as UploadingViewModel).showUploadFailDialog("房源获取异常，请重试")
                    }
                }

                return@ioRun
            }

            // Builds a fresh manager from the three fields set beforehand; any earlier instance is
            // dropped.
            manager = KFUploadManager(propertyId,serviceId,packageAccess)

            // collect suspends until the status flow completes, and each emitted status is mapped
            // to a UI update.
            manager.startUpload(selectedProperty).collect {
                when (it) {
                    is UploadingStatus.CANCELLED -> {
                        //do nothing
                    }
                    is UploadingStatus.FAILED -> {

                        // The failure message from the status is shown through uiRun in the view
                        // model's dialog.
                        uiRun {
                            viewModel?.let { vm ->
                                (vm as UploadingViewModel).showUploadFailDialog(it.msg)
                            }
                        }
                    }
                    is UploadingStatus.SUCCEEDED -> {
                        showSuccessView.set(true)
                    }

                    is UploadingStatus.RUNNING -> {
                        viewModel?.let { vm ->
                            (vm as UploadingViewModel).setProgress(it.progress)
                        }
                    }

                    is UploadingStatus.UPDATEUI -> {
                        // Progress arrives here as a String in the map. For example, "42" becomes
                        // setProgress(42), and a null value becomes 0.
                        it.map.let { map ->
                            //这里只赋予了progress,根据业务需求可以自行定义其他key
                            if (map.containsKey("progress")) {
                                viewModel?.let { viewmodel ->
                                    viewmodel as UploadingViewModel
                                    viewmodel.setProgress((map["progress"] as String?)?.toInt() ?: 0)
                                }
                            }
                        }
                    }

                    else -> {
                        //do nothing
                    }
                }

            }

        }
    }

    /**
     * Shows the same confirmation dialog as onBackPressed instead of leaving directly.
     */
    val backAction = Command(Action0 {
        (viewModel as UploadingViewModel?)?.showBackDialog()
    })

    val clickUploadSuccess = Command(ClickUploadSuccessAction)

    /**
     * Rechecks the network only when remindStatus was 1, then resets it to 0 in every case.
     */
    val activeAction = Command(Action0 {
        (viewModel as UploadingViewModel?)?.let {

            if (it.remindStatus.get() == 1) {
                checkWifi()
            }

            it.remindStatus.set(0)
        }
    })

    /**
     * Does nothing while remindStatus is 0. Otherwise it resets the status, cancels the upload and
     * routes home.
     */
    val inactiveAction = Command(Action0 {
        (viewModel as UploadingViewModel?)?.let {

            if (it.remindStatus.get() != 0) {
                it.remindStatus.set(0)

                try {
                    // Reading manager before it is assigned throws
                    // UninitializedPropertyAccessException, which this catch absorbs, so the route
                    // home still runs.
                    manager.cancelUpload()
                } catch (e: Exception) {
                    //do nothing
                }

                RouterUtil.router?.gotoHome(true)
            }
        }
    })

    /**
     * Waits one second in ioScope, then does the check and all view updates in uiScope.
     */
    private fun checkWifi() {

        ioScope.launch {

            delay(1000)

            uiScope.launch {

                // On a normal network it shows the connected text and continues the upload or the
                // data check; otherwise it shows the network dialog and clears hasWifi.
                if (PhoneInfoUtil.checkIsNormalNet()) {
                    (viewModel as UploadingViewModel?)?.let {
                        it.hasWifi?.set(true)
                        it.middleText?.set(getString(R.string.has_connected_net))
                    }

                    if (hasService) {
                        // Skips the start when an earlier startUploading already created a
                        // manager.
                        if (!::manager.isInitialized)
                            startUploading()
                    } else {
                        checkData(this@UploadingActivity,propertyId)
                    }

                } else {
                    (viewModel as UploadingViewModel?)?.let {
                        it.showNetFailDialog()
                    }

                    (viewModel as UploadingViewModel?)?.let {
                        it.hasWifi?.set(false)
                    }
                }
            }
        }

    }

    /**
     * Back presses always open the confirmation dialog rather than finishing the activity.
     */
    override fun onBackPressed() {
        (viewModel as UploadingViewModel?)?.showBackDialog()
    }

    companion object {
        /**
         * Checks that the property can be uploaded at all. If it can, the ids from
         * checkPropertyData are listed for confirmation before the balance is fetched; if the list
         * is empty, the balance is fetched directly.
         */
        fun checkData(act: FragmentActivity, id:String) {
            //检查是否能上传
            if (PropertyDataUtil.checkCanUpload(id)) {
                val notEmptyUuids = PropertyDataUtil.checkPropertyData(id)

                if (notEmptyUuids.isEmpty()) {
                    getUserBalance(act,id)
                } else {
                    // Ids are joined with a trailing comma, so ["a","b"] becomes "a,b," between
                    // the two message strings.
                    var temp = ""
                    notEmptyUuids.forEach {
                        temp += "$it,"
                    }

                    DlgManager.openTwoButton(
                        act,
                        act.getString(R.string.app_wait_capture_room)+temp+act.getString(R.string.app_make_sure_upload_remind),
                        ParamCommand(Action1 {
                            // The dialog passes a Pair whose first element is the button index;
                            // only index 0 continues to getUserBalance.
                            it as Pair<*, *>
                            when((it.first as Number).toInt()) {
                                0 -> {
                                    getUserBalance(act,id)
                                }
                                else -> {
                                    //do nothing
                                }
                            }
                        })
                    )
                }

            } else {
                // A property that cannot be uploaded resets the property database when the button
                // is clicked, and the activity is finished only if it is an UploadingActivity.
                DlgManager.openOneButton(
                    act,
                    act.getString(R.string.app_cant_upload_empty), ParamCommand(Action1 {
                        PropertyDataUtil.resetPropertyDataBase()
                        if (act is UploadingActivity) {
                            act.finish()
                        }

                    })
                )
            }
        }

        /*
    * 获取userBalance然后弹窗选择上传套餐
    * */
        internal fun getUserBalance(act: FragmentActivity, id:String) {
            // Failures from the balance flow are turned into a message and shown as a toast;
            // successes pick the service to upload with.
            TaskExecutor.ioRun {
                checkUserBalance().catch { e ->
                    e.loge(" netErrorCatch ")
                    val errorMsg = if (e is ApiException) {
                        // A dead token broadcasts a login event and returns without a toast. An
                        // expired token broadcasts a refresh event and still shows the message.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        e.errorMsg
                    } else {
                        val apiException = ApiException()
                        // Non-API errors are mapped to messages: HTTP 500 versus other HTTP codes,
                        // parse failures, connection failures, and anything else.
                        when (e) {
                            is HttpException -> {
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
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        apiException.errorMsg
                    }
                    errorMsg.longToast()
                }.collect {
                    // An empty or null balance list means no service. With exactly one entry, the
                    // stored service whose id matches that entry's product is used.
                    if (it.isNullOrEmpty()) {
                        "无服务".longToast()
                    } else if (it.size == 1) {
                        // The single balance entry's product id is matched against the stored
                        // services; for example, product "S1" selects the stored service "S1", and
                        // no match shows the no-service toast.
                        val service = User.getCurrentUser().userServices.firstOrNull { s -> s.serviceId == it.first().product?.id }
                        if (service == null) "无服务".longToast() else act.runOnUiThread { gotoUploadingActivity(act,id,service) }
                    } else {
                        // With two or more entries, the sheet lists every stored user service, not
                        // only those in the balance list.
                        act.runOnUiThread { openServices(act,id) }
                    }
                }
            }
        }

        /**
         * Shows a bottom sheet listing the stored services. Tapping one starts the upload with it
         * and dismisses the sheet.
         */
        internal fun openServices(act: FragmentActivity,id: String) {
            val bottomView = View.inflate(act, R.layout.widget_recycler_list,null)

            val rvServices = bottomView.findViewById<RecyclerView>(R.id.rv_show)

            val serviceDialog = BottomDialog.instance()

            serviceDialog.title.set(act.getString(R.string.app_please_select_service))

            rvServices.layoutManager = LinearLayoutManager(act)
            // Adds 48dp of bottom padding to the list.
            rvServices.setPadding(0, 0, 0, UIUtils.dp2px(48f))

            val adapter = ServiceAdapter(User.getCurrentUser().userServices)

            adapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as KFService

                gotoUploadingActivity(act,id,item)
                serviceDialog.dismissWithAnim()
            })

            rvServices.adapter = adapter

            serviceDialog.toShow(act.supportFragmentManager,bottomView)
        }

        /**
         * Each balance list reaching onEach is merged into the current user's stored services
         * before collectors see it.
         */
        internal fun checkUserBalance() = flow<List<BalanceBean>> {
            handleResponse(KFRetrofitClient.service.userBalance())
        }.onEach {
            // These ids are captured before the loop, so services added during the loop are not in
            // this list.
            val userServiceIds = ArrayList<String?>()

            User.getCurrentUser().userServices.forEach {
                userServiceIds.add(it.serviceId)
            }

            it.forEach {
                // Entries without a product are skipped.
                if (it.product != null) {
                    // Unknown products are added with empty id or name when those are null, with
                    // their remaining count.
                    if (!userServiceIds.contains(it.product.id)) {

                        // Unknown products become new services, with their bucket and remaining
                        // count (0 when absent).
                        User.getCurrentUser().userServices.add(KFService().apply {
                            serviceId = it.product.id ?: ""
                            serviceName = it.product.name ?: ""

                            serviceBucket = it.product.bucket
                            serviceRemainCount = it.remainCount ?: 0
                        })
                    } else {

                        // For a known product, only the first stored service with that id gets its
                        // count updated.
                        for (userService in User.getCurrentUser().userServices) {
                            if (userService.serviceId == it.product.id) {

                                userService.serviceRemainCount = it.remainCount ?: 0

                                break
                            }
                        }
                    }
                }
            }

            // Saves the merged services after every emission.
            User.saveKFUserToLocal()
        }

        /**
         * Within an UploadingActivity the current screen is reused: it sets the service and
         * restarts the upload, and nothing starts when the service has no bucket content. Any
         * other activity launches a new UploadingActivity with the extras that afterViews reads,
         * then finishes itself.
         */
        internal fun gotoUploadingActivity(act: FragmentActivity, id:String,service: KFService) {
            if (act is UploadingActivity) {
                act.apply {
                    // The companion can write these private fields because it is nested in the
                    // class.
                    serviceId = service.serviceId
                    service.getBucketContent()?.let {
                        packageAccess = PackageAccess(it)
                        startUploading()
                    }
                }
            } else {
                act.startActivity(Intent(act,UploadingActivity::class.java).apply {
                    putExtra("propertyId",id)
                    putExtra("service",service)
                })

                act.finish()
            }
        }
    }
}
