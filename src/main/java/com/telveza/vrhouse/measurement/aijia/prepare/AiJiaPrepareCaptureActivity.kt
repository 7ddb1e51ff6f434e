/*
 * Prepares an AiJia capture: the screen collects a property type, a door facing and IDs, and can
 * fill them from an order picked in AiJiaInfoListActivity. The Start command checks the ID format
 * first. A property already checked goes straight on. Otherwise, after a network check and a
 * confirmation dialog, the view model checks the custom ID and reports back through
 * checkPropertyEvent. A clear result sets propertyHadChecked and leads to gotoCapture, then
 * realToCapture, which saves a new property with one floor and routes to the pre-check screen.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.AiJiaAdditionalData
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActAijiaPrepareBinding
import com.telveza.vrhouse.measurement.feature.adapter.OrientationAdapter
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.local2Utc

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

@AndroidEntryPoint
class AiJiaPrepareCaptureActivity : Hilt_AiJiaPrepareCaptureActivity() {
    private lateinit var inputManager: InputMethodManager

    val backAction = Command {
        finish()
    }
    val openDirectionAction = Command {
        clearFocus()
        openDirections()
    }
    val openPropertyType = Command {
        clearFocus()
        openPropertyTypes()
    }
    /**
     * Opens the order list with request code 10000, sending the chosen property type (1 when none
     * is held). The view model's info is cleared right away, before any result comes back;
     * onActivityResult fills it again.
     */
    val openAiJiaTask = Command {
        startActivityForResult(Intent(this@AiJiaPrepareCaptureActivity, AiJiaInfoListActivity::class.java).apply {
            val propertyType = viewModel?.propertyTypeIndex?.get() ?: 1
            putExtra("propertyType", propertyType)
        }, 10000)
        viewModel?.cleanInfo()
    }
    /**
     * Has two paths: a property already checked goes straight to capture; otherwise the ID must be
     * checked online. That check is asynchronous, so capture then starts from the
     * checkPropertyEvent observer, not from here.
     */
    val startAction = Command {
        if (viewModel?.checkIDFormat() == false) {
            getString(R.string.app_id_format_error).shortToast()
            return@Command
        }
        if (viewModel?.propertyHadChecked == true) {
            gotoCapture()
        } else {
            if (WifiUtil.checkIsNormalNet()) {
                DlgManager.openTwoButton(
                    this,
                    getString(R.string.aijia_confirm_property_info, viewModel?.propertyName),
                    ParamCommand<Pair<Int, String>> {
                        // Only button index 0 starts the ID check; any other choice leaves the
                        // screen as it was.
                        if (it.first == 0) {
                            viewModel?.checkPropertyByCustomId()
                        }
                    }
                )
            } else {
                "请连接正常网络以校验ID".shortToast()
            }
        }
    }

    override fun beforeViews() {
        MediaUtil.initLocalVoice()
    }

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_aijia_prepare)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(AiJiaPrepareViewModel::class.java)
        // The layout variables are optional, so they are bound only if the binding declares them
        try {
            ActAijiaPrepareBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActAijiaPrepareBinding::class.java.getMethod("setViewModel", AiJiaPrepareViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding?.lifecycleOwner = this
        super.afterViews()
        // Must be set before any clearFocus call, because inputManager is lateinit.
        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding?.apply {
            tvPropertyType.translationTitle()
            tvPropertyNewId.translationTitle()
            tvPropertyId.translationTitle()
            tvPropertyFacing.translationTitle()
            // Both ID fields handle Enter the same way: hide the keyboard, let the view model
            // decide whether to request info, and return true so the key is consumed.
            etPropertyId.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    clearFocus()
                    viewModel?.checkToRequestInfo()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            etPropertyNewId.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    clearFocus()
                    viewModel?.checkToRequestInfo()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            etPropertyNewId.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // When propertyInfo holds 2, editing the new ID drops the info already loaded, so
                // stale details do not stay paired with a changed ID.
                override fun afterTextChanged(s: Editable?) {
                    if (viewModel?.propertyInfo?.get() == 2) {
                        viewModel?.cleanInfo()
                    }
                }
            })
            etPropertyId.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Same rule as the new-ID field, but info is only cleared while the search view is
                // shown (not GONE).
                override fun afterTextChanged(s: Editable?) {
                    if (viewModel?.propertyInfo?.get() == 2) {
                        if (prepareCaptureSearch.visibility != View.GONE) {
                            viewModel?.cleanInfo()
                        }
                    }
                }
            })
        }
        // Receives the result of checkPropertyByCustomId. True shows the repeat-property dialog
        // and resets the flag, so the next Start checks again. False marks the property checked
        // and continues to capture.
        viewModel?.checkPropertyEvent?.observe(this, EventObserver {
            if (it) {
                viewModel?.propertyHadChecked = false
                DlgManager.openOneButton(
                    this,
                    getString(R.string.aijia_property_repeat),
                    ParamCommand<Pair<Int, String>> {

                    }
                )
            } else {
                viewModel?.propertyHadChecked = true
                gotoCapture()
            }
        })
    }

    /**
     * Re-enables the Start button on every exit path, including failed phone-status or ID-format
     * checks. After that, the volume check decides whether realToCapture runs.
     */
    fun gotoCapture() {
        if (!PhoneInfoUtil.checkAllStatus(this)) {
            viewModel?.allowClickStart?.set(true)
            return
        }
        if (viewModel?.checkIDFormat() == false) {
            getString(R.string.app_id_format_error).shortToast()
            viewModel?.allowClickStart?.set(true)
            return
        }
        viewModel?.allowClickStart?.set(true)
        checkPhoneAudio {
            realToCapture()
        }
    }

    /**
     * Builds the device bean, the AiJia extra data as JSON and the property record. The record ID
     * is the user name plus a random UUID, so repeated captures by one user get distinct IDs. The
     * property is saved with one floor named "1" before routing, and both IDs are passed to the
     * pre-check screen.
     */
    private fun realToCapture() {
        viewModel?.apply {
            val equipData = EquipmentDataBean().apply {
                phoneModel = Build.PRODUCT
                phoneBrand = Build.BRAND
                phoneOS = Build.VERSION.RELEASE
                phoneRAM = PhoneInfoUtil.getAvailMemory()
                phoneROM = PhoneInfoUtil.getTotalSpace().toString()
                appVersionName = "2.9.0"
                appVersionCode = 2022112102.toString()
                appName = getString(R.string.app_app_name)
            }
            val id = "${User.currentUser.userName}_${UUID.randomUUID()}"
            val propertyType = propertyTypeIndex.get()
            // Plan and area fall back to empty strings when the observable holds null.
            val plan = planInfo.get() as String? ?: ""
            val area = areaInfo.get() as String? ?: ""
            val aijiaData = AiJiaAdditionalData(
                "V1", getStringInSp("AiJiaCityId", "1"), propertyType, id,
                getStringInSp("third_user_id", ""),
                getStringInSp("third_user_name", ""),
                area,
                plan)
            val additionalData = Gson().toJson(aijiaData)
            // The current time is formatted in local time, then converted with local2Utc, so the
            // stored creation date is a UTC string in this pattern.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
            val createDateStr = sdf.format(Date()).local2Utc()
            val propertyData = PropertyDataUtil.createKFPropertyById(
                id,
                propertyName,
                customPropertyId,
                doorFacingIndex.get(),
                createDateStr,
                false,
                additionalData,
                equipData,
                propertyType,
                plan,
                area
            )
            val floor = propertyData.createKFFloor(
                "1"
            )
            // Comments are set after creation and before savePropertyInfo, so they are written
            // with the record.
            propertyData.userComments = comment?.get() ?: ""
            PropertyDataUtil.savePropertyInfo(propertyData.ID, propertyData)
            RouterUtil.router?.gotoPreCheck(
                arrayOf(
                    Pair(
                        "houseId",
                        propertyData.ID
                    ),
                    Pair("floorId", floor.ID)
                ), true
            )
        }
    }

    /**
     * Hides the keyboard only when a view has focus and the input method is active; with no
     * focused view it does nothing.
     */
    private fun clearFocus() {
        currentFocus?.let {
            it.clearFocus()
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(
                    it.applicationWindowToken, 0
                )
            }
        }
    }

    /**
     * Shows the direction list in a bottom dialog. Each item is a Pair whose first value is the
     * Int facing index.
     */
    private fun openDirections() {
        val contentView = View.inflate(this, R.layout.widget_recycler_list, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(getString(R.string.app_house_ori))
        rv.layoutManager = LinearLayoutManager(this)
        viewModel?.apply {
            // The adapter gets a new mutable copy, so changes it makes do not touch directionList.
            val adapter = OrientationAdapter(directionList.toList().toMutableList())
            adapter.setOnItemClickListener { adapter, _, position ->
                try {
                    (adapter.getItem(position) as Pair<*, *>).also { pair ->
                        doorFacingIndex.set(pair.first as Int)
                        // A facing change can affect whether Start is allowed, so the start status
                        // is checked again before the dialog closes.
                        checkStartStatus()
                        dialog.dismissWithAnim()
                    }
                } catch (e: Exception) {
                }
            }
            rv.adapter = adapter
        }
        dialog.toShow(supportFragmentManager, contentView)
    }

    /**
     * Same bottom-dialog list as openDirections, built from typeList, but a pick stores the type
     * index.
     */
    private fun openPropertyTypes() {
        val contentView = View.inflate(this, R.layout.widget_recycler_list, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(getString(R.string.aijia_choose_type))
        rv.layoutManager = LinearLayoutManager(this)
        viewModel?.apply {
            val adapter = OrientationAdapter(typeList.toList().toMutableList())
            adapter.setOnItemClickListener { adapter, _, position ->
                try {
                    (adapter.getItem(position) as Pair<*, *>).also { pair ->
                        propertyTypeIndex.set(pair.first as Int)
                        // Info loaded for the old property type is cleared once a new type is
                        // picked.
                        cleanInfo()
                        dialog.dismissWithAnim()
                    }
                } catch (e: Exception) {
                }
            }
            rv.adapter = adapter
        }
        dialog.toShow(supportFragmentManager, contentView)
    }

    /**
     * Runs func at once when system volume is 0.5 or more. Below that it first shows a prompt, and
     * func runs only when the dialog returns button index 0.
     */
    private fun checkPhoneAudio(func: () -> Unit) {
        if (MediaUtil.getSystemVolume() < 0.5) {
            DlgManager.openOneButton(
                this, getString(R.string.app_please_turn_it_up),
                ParamCommand<Pair<Int, String>> { result ->
                    if (result.first == 0) {
                        func.invoke()
                    }
                }
            )
        } else {
            func.invoke()
        }
    }

    /**
     * Shrinks the bracketed part of a title to 14 dp. For "Type (note)", start is 5 and end is 11,
     * so "(note)" is spanned. A '(' at index 0 or none at all leaves the text unchanged. The text
     * is set in post, after the view's pending work.
     */
    private fun TextView.translationTitle() {
        val spannable = SpannableStringBuilder()
        spannable.append(this.text)
        val start = spannable.indexOf('(')
        val end = spannable.indexOf(')') + 1
        if (start > 0)
            spannable.setSpan(
                AbsoluteSizeSpan(14, true),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        post { this.text = spannable }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked, not the request code. Result 20000 with data loads the
        // chosen order into the view model and returns without calling super.
        if (resultCode == 20000 && data != null) {
            val aijiaOrder =
                data.getSerializableExtra("entity") as AiJiaInfoListEntity
            viewModel?.showSelectOrderInfo(aijiaOrder)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
