/*
 * Keeps five property lists for the home tabs (wait-capture, wait-upload, uploaded, failed and
 * cloud mosaic). Each list has an in-memory cache of ItemPropertyViewModel and a LiveEvent that is
 * keyed by the tab's label string. Lists are filled from the local property database, from the
 * server page API, or from both merged. Callers pick a list by passing a label that contains a tab
 * string: nextPage moves that tab's page counter, getPropertyList loads and posts a newest-first
 * list, and clear or forceUpdate reset the counter and cache. The remaining methods are Flow
 * wrappers over same-package top-level functions, and liveEventOf registers the tab events in
 * LiveEventBus's shared map.
 */
package com.telveza.vrhouse.measurement.data.repository

import android.os.Build
import androidx.lifecycle.Observer
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.local2Utc
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import com.telveza.vrhouse.measurement.data.repository.checkPropertyByCustomId as checkPropertyByCustomIdFlow
import com.telveza.vrhouse.measurement.data.repository.checkPropertyTaskStateByID as checkPropertyTaskStateByIDFlow
import com.telveza.vrhouse.measurement.data.repository.getPropertyInfo as getPropertyInfoFlow
import com.telveza.vrhouse.measurement.data.repository.refreshLocalPropertyFromNet as refreshLocalPropertyFromNetBody
import com.telveza.vrhouse.measurement.data.repository.resetEditorData as resetEditorDataFlow
import kotlinx.coroutines.flow.flow

@Singleton
class PropertyRepository @Inject constructor() {
    @Inject
    lateinit var appViewModel: AppViewModel
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var job: CompletableJob = Job()
    /**
     * ioScope runs on the IO dispatcher under job, so cancelling job cancels every coroutine
     * launched in ioScope.
     */
    val ioScope: CoroutineScope = CoroutineScope(ioDispatcher+job)

    /**
     * Tab labels are read from string resources once, at construction. They serve as LiveEventBus
     * keys and as the text that every housesType check matches with contains.
     */
    private val tabWaitCapture = UIUtils.getString(R.string.app_home_capture_wait)
    /**
     * Rebuilt as a whole on each wait-capture load rather than appended page by page.
     */
    private val waitCapturedDataList = arrayListOf<ItemPropertyViewModel>()
    //待采集
    private val waitCapturedListEvent: LiveEvent<List<ItemPropertyViewModel>>? = liveEventOf<List<ItemPropertyViewModel>>(tabWaitCapture)

    private val tabWaitUpload = UIUtils.getString(R.string.app_wait_for_upload)
    /**
     * Replaced as a whole from the local database by getPropertyListByLocal; this tab has no
     * paging.
     */
    val waitUploadDataList = arrayListOf<ItemPropertyViewModel>()
    //待上传
    private val waitUploadListEvent: LiveEvent<List<ItemPropertyViewModel>>? = liveEventOf<List<ItemPropertyViewModel>>(tabWaitUpload)

    private val tabUploaded = UIUtils.getString(R.string.app_home_upload_success)
    /**
     * Each fetched server page is appended to this list. Only clear(tabUploaded) or forceUpdate
     * empties it.
     */
    internal val uploadDataList = arrayListOf<ItemPropertyViewModel>()
    //已上传
    internal val uploadListEvent: LiveEvent<List<ItemPropertyViewModel>>? = liveEventOf<List<ItemPropertyViewModel>>(tabUploaded)

    private val tabFail = UIUtils.getString(R.string.app_status_fail)
    /**
     * Pages are appended while online. The list is emptied only in getPropertyList when
     * currentPageFailed is 0, or in getLocalMakeFailList; clear(tabFail) resets only the counter.
     */
    private val failedDataList = arrayListOf<ItemPropertyViewModel>()
    //失败
    private val failedListEvent: LiveEvent<List<ItemPropertyViewModel>>? = liveEventOf<List<ItemPropertyViewModel>>(tabFail)

    internal val tabWaitMosaic = UIUtils.getString(R.string.app_home_tab_mosaic)
    private val mosaicDataList = arrayListOf<ItemPropertyViewModel>()
    //云端拼图
    private val mosaicListEvent: LiveEvent<List<ItemPropertyViewModel>>? = liveEventOf<List<ItemPropertyViewModel>>(tabWaitMosaic)


    /**
     * Server total for the uploaded query, compared by checkCount against currentPageUpload times
     * 10.
     */
    private var netCount = 0
    /**
     * Zero-based page counters: nextPage increments them, clear and forceUpdate reset them to 0,
     * and getPropertyList passes them as the page parameter.
     */
    private var currentPageWaitCaptured = 0
    private var currentPageUpload = 0
    private var currentPageFailed = 0
    private var currentMosaic = 0

    /**
     * Device and app details handed to createKFPropertyById whenever a local property is built
     * from a server task row.
     */
    val equipmentBean: EquipmentDataBean = EquipmentDataBean().apply {
        phoneModel = Build.PRODUCT
        phoneBrand = Build.BRAND
        phoneOS = Build.VERSION.RELEASE
        phoneRAM = PhoneInfoUtil.getAvailMemory()
        phoneROM = PhoneInfoUtil.getTotalSpace().toString()
        appVersionName = "2.9.0"
        appVersionCode = 2022112102.toString()
        appName = UIUtils.getString(R.string.app_app_name)
    }

    /**
     * Each String posted under the "mosaic" key resets the mosaic page and cache, so the next
     * mosaic load starts at page 0. If that key is already registered with another type,
     * liveEventOf returns null and no observer is attached. The observer is never removed, so it
     * lives as long as this singleton.
     */
    init {
        //订阅贴图事件
        liveEventOf<String>("mosaic")?.observeForever(Observer<String> {
            clear(tabWaitMosaic)
        })
    }
    /**
     * True for any wait-upload label. For an uploaded label it is true once the pages requested
     * pass the server total: with netCount 25, page 3 gives 30 > 25 (true) and page 2 gives 20 >
     * 25 (false). The factor is a fixed 10, not the pageSize given to getPropertyList.
     */
    fun checkCount(housesType: String):Boolean{
        return housesType.contains(tabWaitUpload)||(housesType.contains(tabUploaded) && currentPageUpload*10>netCount)
    }

    /**
     * The top-level function takes fileName before id, so the first two arguments swap places
     * here.
     */
    fun resetEditorData(id: String, fileName: String, content: String): Flow<Map<String, String>> = flow {
        emitAll(resetEditorDataFlow(fileName, id, content))
    }

    /**
     * clear runs first so the page counter is 0 and the appended cache is empty; otherwise the
     * reload would add page 0 on top of the old rows.
     */
    suspend fun forceUpdate(type: String){
        clear(type)
        getPropertyList(housesType = type)
    }

    //加载下一页
    fun nextPage(housesType: String = "") {
        // Branches are tested in order and the first match wins. Wait-upload returns without a
        // counter because it is loaded whole, and a label that matches no tab changes nothing.
        when {
            housesType.contains(tabWaitCapture) -> currentPageWaitCaptured++
            housesType.contains(tabWaitUpload) -> return
            housesType.contains(tabUploaded) -> currentPageUpload++
            housesType.contains(tabFail) -> currentPageFailed++
            housesType.contains(tabWaitMosaic) -> currentMosaic++
        }
    }

    /**
     * 重置对应列表的页码和缓存数据
     * */
    fun clear(housesType: String = ""){
        // Same first-match order as nextPage. The failed branch keeps failedDataList;
        // getPropertyList clears it when an online load starts at page 0.
        when {
            housesType.contains(tabWaitCapture) ->{
                currentPageWaitCaptured = 0
                waitCapturedDataList.clear()
            }
            housesType.contains(tabWaitUpload) -> waitUploadDataList.clear()
            housesType.contains(tabUploaded) ->{
                currentPageUpload = 0
                uploadDataList.clear()
            }
            housesType.contains(tabFail) -> { currentPageFailed = 0  }
            housesType.contains(tabWaitMosaic) -> {
                currentMosaic = 0
                mosaicDataList.clear()
            }
        }
    }

    //订阅事件，更新列表页面
    fun getLiveEvent(housesType: String = ""): LiveEvent<List<ItemPropertyViewModel>>? {
        // Null when the label matches no tab, or when liveEventOf refused the key because of a
        // type clash.
        return when {
            housesType.contains(tabWaitCapture) -> waitCapturedListEvent
            housesType.contains(tabWaitUpload) -> waitUploadListEvent
            housesType.contains(tabUploaded) -> uploadListEvent
            housesType.contains(tabFail) -> failedListEvent
            housesType.contains(tabWaitMosaic) -> mosaicListEvent
            else -> null
        }
    }

    fun checkPropertyTaskStateByID(customerId: String): Flow<String> = flow {
        emitAll(checkPropertyTaskStateByIDFlow(customerId))
    }

    fun propertyIsExistByConfigLimit(customerHouseId: String): Flow<Boolean> = flow {
        emitAll(propertyIsExistByConfigLimit1(customerHouseId))
    }

    /**
     * Emits true when the lookup result is non-empty and false otherwise.
     */
    fun checkPropertyByCustomId(customerId: String): Flow<Boolean> = flow {
        emitAll(checkPropertyByCustomIdFlow(customerId).map { it.isNotEmpty() })
    }

    /**
     * Delegates to checkAccountByZhongyuanFlow with the account, inside a flow builder.
     */
    fun checkAccountByZhongyuan(account: String): Flow<String> = flow {
        checkAccountByZhongyuanFlow(account)
    }

    fun savePropertyInfo(propertyId: String, customerPropertyId: String, propertyName: String, orientation: Int, url: String, userComments: String = "",
                         type: Int? = null, layout: String? = null, area: String? = null, additionalData: String?=null): Flow<Unit> = flow {
        // Passes the repository itself first. userComments and additionalData move ahead of type,
        // layout and area, and url goes last.
        savePropertyInfoFlow(
            this@PropertyRepository, propertyId, customerPropertyId, propertyName, orientation, userComments, additionalData,
            type, layout, area, url
        )
    }

    fun getPropertyInfo(url:String): Flow<PropertyModel> = flow {
        emitAll(getPropertyInfoFlow(url))
    }

    suspend fun refreshLocalPropertyFromNet() {
        // The refresh body is moved to the IO dispatcher whichever context the caller is on.
        withContext(ioDispatcher) {
            refreshLocalPropertyFromNetBody()
        }
    }

    /**
     * 获取列表数据
     * @param pageSize 一页多少数据
     * @param housesType houses類型
     */
    suspend fun getPropertyList(pageSize: Int = 10, housesType: String = "") {
        // Wait-upload reads local states 10001, 10002 and 10005 with no paging. Uploaded asks the
        // server for the state range 10000 to 50000. Failed and mosaic filter by the single
        // statuses 52000 and 45000. With no normal network, uploaded and mosaic post empty lists.
        when {
            housesType.contains(tabWaitCapture) -> {
                getWaitCapturePropertyList(currentPageWaitCaptured,pageSize)
            }
            housesType.contains(tabWaitUpload) -> getPropertyListByLocal(arrayListOf(10001, 10002, 10005))
            housesType.contains(tabUploaded) ->{
                if (!PhoneInfoUtil.checkIsNormalNet()) {
                    uploadListEvent?.postValue(emptyList())
                } else {
                    getPropertyListByService(currentPageUpload, pageSize, 10000, 50000)
                }
            }
            housesType.contains(tabFail) -> {
                if (!PhoneInfoUtil.checkIsNormalNet()) {
                    if("partnerapp" == "_vendorapp"){
                        failedDataList.forEach {  itemPropertyViewModel->
                            //失败处理
                            PropertyDataUtil.getDBPropertyById("${itemPropertyViewModel.property.propertyId}-supplement")
                                ?.let {
                                    itemPropertyViewModel.afterMakeFailSupplement(it)
                                }

                        }
                    }
                    // Offline, observers get whatever failedDataList already holds. This is the
                    // live list instance, not a copy.
                    failedListEvent?.postValue(failedDataList)
                } else {
                    //服务器列表数据第一页时，要清空一下，否则数据重复
                    if(currentPageFailed==0){
                        failedDataList.clear()
                    }
                    // The failed list is filtered by status only, so no stateStart or stateEnd
                    // reaches the query.
                    getPropertyListByService(currentPageFailed, pageSize, status = intArrayOf(52000))
                }
            }
            housesType.contains(tabWaitMosaic) -> {
                if (!PhoneInfoUtil.checkIsNormalNet()) {
                    mosaicListEvent?.postValue(emptyList())
                } else {
                    // mosaicDataList is appended here and is reset only through clear, including
                    // the "mosaic" event observer.
                    getPropertyListByService(currentMosaic, pageSize, status = intArrayOf(45000))
                }
            }
        }
    }

    /**
     * Builds the wait-capture tab. The first pass takes the user's local properties whose state
     * equals state (9000 by default). Offline, it posts only those. Online, it requests a page
     * that excludes every local packageId and merges the server's 9000 tasks into the same list.
     */
    internal suspend fun getWaitCapturePropertyList(page: Int, pageSize: Int,state: Int = 9000) {
        val list = ArrayList<KFPropertyListEntity>()
        val dbData = PropertyDataUtil.getPropertyListByName(User.currentUser.userName)
        val hashMapOf: HashMap<String, Any> = hashMapOf()
        // Null when the database lookup returns null. In that case no exclusion key is sent and no
        // server row counts as already local.
        val mIds = dbData?.map { it.packageId }
        // For ids "a", "", "b" this builds "a,b": empty ids are skipped from both the list and the
        // exclusion string.
        val exceptIds = StringBuilder()
        mIds?.forEach { mId ->
                if (mId.isNotEmpty()) {
                    PropertyDataUtil.getDBPropertyById(mId)?.let {
                        if (it.propertyState == state) {
                            list.add(KFPropertyListEntity(it))
                        }
                    }
                    //本地已有的任务用逗号拼接
                    if (exceptIds.isBlank()) {
                        exceptIds.append(mId)
                    } else {
                        exceptIds.append(",$mId")
                    }
                    // Rewritten on each non-empty id with the longer string, so the map ends up
                    // holding the full comma list.
                    hashMapOf["CommaSeparatedExceptPackageIds"] = exceptIds.toString()
                }
        }
        // Offline path: the cache is replaced with the local matches only and posted newest first
        // by createPropertyDate.
        if (!PhoneInfoUtil.checkIsNormalNet()) {
            waitCapturedDataList.clear()
            waitCapturedDataList.addAll(list.map { ItemPropertyViewModel(it) })
            waitCapturedListEvent?.postValue(waitCapturedDataList.sortedByDescending { it.property.createPropertyDate })
            return
        }
        hashMapOf["page"] = page
        hashMapOf["pageSize"] = pageSize
        // A state of -1 leaves out the status filter; page, pageSize, fields and userId are always
        // sent.
        if (state!=-1){
            hashMapOf["status"] = state
        }
        //选择返回的字段
        hashMapOf["fields"] = "bucket,createTime,customerHouseId,floors,houseName,id,packageId,points,rooms,taskState,captureTime,uploadTime,userComments,userId,domain,comments,additionalData"
        hashMapOf["userId"] = User.currentUser.userId
        // Request errors are passed to netErrorCatch. Rows are processed only for the pages that
        // reach collect.
        flow<NetPropertyPageBean> { emitAll(getWaitCapturePropertyList5(hashMapOf)) }.catch { netErrorCatch(it) }
            .collect {
                // Only rows with taskState 9000 are used, whatever state was passed in.
                it.rows.forEach { nbpl ->
                    if (nbpl.taskState == 9000) {
                        //本地已有的任务不再重复处理
                        if (mIds?.contains(nbpl.packageId) == true) {
                            // A row already listed locally would otherwise appear twice, since the
                            // first pass added it when its state matched.
                            return@forEach
                        }
                        //如果不是自己的拼图，不进行处理
                        if (!nbpl.packageId.startsWith(User.currentUser.userName)) {
                            return@forEach
                        }
                        // A stored copy that was not in mIds is added only when its state is 9000.
                        // In both cases no new property is created from the row.
                        PropertyDataUtil.getDBPropertyById(nbpl.packageId)?.let { pmd ->
                            if (pmd.propertyState == 9000) {
                                list.add(KFPropertyListEntity(pmd))
                            }
                            return@forEach
                        }
                        //本地没有该任务时按服务器数据创建，没有createTime时取当前时间
                        val ctTime = nbpl.createTime?.replace("T", " ")
                            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT)).format(Date()).local2Utc()
                        // A null result skips the row. The additionalData argument is encoded and
                        // decoded as UTF-8, and null becomes an empty string.
                        val model = PropertyDataUtil.createKFPropertyById(
                            nbpl.packageId,
                            nbpl.houseName?:"",
                            nbpl.customerHouseId?: "",
                            0,
                            ctTime,
                            true,
                            nbpl.additionalData?.toByteArray(Charsets.UTF_8)?.let { bytes -> String(bytes, Charsets.UTF_8) } ?: "",
                            equipmentBean
                        ) ?: return@forEach
                        PropertyDataUtil.recordPropertyStateChange("create property (from task) -> ${model.ID}")
                        // The property is re-read from the database, so the entity reflects what
                        // was stored rather than the returned model.
                        PropertyDataUtil.getDBPropertyById(model.ID)?.let { pmd ->
                            list.add(KFPropertyListEntity(pmd))
                        }
                    }
                }
                // The cache is replaced with the local and server entries together. The comparator
                // sorts descending by createPropertyDate, the same as sortedByDescending.
                waitCapturedDataList.clear()
                waitCapturedDataList.addAll(list.map { entity -> ItemPropertyViewModel(entity) })
                waitCapturedListEvent?.postValue(waitCapturedDataList.sortedWith(Comparator { a, b ->
                    compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                }))
            }
    }

    /**
     * The base URL is the houseQuery preference, or web_api plus the GetPage path when houseQuery
     * is blank. The paging parameters start with & if the URL already contains "GetPage?", and
     * with ? otherwise. For page 2, size 10 and range 10000 to 50000 it appends
     * "?page=2&pagesize=10&stateStart=10000&stateEnd=50000". Each status value adds its own
     * "&status=" pair.
     */
    internal suspend fun getPropertyListByService(page: Int, pageSize: Int, statusStart: Int = -1, statusEnd: Int = -1,status: IntArray = intArrayOf()) {
        val url = StringBuilder().apply {
            if (SPUtil.getString("houseQuery").isBlank()) {
                append(SPUtil.getString("web_api", "") + "/v2/houseTask/GetPage")
            } else {
                append(SPUtil.getString("houseQuery"))
            }
            if (contains("GetPage?")) {
                append("&page=$page&pagesize=$pageSize")
            } else {
                append("?page=$page&pagesize=$pageSize")
            }
            if (statusStart!=-1){
                append("&stateStart=$statusStart&stateEnd=$statusEnd")
            }
            if (status.isNotEmpty()) {
                status.forEach {
                    append("&status=$it")
                }
            }
        }.toString()
        // statusEnd is passed to the error handler. It is -1 for the failed and mosaic calls,
        // which set only status.
        flow<NetPropertyPageBean> { getPropertyListTotal(StringBuilder(url)) }.catch { this@PropertyRepository.netErrorCatch(it, statusEnd) }
            .collect {
                val list = ArrayList<KFPropertyListEntity>()
                // Overwritten by every uploaded-tab page with the server total and read by checkCount.
                if (!status.contains(52000) && !status.contains(45000)) netCount = it.total
                // Rows with taskState 10000 are kept only when the local copy has state 10003,
                // with the server comments as failReason. Such rows with no local copy, or with
                // another local state, are dropped.
                it.rows.forEach { element ->
                    when (element.taskState) {
                        10000 -> {
                            PropertyDataUtil.getDBPropertyById(element.packageId)?.let { db ->
                                if (db.propertyState == 10003) {
                                    val kfp = KFPropertyListEntity(db)
                                    kfp.failReason = element.comments?: ""
                                    list.add(kfp)
                                }
                            }
                        }
                        52000 -> {
                            if("partnerapp" != "_vendorapp"){
                                //与本地不一致先纠正本地
                                PropertyDataUtil.getDBPropertyById(element.packageId)?.let { pmd ->
                                    if(pmd.propertyState!= 10004){
                                        // When the local state differs from 10004, the stored
                                        // property is read, its taskState is set to 10004, and it
                                        // is saved under the same packageId.
                                        PropertyDataUtil.readProperty(element.packageId)?.let {
                                            it.taskState = 10004
                                            PropertyDataUtil.savePropertyInfo(element.packageId,it)
                                        }
                                    }
                                    val kfp = KFPropertyListEntity(pmd)
                                    kfp.failReason = element.comments ?: ""
                                    // panoramaDataUrl is composed from the row's domain and
                                    // packageId. failReason falls back to an empty string.
                                    kfp.panoramaDataUrl = "https://${element.domain}/${element.packageId}/PanoramaData.txt"
                                    list.add(kfp)
                                }?:let{
                                    // The elvis branch runs only when there is no local copy,
                                    // because list.add returns a non-null Boolean. The entity is
                                    // then built from the server row.
                                    val kfp = KFPropertyListEntity(element)
                                    list.add(kfp)//跟服务器获取数据
                                }
                            }else{
                                val kfp = KFPropertyListEntity(element)
                                list.add(kfp)//跟服务器获取数据
                            }
                        }
                        else -> {
                            // Every other task state is shown straight from the server row, with
                            // no local lookup.
                            val new = KFPropertyListEntity(element)
                            list.add(new)
                        }
                    }
                }
                //通过状态判断添加列表数据
                if(status.contains(52000)){
                    // Each page is sorted before it is appended, so the cache holds pages in
                    // arrival order. The posted copy is sorted again, newest first, across all
                    // pages.
                    failedDataList.addAll(list.map { entity -> ItemPropertyViewModel(entity) }.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                    failedListEvent?.postValue(failedDataList.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                }else if(status.contains(45000)){
                    // Same append-then-sort as the failed list, feeding the mosaic tab.
                    mosaicDataList.addAll(list.map { entity -> ItemPropertyViewModel(entity) }.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                    mosaicListEvent?.postValue(mosaicDataList.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                }else{
                    // Any query without 52000 or 45000 in status lands here, which in
                    // getPropertyList is the uploaded range query.
                    uploadDataList.addAll(list.map { entity -> ItemPropertyViewModel(entity) }.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                    uploadListEvent?.postValue(uploadDataList.sortedWith(Comparator { a, b ->
                        compareValues(b.property.createPropertyDate, a.property.createPropertyDate)
                    }))
                }
            }
    }

    fun getSearchPropertyListByService(page: Int, pageSize: Int, searchKey: String): Flow<ArrayList<KFPropertyListEntity>> = flow {
        // The search helper receives the repository itself, which gives it access to
        // processSearchWaitCaptureData.
        searchPropertyListByService(this@PropertyRepository, page, pageSize, searchKey)
    }

    internal fun processSearchWaitCaptureData(
        data: NetPropertyListBean,
        resultList: ArrayList<KFPropertyListEntity>
    ) {
        // Rows in state 9000 use the stored local property, or create one when none exists. All
        // other states are listed straight from the server row.
        when (data.taskState) {
            9000 -> {
                val pmd = PropertyDataUtil.getDBPropertyById(data.packageId)
                // The elvis block runs only when pmd is null, because the add inside let returns a
                // non-null Boolean.
                pmd?.let { property ->
                    resultList.add(KFPropertyListEntity(property))
                }?: let{
                    //本地没有该任务时按服务器数据创建，没有createTime时取当前时间
                    val ctTime = data.createTime?.replace("T", " ")
                        ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT)).format(Date()).local2Utc()
                    // A null model ends the let block and adds nothing for the row. additionalData
                    // is passed with null turned into an empty string.
                    val model = PropertyDataUtil.createKFPropertyById(
                        data.packageId,
                        data.houseName?:"",
                        data.customerHouseId?: "",
                        0,
                        ctTime,
                        true,
                        data.additionalData.orEmpty(),
                        equipmentBean
                    ) ?: return@let
                    PropertyDataUtil.recordPropertyStateChange("create property (from search task) -> ${model.ID}")
                    PropertyDataUtil.getDBPropertyById(model.ID)?.let { pmd ->
                        resultList.add(KFPropertyListEntity(pmd))
                    }
                }
            }
            else -> {
                val new = KFPropertyListEntity(data)
                resultList.add(new)
            }
        }
    }


    /**
     * Keeps the user's local properties whose state is in arrayList. A null database result gives
     * an empty list, which is still posted, so the tab clears.
     */
    internal suspend fun getPropertyListByLocal(
        arrayList: ArrayList<Int>
    ) {
        withContext(ioDispatcher) {
            val resultList = ArrayList<KFPropertyListEntity>()
            PropertyDataUtil.getPropertyListByName(User.currentUser.userName)?.filter {
                arrayList.contains(it.propertyState)
            }?.let {
                resultList.addAll(it.map { entity -> KFPropertyListEntity(entity) })
            }
            logd("getPropertyListByLocal resultList.size=${resultList.size}")
            waitUploadDataList.clear()
            waitUploadDataList.addAll(resultList.map { ItemPropertyViewModel(it) })
            waitUploadListEvent?.postValue(waitUploadDataList.sortedByDescending { it.property.createPropertyDate })
        }
    }

    /**
     * Unlike getPropertyList, the state filter 9000, 10001, 10002, 10003 and 10005 is passed to
     * the database query. The cache is replaced, newest first, and posted as the live list
     * instance.
     */
    internal suspend fun getLocalMakeFailList() {
        withContext(ioDispatcher) {
            val resultList = ArrayList<KFPropertyListEntity>()
            PropertyDataUtil.getPropertyListByName(User.currentUser.userName,
                intArrayOf(9000, 10001, 10002, 10003, 10005))?.let {
                resultList.addAll(it.map { entity -> KFPropertyListEntity(entity) })
            }
            failedDataList.clear()
            failedDataList.addAll(resultList.map { ItemPropertyViewModel(it) }.sortedByDescending { it.property.createPropertyDate })
            failedListEvent?.postValue(failedDataList)
        }
    }


}

//按key取出或注册事件，key已被其他类型占用时返回null
private inline fun <reified T : Any> liveEventOf(key: String): LiveEvent<T>? {
    // LiveEventBus.mEventMap is shared across the app. Locking it makes the lookup and the insert
    // one step for every caller that locks the same map.
    val eventMap = LiveEventBus.mEventMap
    synchronized(eventMap) {
        val pair = eventMap[key]
        // A key that is present but mapped to null falls to the else branch and is overwritten
        // with a new event.
        return if (eventMap.containsKey(key) && pair != null) {
            // T::class is the erased class, so every List<...> event matches any other List key,
            // whatever its element type.
            if (pair.first == T::class) {
                @Suppress("UNCHECKED_CAST")
                pair.second as LiveEvent<T>
            } else {
                // Returns null, and every call site here uses ?., so its posts or observers are
                // silently skipped.
                loge("已经存在不同类型的key。")
                null
            }
        } else {
            // A new event is registered under the key with T's class and returned to the caller.
            val event = LiveEvent<T>()
            eventMap[key] = Pair(T::class, event)
            event
        }
    }
}
