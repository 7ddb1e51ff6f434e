/*
 * Uploads several locally stored properties, one after another, to one chosen service, and shows a
 * result row for each property and a final tally. The companion functions are the entry path.
 * getUserBalance fetches balances and checkUserBalance merges them into the current user's stored
 * services. Then gotoMultiUploadActivity is called directly or through the openServices picker,
 * and it either starts this activity with the property ids and service as extras or restarts the
 * loop in an instance that is already running. afterViews reads those extras, builds one
 * ItemUploadResultViewModel per property found in the database and calls startUploading, which
 * walks the list on an IO task until cancelUpload is set. backAction and clickUploadSuccess return
 * to the home screen.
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
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.BalanceBean
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.KFService
import com.telveza.vrhouse.measurement.data.packaging.PackageAccess
import com.telveza.vrhouse.measurement.databinding.ActMultiUploadBinding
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
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import retrofit2.HttpException

class MultiUploadActivity : BaseActivity<MultiUploadViewModel, ActMultiUploadBinding>() {
    /**
     * Set from the "service" extra in afterViews, or by gotoMultiUploadActivity when a running
     * instance is reused.
     */
    private lateinit var serviceId: String
    private lateinit var propertyIds: Array<String>
    /**
     * Assigned only when the service's getBucketContent returns non-null; each KFUploadManager
     * receives it.
     */
    private lateinit var packageAccess: PackageAccess
    private var adapter: MultiUploadResultAdapter? = null
    /**
     * Checked before each item and after the loop. backAction's confirm sets it, and
     * gotoMultiUploadActivity clears it before a restart.
     */
    private var cancelUpload = false
    /**
     * Filled in the same order as propertyEntities, so index i in both lists refers to the same
     * property.
     */
    private val itemResultModels = arrayListOf<ItemUploadResultViewModel>()
    private var propertyEntities = arrayListOf<KFPropertyListEntity>()
    /**
     * Replaced for every item, so it holds the manager of the item in progress, which backAction
     * cancels.
     */
    private lateinit var manager: KFUploadManager
    /**
     * Counts SUCCEEDED statuses across the run; the final "(successCount/size)" text and the
     * cancel toast use it.
     */
    var successCount: Int = 0
    /**
     * Set true once the loop ends without cancelling; backAction uses it to skip the cancel
     * confirmation.
     */
    var showSuccessView = ObservableBoolean(false)
    companion object {
        // Returns an empty string when the property can upload and checkPropertyData returns no
        // names. Otherwise it returns a message prefixed with name, listing those names or stating
        // that the property is empty.
        fun checkData(act: FragmentActivity, id: String, name: String) : String {
            val canUpload = PropertyDataUtil.checkCanUpload(id)
            var msg = ""
            if (canUpload) {
                val nameList = PropertyDataUtil.checkPropertyData(id)
                if (nameList.isNotEmpty()) {
                    // Every name is followed by a comma, the last one too, so ["Kitchen","Hall"]
                    // becomes "Kitchen,Hall,".
                    nameList.forEach {
                        msg += "$it,"
                    }
                    msg = "$name：" + act.getString(R.string.app_wait_capture_room) + msg + act.getString(R.string.app_make_sure_upload_remind)
                }
            } else {
                // This branch resets the property database as a side effect before it builds the
                // message.
                PropertyDataUtil.resetPropertyDataBase()
                msg = "$name：" + act.getString(R.string.app_cant_upload_empty)
            }
            return msg
        }

        // Runs the balance request on an IO task. Errors become a toast, and a successful result
        // is dispatched by the number of balances returned.
        fun getUserBalance(act: FragmentActivity, entities: Array<String>) {
            TaskExecutor.ioRun {
                checkUserBalance().catch { e ->
                    loge(e, " netErrorCatch ")
                    val tip: String = when (e) {
                        is ApiException -> {
                            // A dead token broadcasts "event.login" and returns from catch with no
                            // toast. An expired token broadcasts "event.refresh_token" and still
                            // shows the error message.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            } else if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            e.errorMsg
                        }
                        else -> {
                            // Other exceptions are mapped to a message by type. HTTP 500 gets its
                            // own string, other HTTP codes the generic service string, and parse
                            // and network failures each get their own.
                            val ex = ApiException()
                            when (e) {
                                is HttpException -> {
                                    ex.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException,
                                is JSONException,
                                is ParseException -> {
                                    ex.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    ex.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    ex.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            ex.errorMsg
                        }
                    }
                    tip.longToast()
                }.collect {
                    // No balances shows a fixed toast, and two or more open the service picker.
                    // Navigation is posted to the UI thread because collect runs inside the IO
                    // task.
                    when (it.size) {
                        0 -> { "无服务".longToast() }
                        // Only the size of the balance list is checked here; the service passed on
                        // is the stored service matching that balance's product, which the balance
                        // step has already merged.
                        1 -> {
                            val service = User.getCurrentUser().userServices.firstOrNull { s -> s.serviceId == it[0].product?.id }
                            if (service == null) "无服务".longToast() else act.runOnUiThread { gotoMultiUploadActivity(act, entities, service) }
                        }
                        else -> { act.runOnUiThread { openServices(act, entities) } }
                    }
                }
            }
        }

        // Lists every service now stored for the current user, which includes any products
        // checkUserBalance has just added. Tapping a row navigates with that service and then
        // dismisses the sheet.
        private fun openServices(act: FragmentActivity, entities: Array<String>) {
            val view = View.inflate(act, R.layout.widget_recycler_list, null)
            val rvServices: RecyclerView = view.findViewById(R.id.rv_show)
            val sheetDialog = BottomDialog.instance()
            sheetDialog.title.set(act.getString(R.string.app_please_select_service))

            rvServices.layoutManager = LinearLayoutManager(act)
            // Adds 48dp of bottom padding under the list inside the bottom sheet.
            rvServices.setPadding(0, 0, 0, UIUtils.dp2px(48f))
            val serviceAdapter = ServiceAdapter(User.getCurrentUser().userServices)
            serviceAdapter.setOnItemClickListener { adapter, _, i ->
                val item: KFService = adapter.getItem(i) as KFService
                gotoMultiUploadActivity(act, entities, item)
                sheetDialog.dismissWithAnim()
            }
            rvServices.adapter = serviceAdapter
            sheetDialog.toShow(act.supportFragmentManager, view)
        }

        // For each balance list the flow emits, onEach updates the user's stored services before
        // collect receives the list. Balances without a product are skipped. A product id not yet
        // stored is appended as a new KFService, and a stored id only has its remaining count
        // updated. Example: stored [s1], balances [s1 remain 3, s2 remain 5] gives s1 count 3 plus
        // a new s2 with count 5.
        private fun checkUserBalance(): Flow<List<BalanceBean>> {
            return flow {
                handleResponse(KFRetrofitClient.service.userBalance())
            }.onEach { balances: List<BalanceBean> ->
                val localServices = User.getCurrentUser().userServices
                // This id snapshot is taken before the loop, so ids appended during the loop are
                // not in it.
                val localServiceIdList = arrayListOf<String>()
                localServices.forEach { localService ->
                    localServiceIdList.add(localService.serviceId)
                }
                balances.forEach { balance ->
                    val product = balance.product
                    if (product != null) {
                        if (!localServiceIdList.contains(product.id)) {
                            User.getCurrentUser().userServices.add(KFService().apply {
                                serviceId = product.id ?: ""
                                serviceName = product.name ?: ""
                                serviceBucket = product.bucket
                                // A null remainCount is stored as 0, and a null id or name as "".
                                serviceRemainCount = balance.remainCount ?: 0
                            })
                        } else {
                            for (uService in User.getCurrentUser().userServices) {
                                if (uService.serviceId == product.id) {
                                    uService.serviceRemainCount = balance.remainCount ?: 0
                                    break
                                }
                            }
                        }
                    }
                }
                // The merged service list is saved locally after every balance has been applied.
                User.saveKFUserToLocal()
            }
        }

        // When act is already a MultiUploadActivity, it is reused: the service fields are swapped
        // and the loop runs again over the same propertyEntities. Otherwise a new activity is
        // started with the ids and service as extras.
        private fun gotoMultiUploadActivity(act: FragmentActivity, entities: Array<String>, service: KFService) {
            if (act is MultiUploadActivity) {
                act.serviceId = service.serviceId
                // If the bucket content is null, serviceId has already changed but no new run
                // starts.
                service.getBucketContent()?.let {
                    act.packageAccess = PackageAccess(it)
                    act.successCount = 0
                    act.cancelUpload = false
                    act.startUploading()
                }
            } else {
                val intent = Intent(act, MultiUploadActivity::class.java)
                intent.putExtra("propertyIds", entities)
                intent.putExtra("service", service)
                act.startActivity(intent)
                // Finishes the calling activity once the upload screen has been started.
                act.finish()
            }
        }
    }
    override fun afterViews() {
        // Keeps the screen on while this activity is in front, so a long batch is not cut short by
        // the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val bindingView = DataBindingUtil.setContentView<ActMultiUploadBinding>(this, R.layout.act_multi_upload)
        binding = bindingView
        val viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(MultiUploadViewModel::class.java)
        this.viewModel = viewModel
        try {
            // Calls the binding's setView and setViewModel through reflection. If either setter
            // does not exist, the exception is ignored and that variable stays unset.
            ActMultiUploadBinding::class.java.getMethod("setView", MultiUploadActivity::class.java).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActMultiUploadBinding::class.java.getMethod("setViewModel", MultiUploadViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this

        // Reads the property ids and the service from the intent extras. The service supplies
        // serviceId and, when its bucket content is non-null, packageAccess.
        intent.getStringArrayExtra("propertyIds")?.let { propertyIds = it }
        (intent.getSerializableExtra("service") as KFService?)?.let {
            serviceId = it.serviceId
            it.getBucketContent()?.let { content -> packageAccess = PackageAccess(content) }
        }

        // Ids with no database record are dropped, so propertyEntities can be shorter than
        // propertyIds. All later counts use propertyEntities.size.
        propertyIds.forEach { id ->
            PropertyDataUtil.getDBPropertyById(id)?.let { propertyEntity ->
                propertyEntities.add(KFPropertyListEntity(propertyEntity))
            }
        }

        for (i in 0 until propertyEntities.size) {
            itemResultModels.add(ItemUploadResultViewModel(i, propertyEntities[i].propertyName))
        }
        binding?.let {
            // The adapter is created only if the RecyclerView has none yet.
            if (it.rvMultiUploadResult.adapter == null) {
                adapter = MultiUploadResultAdapter(itemResultModels)
                it.rvMultiUploadResult.adapter = adapter
            }
        }
        startUploading()
    }

    /**
     * Uploads items strictly one after another on an IO task. It shows the batch as started, runs
     * the loop, and then posts the summary unless the run was cancelled.
     */
    private fun startUploading() {
        ioRun {
            viewModel?.progressText?.set("")
            viewModel?.startUploading?.set(true)
            try {
                for (i in 0 until propertyEntities.size) {
                    // Cancelling is only seen between items. The item in progress is stopped by
                    // backAction calling manager.cancelUpload.
                    if (cancelUpload) {
                        break
                    }
                    manager = KFUploadManager(propertyEntities[i].propertyId, serviceId, packageAccess)
                    itemResultModels[i].updateUploadStatus(1)
                    // Example: the first of three items shows the uploading text followed by
                    // "(1/3)".
                    viewModel?.middleText?.set(getString(R.string.app_uploading) + "(" + (i + 1) + "/" + propertyEntities.size + ")")
                    val file = File(PropertyDataUtil.getPanoramaDataPath(propertyEntities[i].propertyId))
                    // If the panorama path does not exist, the item keeps the status set on the
                    // line above and counts as not succeeded.
                    if (file.exists()) {
                        // collect suspends until this item's status flow completes, so the next
                        // item starts only after it ends.
                        manager.startUpload(propertyEntities[i])
                            .collect { status ->
                                when (status) {
                                    is KFUploadManager.UploadingStatus.CANCELLED -> {

                                    }
                                    is KFUploadManager.UploadingStatus.FAILED -> {
                                        itemResultModels[i].updateUploadStatus(3)
                                    }
                                    is KFUploadManager.UploadingStatus.SUCCEEDED -> {
                                        successCount += 1
                                        itemResultModels[i].updateUploadStatus(2)
                                    }
                                    is KFUploadManager.UploadingStatus.RUNNING -> {
                                        viewModel?.setProgress(status.progress)
                                    }
                                    is KFUploadManager.UploadingStatus.UPDATEUI -> {
                                        if (status.map.containsKey("progress")) {
                                            // A present key with a null value gives 0. A
                                            // non-numeric string throws here, which ends the whole
                                            // loop through the outer catch.
                                            val progress = (status.map["progress"] as String?)?.toInt() ?: 0
                                            viewModel?.setProgress(progress)
                                        }
                                    }
                                    else -> {

                                    }
                                }
                            }
                    }
                }
            } catch (e: Exception) {

            }
            // Also reached after an exception, so the summary still appears. Example: 3 items with
            // 2 successes show "(2/3)", and because 2 < 3 the state text shows "1" followed by the
            // error string.
            if (!cancelUpload) {
                runOnUiThread {
                    showSuccessView.set(true)
                    binding?.tvUploadDone?.text = getString(R.string.app_upload_finish) + " (" + successCount + "/" + propertyEntities.size + ") "
                    if (successCount < propertyEntities.size) {
                        binding?.multiUploadState?.text = (propertyEntities.size - successCount).toString() + getString(R.string.app_multiupload_error)
                    }
                }
            }
        }

    }

    val backAction = Command(object : Action0 {
        override fun call() {
            // Once the summary is showing, back goes straight home. Before that, it asks for
            // confirmation.
            if (showSuccessView.get()) {
                RouterUtil.router?.gotoHome(true)
            } else {
                DlgManager.openTwoButton(this@MultiUploadActivity, getString(R.string.app_makesure_upload_cancel), ParamCommand(object :
                    Action1<Pair<Int, String>> {
                    override fun call(data: Pair<Int, String>) {
                        // Only a first value of 0 from the dialog cancels. Any other value leaves
                        // the upload running.
                        if (data.first == 0) {
                            cancelUpload = true
                            manager.cancelUpload()
                            // The count passed in is the number of items not yet succeeded, for
                            // example 5 items with 2 successes gives 3.
                            getString(R.string.app_multiupload_cancel, propertyEntities.size - successCount).longToast()
                            RouterUtil.router?.gotoHome(true)
                        }
                    }
                }
                ))
            }
        }
    })

    /**
     * Bound to the completion view, and goes straight to the home screen without any confirmation.
     */
    val clickUploadSuccess = Command(object : Action0 {
        override fun call() {
            RouterUtil.router?.gotoHome(true)
        }
    })
}
