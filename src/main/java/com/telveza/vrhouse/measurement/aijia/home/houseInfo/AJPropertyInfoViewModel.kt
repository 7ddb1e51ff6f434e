/*
 * Holds the state of a property-info screen. setProperty splits the property's customer id into
 * city, type and id parts, fills the observable fields and keeps "old" copies of them. It then
 * either fetches remote info or reads the local door orientation. Edits go through checkID and
 * checkCanSave, which compare the fields with those copies to enable the buttons. Saving and id
 * lookup run on the IO dispatcher in viewModelScope through helper classes that receive this view
 * model. cleanInfo resets fields and copies, so a later setProperty does not inherit values such
 * as sourceId, which it only sets when the id contains a dash.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.AiJiaAdditionalData
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AJPropertyInfoViewModel(val repository: PropertyRepository, internal val aijiaRepository: AiJiaRepository) : BaseViewModel() {


    val allowModify = ObservableBoolean(false)
    val typeIndex = ObservableInt(0)
    val typeList: Map<Int, String> by lazy { TypeListProvider() }
    val doorFacingRemind = UIUtils.getString(R.string.app_please_choose_house_ori)
    /**
     * -1 means no direction chosen; cleanInfo sets both this and oldDirection to -1, so
     * checkCanSave sees no change.
     */
    val doorFacingIndex = ObservableInt(-1)
    val directionList: Map<Int, String> by lazy { DirectionListProvider() }
    val postEvent = LiveEvent<String>()

    //界面显示的房源信息，0-扫码，1-扫码但未识别到，2-扫码且识别到
    internal val nameHead = Utils.getTopActivityOrApp().getString(R.string.aijia_order_address)
    internal val planHead = Utils.getTopActivityOrApp().getString(R.string.aijia_order_plan)
    internal val areaHead = Utils.getTopActivityOrApp().getString(R.string.aijia_order_area)
    internal val floorHead = Utils.getTopActivityOrApp().getString(R.string.aijia_order_floor)
    /**
     * CheckPropertyCollector sets 2 after a successful lookup and 1 otherwise; realSaveInfo only
     * builds the extra JSON payload when this is 2.
     */
    val propertyInfo = ObservableInt(0)
    val nameInfo = ObservableField("")
    val floorInfo = ObservableField("")
    val planInfo = ObservableField("")
    val areaInfo = ObservableField("")
    val idInput = ObservableField("")//User input ID
    val newIDInput = ObservableField("")
    val commentInput = ObservableField("")
    /**
     * The parameter is ignored; every change is checked again.
     */
    val checkComment = ParamCommand<String> { checkCanSave() }
    val changeSaveClickable = ObservableBoolean(false)
    val changeIDClickable = ObservableBoolean(false)
    /**
     * When both id fields match their stored copies, the id flag and id button are cleared and the
     * save button is checked again. Otherwise the id button is enabled and checkCanSave is not
     * called here.
     */
    val checkID = ParamCommand<String> {
        if (idInput.get() == oldID && newIDInput.get() == oldNewID) {
            idHadChange = false
            changeIDClickable.set(false)
            checkCanSave()
        }else {
            idHadChange = true
            changeIDClickable.set(true)
        }
    }
    internal var oldDirection = -1 //检查门朝向是否更改用
    private var oldComment = ""
    private var oldID = ""
    private var oldNewID = ""
    private var oldType = 0
    internal var cityId = ""
    internal var sourceId = ""
    internal var customerId = ""
    internal var propertyId = ""
    internal var panoramaDataUrl = ""
    internal var idHadChange = false

    val saveInfo = Command(SaveInfoAction(this))
    val checkPropertyByCustomId = Command(CheckPropertyByCustomIdAction(this))

    fun cleanInfo() {
        changeSaveClickable.set(false)
        changeIDClickable.set(false)
        nameInfo.set("")
        floorInfo.set("")
        planInfo.set("")
        areaInfo.set("")
        sourceId = ""
        customerId = ""
        oldID = ""
        oldDirection = -1
        oldType = 0
        oldComment = ""
        oldNewID = ""
        idHadChange = false
        idInput.set("")
        newIDInput.set("")
        commentInput.set("")
        typeIndex.set(0)
        doorFacingIndex.set(-1)
    }

    /**
     * Example: "12_3_N9_A7-S5" gives sourceId "S5" and customerId "12_3_N9_A7", so cityId is "12",
     * type is 3, oldNewID is "N9" and oldID is "A7". "12_1_A7" gives oldID "A7". With fewer than
     * three parts the id fields keep their earlier values, and a non-numeric second part makes
     * toInt throw.
     */
    fun setProperty(p: KFPropertyListEntity) {
        panoramaDataUrl = p.panoramaDataUrl
        propertyId = p.propertyId
        // With more than one dash, only the first and last pieces are kept.
        if (p.customerPropertyId.contains("-")) {
            val temp = p.customerPropertyId.split("-")
            sourceId = temp.lastOrNull() ?: ""
            customerId = temp.firstOrNull() ?: ""
        } else customerId = p.customerPropertyId
        customerId.split("_").run {
            if (size >= 3) {
                cityId = this[0]
                oldType = this[1].toInt()
                typeIndex.set(oldType)
                if (oldType == 3) {
                    oldID = this.last()
                    oldNewID = this[2]
                    newIDInput.set(oldNewID)
                } else {
                    oldID = this[2]
                }
            }
        }
        idInput.set(oldID)
        oldComment = p.userComments
        commentInput.set(oldComment)
        // Remote properties load their info asynchronously; local ones take the orientation from
        // the saved model and fall back to the list entry's.
        if (!p.isLocal) {
            getInfo(p.panoramaDataUrl)
        } else {//已采集显示本地信息
            val model = PropertyDataUtil.readProperty(p.propertyId)
            if (model != null) {//有模型用模型的
                oldDirection = model.orientation
                doorFacingIndex.set(oldDirection)
            } else {
                oldDirection = p.orientation
                doorFacingIndex.set(oldDirection)
            }
        }
    }

    /**
     * Example: moving the door facing from -1 to 2 enables saving, and moving it back disables
     * saving again if nothing else differs.
     */
    fun checkCanSave() {
        val click = idHadChange ||
                oldDirection != doorFacingIndex.get() ||
                oldComment != commentInput.get() ||
                oldType != typeIndex.get()//未修改前禁用保存按钮
        changeSaveClickable.set(click)
    }

    private fun getInfo(url: String) {
        viewModelScope.launch(getIoDispatcher()) {
            AJPropertyInfoViewModelGetInfoLambda(this@AJPropertyInfoViewModel, url).run()
        }
    }

    /**
     * An empty regex lets any input pass, including blank. Otherwise the input must be non-blank
     * and match the whole pattern, and a toast is shown on failure. A null input returns false
     * with no toast.
     */
    internal fun checkIDFormat(): Boolean {
        val regex = User.currentUser.propertyIdRegex
        if (!TextUtils.isEmpty(regex)) {
            val input = idInput.get()
            if (input != null) {
                if (!input.isBlank() && regex.toRegex().matches(input)) {
                    return true
                }
                UIUtils.getString(R.string.app_id_format_error).shortToast()
            }
            return false
        }
        return true
    }

    /**
     * Floor, area and the JSON extras stay null unless a lookup succeeded. The city id falls back
     * to "1" when none is stored.
     */
    internal fun realSaveInfo(propertyName: String, customPropertyId: String) {
        var otherInfo: String? = null
        var floorInfo: String? = null
        var houseAreaInfo: String? = null
        if (propertyInfo.get() == 2) {
            floorInfo = planInfo.get()
            houseAreaInfo = areaInfo.get()
            //房源信息返回给爱家端，source为V1
            val data = AiJiaAdditionalData(
                "V1",
                getStringInSp("AiJiaCityId", "1"),
                typeIndex.get(),
                propertyId,
                getStringInSp("third_user_id", ""),
                getStringInSp("third_user_name", ""),
                houseAreaInfo ?: "",
                floorInfo ?: ""
            )
            otherInfo = Gson().toJson(data)
        }
        loge("savePropertyInfo data=" + otherInfo)
        viewModelScope.launch(getIoDispatcher()) {
            AJPropertyInfoViewModelRealSaveInfoLambda(
                this@AJPropertyInfoViewModel,
                customPropertyId,
                propertyName,
                Ref.ObjectRef<String>().apply { element = floorInfo },
                Ref.ObjectRef<String>().apply { element = houseAreaInfo },
                Ref.ObjectRef<String>().apply { element = otherInfo }
            ).run()
        }
    }

    /**
     * The lookup runs on the IO dispatcher, and func receives the boolean result.
     */
    internal fun checkPropertyByCustomId(customPropertyId: String, func: (Boolean) -> Unit) {
        viewModelScope.launch(getIoDispatcher()) {
            checkPropertyByCustomIdFlow(customPropertyId, func)
        }
    }

}
