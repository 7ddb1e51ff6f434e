/*
 * Builds a filterable, sortable list of property items whose state is 9000 by merging locally
 * stored properties with tasks fetched from the server. getAllWaitingCapture fills allEntity in
 * the background and turns unseen server tasks into new local properties. On the main thread it
 * then hands the merged list to resortEntity. filterEntity narrows allEntity by two optional date
 * ranges, and clickSortOption reorders whichever list was last shown. Every path ends in
 * resortEntity, which remembers the list in currentSortList, sorts it in place by the persisted
 * sort index and posts it to dataEntityList.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getIntInSp
import com.ralmedex.stone.utils.local2Utc
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class FilterViewModel : BaseViewModel()
{
    /**
     * Labels for the four sort modes; a label's position in this list is the sort index stored
     * under "ZhongYuanFilterIndex" and read by resortEntity.
     */
    private val sortFields = listOf(
        UIUtils.getString(R.string.app_appointment_z_w),
        UIUtils.getString(R.string.app_appointment_w_z),
        UIUtils.getString(R.string.app_capture_z_w),
        UIUtils.getString(R.string.app_capture_w_z))

    val dataEntityList = MutableLiveData<List<ItemPropertyViewModel>>()

    /**
     * Unfiltered merge of local and server items; filters copy from it, but when it is shown
     * without a filter resortEntity sorts it in place.
     */
    val allEntity = arrayListOf<ItemPropertyViewModel>()

    val showSortOptions = ObservableBoolean(false)
    val listSize = ObservableField("0")

    // 0、按预约时间 Z-W 1、按预约时间 W-Z  2、按采集时间 Z-W   3、按采集时间 W-Z
    val currentSorIndex = ObservableInt("ZhongYuanFilterIndex".getIntInSp())
    /**
     * Reads the stored index at construction, so a stored value outside 0..3 makes this lookup
     * throw.
     */
    val currentSortField = ObservableField(sortFields[currentSorIndex.get()])

    /**
     * Refers to the list last passed to resortEntity, which can be allEntity itself, so a later
     * sort change reorders that same list.
     */
    var currentSortList = arrayListOf<ItemPropertyViewModel>()

    fun clickSortOption(index: Int)
    {
        currentSorIndex.set(index)
        // Persisted so the next instance starts with the same sort mode.
        putInSp(index, "ZhongYuanFilterIndex")

        currentSortField.set(sortFields[currentSorIndex.get()])
        showSortOptions.set(false)

        // Re-sorts the currently shown subset rather than allEntity, so any active filter is kept.
        resortEntity(currentSortList)
    }

    /**
     * Each range is a pair of dates written with 年/月/日 markers; a null range is not applied, and
     * if both are null everything is shown.
     */
    fun filterEntity(appointmentTime: Pair<String, String>?,
                     captureTime: Pair<String, String>?)
    {

        if (appointmentTime == null && captureTime == null)
        {
            resortEntity(allEntity)
        }
        else
        {
            val cellItemList = arrayListOf<ItemPropertyViewModel>()
            if (appointmentTime != null)
            {
                // The appointment range is rewritten into the slash form used by sortTime, so
                // "Y年M月D日" becomes "Y/M/D 上午00:00:00". Bounds are compared as plain strings, so
                // matching is lexicographic and relies on both sides sharing one layout.
                val startTime = appointmentTime.first
                        .replace("年", "/", false)
                        .replace("月", "/", false)
                        .replace("日", " 上午00:00:00", false)
                val endTime = appointmentTime.second
                        .replace("年", "/", false)
                        .replace("月", "/", false)
                        .replace("日", " 下午12:59:59", false)
                cellItemList.addAll(allEntity.filter {
                    // An item with no sortTime compares as an empty string, which falls below any
                    // non-empty start bound, so the item is dropped.
                    val sortTime = it.sortTime.get() ?: ""
                    sortTime >= startTime && sortTime <= endTime
                })
            }
            else
            {
                cellItemList.addAll(allEntity)
            }

            if (captureTime != null)
            {
                // The capture range uses dashes and minute precision and is matched against
                // appointmentDate; it runs on the result of the first range, so an item must pass
                // both.
                val startTime = captureTime.first
                        .replace("年", "-", false)
                        .replace("月", "-", false)
                        .replace("日", " 00:00", false)
                val endTime = captureTime.second
                        .replace("年", "-", false)
                        .replace("月", "-", false)
                        .replace("日", " 23:59", false)
                val filteredList = cellItemList.filter {
                    val appointmentDate = it.appointmentDate.get() ?: ""
                    appointmentDate >= startTime && appointmentDate <= endTime
                }
                // Refilled in place so that the same list object goes to resortEntity.
                cellItemList.clear()
                cellItemList.addAll(filteredList)
            }

            resortEntity(cellItemList)
        }
    }

    /**
     * Device and app details attached to every property created from a server task; init fills
     * them in.
     */
    val equipmentBean = EquipmentDataBean()
    fun getAllWaitingCapture()
    {
        // Cleared on the calling thread before the coroutine starts; items are added back later,
        // only on the main thread.
        allEntity.clear()
        viewModelScope.launch(ioDispatcher) {
            val localList = PropertyDataUtil.getPropertyListByName(User.currentUser.userName)
            // Null when there is no local list; then no local entities are gathered and no server
            // task is skipped as already local.
            val localPropertyIds = localList?.map { it.packageId }

            val params = HashMap<String, Any>()
            val currentEntities: ArrayList<KFPropertyListEntity> = arrayListOf()
            // Local entries with an empty package id are ignored, and only those whose stored
            // state is 9000 are kept.
            localPropertyIds?.forEach {
                if (it.isNotEmpty())
                {
                    val property = PropertyDataUtil.getDBPropertyById(it)
                    if (property != null && property.propertyState == 9000)
                        currentEntities.add(KFPropertyListEntity(property))
                }
            }

            // One request for page 0 with up to 1000 rows; rows beyond that are not fetched.
            params["page"] = 0
            params["pageSize"] = 1000
            params["status"] = 9000
            params["fields"] = "bucket,createTime,customerHouseId,floors,houseName,id,packageId," +
                    "points,rooms,taskState,captureTime,uploadTime,userComments,userId,domain," +
                    "comments,additionalData"
            params["userId"] = User.currentUser.userId

            flow {
                val response = KFRetrofitClient.service.getTaskPropertyList(params)
                handleResponse(response)
            }.catch {
                loge(it, " netErrorCatch ")
                when (it)
                {
                    is ApiException -> {
                        when
                        {
                            // A dead token broadcasts a login event and an expired one broadcasts
                            // a token refresh; neither path retries the request.
                            it.tokenDead -> LocalEventHelp.sendBroadcast("event.login")
                            it.tokenExpired -> {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                logd("getPageError -> ${it.errorMsg}")
                            }
                            else -> logd("getPageError -> ${it.errorMsg}")
                        }
                    }
                    else -> {
                        // For non-API errors a message is picked by exception type, and here it is
                        // only logged.
                        val apiError = ApiException()
                        apiError.errorMsg = when (it)
                        {
                            is HttpException -> when (it.code())
                            {
                                500 -> Utils.getTopActivityOrApp().getString(
                                    com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                else -> Utils.getTopActivityOrApp().getString(
                                    com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException -> Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            else -> Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                        logd("getPageError -> ${apiError.errorMsg}")
                    }
                }
                // Even when the request fails, the locally stored state-9000 properties are still
                // published.
                val localItemList = currentEntities.map { ItemPropertyViewModel(it) }
                withContext(Dispatchers.Main) {
                    allEntity.addAll(localItemList)
                    resortEntity(allEntity)
                }
            }.collect { pageResult ->
                for (entity in pageResult.rows)
                {
                    // Rows in any other state are ignored.
                    if (entity.taskState == 9000)
                    {
                        // Skips tasks already in the local list and tasks whose package id does
                        // not start with the current user name.
                        if (localPropertyIds?.contains(entity.packageId) == true || !entity.packageId.startsWith(User.currentUser.userName)
                        )
                        {
                            continue
                        }
                        // A property that is already in the database but not in the user's list is
                        // reused instead of being created again, and it is added only if its state
                        // is 9000.
                        val mockProperty =
                            PropertyDataUtil.getDBPropertyById(entity.packageId)
                        if (mockProperty != null)
                        {
                            if (mockProperty.propertyState == 9000)
                                currentEntities.add(KFPropertyListEntity(mockProperty))
                            continue
                        }

                        // The "T" in createTime becomes a space. When createTime is null, the
                        // current local time is formatted as yyyy-MM-dd HH:mm:ss and converted by
                        // local2Utc.
                        val appointmentDate = entity.createTime?.replace("T", " ")
                            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT)).format(
                                Date()).local2Utc()
                        val propertyName = entity.houseName ?: ""
                        val customerId = entity.customerHouseId ?: ""
                        var remarks = ""
                        // additionalData, when present, becomes the new property's remarks.
                        entity.additionalData?.let {
                            remarks = String(it.toByteArray(), charset = Charsets.UTF_8)
                        }

                        val property = PropertyDataUtil.createKFPropertyById(entity.packageId, propertyName,
                            customerId, 0, appointmentDate, true, remarks, equipmentBean)

                        PropertyDataUtil.recordPropertyStateChange("create property (from task) -> ${property.ID}")
                        // Reads the stored property back so the list shows the database copy; if
                        // the lookup returns null, the task is left out.
                        PropertyDataUtil.getDBPropertyById(property.ID)
                            ?.let { currentEntities.add(KFPropertyListEntity(it)) }
                    }
                }

                // currentEntities already holds the local items gathered before the request, so
                // the published list is the local items plus the server-derived ones.
                val cellItemList = currentEntities.map { ItemPropertyViewModel(it) }
                withContext(Dispatchers.Main) {
                    allEntity.addAll(cellItemList)
                    resortEntity(allEntity)
                }
            }
        }
    }

    private fun resortEntity(cellItemList: ArrayList<ItemPropertyViewModel>)
    {
        currentSortList = cellItemList
        // Lists with zero or one item are published unsorted, and an index outside 0..3 leaves the
        // order unchanged.
        if (cellItemList.size > 1)
        {
            when (currentSorIndex.get())
            {
                // Keys are nullable strings; null counts as smallest, so items with no key come
                // first in ascending order and last in descending order.
                0 -> cellItemList.sortBy { it.sortTime.get() }
                1 -> cellItemList.sortByDescending { it.sortTime.get() }

                2 -> cellItemList.sortBy { it.appointmentDate.get() }
                3 -> cellItemList.sortByDescending { it.appointmentDate.get() }
            }
        }
        // postValue hands the list to the main thread; if several posts arrive before it is
        // delivered, only the last list is kept.
        dataEntityList.postValue(cellItemList)
    }

    /**
     * Runs after the property initializers above, so equipmentBean already exists here;
     * appVersionName and appVersionCode are fixed literals.
     */
    init
    {
        equipmentBean.apply {
            phoneModel = Build.PRODUCT
            phoneBrand = Build.BRAND
            phoneOS = Build.VERSION.RELEASE
            phoneRAM = PhoneInfoUtil.getAvailMemory()
            phoneROM = PhoneInfoUtil.getTotalSpace().toString()
            appVersionName = "2.9.0"
            appVersionCode = 2022112102.toString()
            appName = UIUtils.getString(R.string.app_app_name)
        }
    }
}
