/*
 * Starts capture sessions by creating a property record and routing to the pre-check screen.
 * gotoCapture and createSupplementProperty each build a property from a UTC creation time and
 * device data, add one floor, save it and log it. Both then hand off to gotoPreCheck, which kills
 * the capture process, checks phone status again and routes with the house and floor IDs.
 * gotoContinueCapture reads the floors of an existing property. It routes straight to a single
 * floor, or shows a bottom-sheet list so the user can pick one.
 */
package com.telveza.vrhouse.measurement.utils

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.local2Utc
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object CaptureActionUtil {


    fun gotoCapture(
        activity: FragmentActivity,
        propertyName: String,
        customerId: String,
        ori: Int,
        isTask: Boolean = false, additionalData: String = "", comments: String = ""
    ) {
        // A failed phone status or location check stops here with nothing created. A property name
        // that is empty or only whitespace shows a toast and stops.
        if (!PhoneInfoUtil.checkAllStatus(activity)) {
            return
        }
        if (!LocationUtil.checkLocationEnabled()) {
            return
        }
        if (propertyName.isBlank()) {
            "请输入完整的房屋信息".showCardToast()
            return
        }
        // The local time is formatted as "yyyy-MM-dd HH:mm:ss" and then converted with local2Utc,
        // so the stored creation time is a UTC string.
        val currentTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT)
        ).format(Date())
        val utcTime = currentTime.local2Utc()
        // The ID is the current user name, an underscore and a random UUID, such as "name_<uuid>".
        // If creation returns null, nothing is saved and there is no navigation.
        val kfProperty = PropertyDataUtil.createKFPropertyById(
            User.currentUser.userName + "_" + UUID.randomUUID(),
            propertyName,
            customerId,
            ori,
            utcTime,
            isTask,
            additionalData,
            getEquipmentData()
        ) ?: return
        // A new capture always starts with a single floor named "1".
        val kfFloor = kfProperty.createKFFloor("1")

        // The comments are set before savePropertyInfo so that the same save persists them.
        kfProperty.userComments = comments
        PropertyDataUtil.savePropertyInfo(kfProperty.ID, kfProperty)
        PropertyDataUtil.recordPropertyStateChange("create property (from user) -> ${kfProperty.ID}")
        AICaptureSDK.outputLog(kfProperty.ID, 2, additionalData, "AdditionalData")
        // This resets ThirdCaptureHelper.extraData to an empty string before navigating. The
        // supplement path does not reset it.
        ThirdCaptureHelper.extraData = ""
        gotoPreCheck(activity, kfProperty.ID, kfFloor.ID)
    }

    private fun gotoPreCheck(
        activity: FragmentActivity, propertyId: String,
        floorId: String
    ) {
        // The capture process is killed before the status check, so it is killed even when the
        // check fails and navigation is skipped. If RouterUtil.router is null, the safe call skips
        // navigation without notice.
        activity.killCaptureProcess()
        if (!PhoneInfoUtil.checkAllStatus(activity)) {
            return
        }
        RouterUtil.router?.gotoPreCheck(arrayOf(
            "houseId" to propertyId,
            "floorId" to floorId
        ))
    }

    fun gotoContinueCapture(activity: FragmentActivity, packageId: String) {
        // If the property cannot be read or has no floors, the list is empty and neither branch
        // runs, so nothing happens.
        val floorDataList = getFloorDataList(packageId)
        if (floorDataList.size == 1) {
            gotoPreCheck(activity, packageId, floorDataList.first().bean.floorId)
        } else if (floorDataList.size > 1) {
            // more than one floor: let the user pick which floor to continue
            val dialog = BottomDialog.instance()
            dialog.title.set(UIUtils.getString(R.string.app_choose_floor_title))
            // The dialog is at least half the screen height.
            dialog.containerMinHeight = UIUtils.screenH / 2
            // The adapter's command action is empty. Floor selection is handled only by the item
            // click listener below.
            val floorListAdapter = FloorListAdapter(floorDataList, ParamCommand(Action1 {
            }))
            floorListAdapter.setOnItemClickListener { _, _, position ->
                gotoPreCheck(activity, packageId, floorDataList[position].bean.floorId)
                dialog.dismissWithAnim()
            }
            Utils.getTopActivityOrApp().let {
                val show =
                    View.inflate(it, R.layout.widget_recycler_list, null)
                val rvList = show.findViewById<RecyclerView>(R.id.rv_show)
                rvList.layoutManager = LinearLayoutManager(it)
                rvList.adapter = floorListAdapter
                dialog.toShow(activity.supportFragmentManager, show, tag = DlgManager.FLOOR_LIST)
            }
        }
    }

    fun createSupplementProperty(activity: FragmentActivity, entity: KFPropertyListEntity, floorName: String) {
        // The supplement copies name, customer ID and orientation from the list entity, and
        // additionalData from the stored record, or "" if none is found. Its ID is the original ID
        // plus "-supplement", so "abc" becomes "abc-supplement", and isTask is always false. Phone
        // status and location are not checked before the property is saved here. Phone status is
        // checked later in gotoPreCheck.
        val bean = PropertyDataUtil.getDBPropertyById(entity.propertyId)
        val additionalData = bean?.additionalData ?: ""
        val formattedDate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT)
        ).format(Date())
        val utcTime = formattedDate.local2Utc()
        val property = PropertyDataUtil.createKFPropertyById(
            entity.propertyId + "-supplement",
            entity.propertyName,
            entity.customerPropertyId,
            entity.orientation,
            utcTime,
            false,
            additionalData,
            getEquipmentData()
        ) ?: return
        val kfFloor = property.createKFFloor(floorName)
        PropertyDataUtil.savePropertyInfo(property.ID, property)
        PropertyDataUtil.recordPropertyStateChange("create property (from supplement) -> ${property.ID}")
        AICaptureSDK.outputLog(property.ID, 2, additionalData, "AdditionalData")
        gotoPreCheck(activity, property.ID, kfFloor.ID)
    }

    /**
     * Each floor becomes a ChangeFloorBean holding its name, its room count as text, its ID and
     * false. For example, a floor with 3 rooms yields "3". A null property or null floors gives an
     * empty list.
     */
    private fun getFloorDataList(packageId: String): MutableList<ItemFloorViewModel> {
        val dataList = mutableListOf<ChangeFloorBean>()
        val kfProperty: PropertyModel? = PropertyDataUtil.readProperty(packageId)
        kfProperty?.floors?.let { list ->
            list.forEach { kfFloor ->
                val chatBean = ChangeFloorBean(
                    kfFloor.name,
                    kfFloor.rooms.size.toString(),
                    kfFloor.ID,
                    false
                )
                dataList.add(chatBean)
            }
        }
        return dataList.map { ItemFloorViewModel(it) }.toMutableList()
    }

    /**
     * The model comes from Build.PRODUCT and the brand from Build.BRAND. RAM is the available
     * memory and ROM is the total space as text. The version name and code are fixed literals, and
     * the app name comes from a string resource.
     */
    private fun getEquipmentData(): EquipmentDataBean {
        val bean = EquipmentDataBean()
        bean.phoneModel = Build.PRODUCT
        bean.phoneBrand = Build.BRAND
        bean.phoneOS = Build.VERSION.RELEASE
        bean.phoneRAM = PhoneInfoUtil.getAvailMemory()
        bean.phoneROM = PhoneInfoUtil.getTotalSpace().toString()
        bean.appVersionName = "2.9.0"
        bean.appVersionCode = 2022112102.toString()
        bean.appName = Utils.getTopActivityOrApp().getString(R.string.app_app_name)
        return bean
    }

}
