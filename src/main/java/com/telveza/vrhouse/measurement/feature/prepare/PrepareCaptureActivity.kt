/*
 * Collects a property's name, ID, door facing and comments before a capture, then starts either a
 * pre-check for a waiting property or a new capture. afterViews binds the layout to this activity
 * and the view model, and reads the "propertyId", "cantModify" and "canBack" intent extras into
 * view-model state. Tapping start goes through gotoCapture: a phone status check, an ID format
 * check and a volume check, and only then realCapture. Choosing a door facing from the bottom
 * dialog writes the index back into the view model and triggers revalidation.
 */
package com.telveza.vrhouse.measurement.feature.prepare

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.measurement.BuildConfig
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActPrepareCaptureBinding
import com.telveza.vrhouse.measurement.feature.adapter.OrientationAdapter
import com.telveza.vrhouse.measurement.utils.CaptureActionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method

@AndroidEntryPoint
class PrepareCaptureActivity : Hilt_PrepareCaptureActivity() {

    /**
     * Set once the user confirms the low-volume dialog, so later starts on this activity instance
     * skip the volume check.
     */
    private var alCheckAudio = false

    val backAction = Command(Action0 {
        finish()
    })

    val openDirectionAction = Command(Action0 {
        openDirections()
    })

    /**
     * The start button is disabled before the checks run, and gotoCapture enables it again on
     * every path.
     */
    val startAction = Command(Action0 {
        val vm = viewModel
        vm?.allowClickStart?.set(false)
        gotoCapture()
    })

    private fun gotoCapture() {
        if (!PhoneInfoUtil.checkAllStatus(this)) {
            viewModel?.allowClickStart?.set(true)
            return
        }

        // Only an explicit false blocks here; a null view model gives null and falls through.
        if (viewModel?.checkIDFormat() == false) {
            getString(R.string.app_id_format_error).shortToast()
            viewModel?.allowClickStart?.set(true)
            return
        }

        viewModel?.allowClickStart?.set(true)
        checkPhoneAudio {
            realCapture()
        }
    }

    private fun realCapture() {
        viewModel?.apply {
            // A waiting property goes to pre-check unless newTaskMethod is 1. With newTaskMethod
            // 1, a waiting property still takes the capture branch below.
            if (isWaitCapture && User.currentUser.userConfig.newTaskMethod != 1) {
                val property = mProperty
                if (property != null) {
                    property.orientation = doorFacingIndex.get()
                    // The orientation, the new floor "1" and the comments are stored on the
                    // property and saved under property.ID before routing, and the route carries
                    // the property and floor IDs.
                    val floor = property.createKFFloor("1")
                    val comment = comments?.get() ?: ""
                    property.userComments = comment
                    PropertyDataUtil.savePropertyInfo(property.ID, property)
                    val router = RouterUtil.router
                    if (router != null) {
                        router.gotoPreCheck(
                            arrayOf(
                                Pair("houseId", property.ID),
                                Pair("floorId", floor.ID)
                            ),
                            true
                        )
                        return
                    }
                }
                // Reached only when mProperty or the router is null, so a waiting property without
                // either ends the screen.
                getString(R.string.app_bukezizhupaishe).shortToast()
                finish()
            } else {
                // Capture is refused only when newTaskMethod is 0 and no third-party property name
                // was supplied; any other method value proceeds.
                val cannotCapture =
                    User.currentUser.userConfig.newTaskMethod == 0 && ThirdCaptureHelper.propertyName.isEmpty()
                if (cannotCapture) {
                    getString(R.string.app_bukezizhupaishe).shortToast()
                    finish()
                    return@apply
                }
                // Cleared after use, so in method 0 a later start is refused until the name is set
                // again.
                ThirdCaptureHelper.propertyName = ""
                // Whitespace is trimmed and a blank name becomes "unname": "  " gives "unname", "
                // A " gives "A".
                val name = (nameInput.get() ?: "").trim().let {
                    if (it.isBlank()) "unname" else it
                }
                CaptureActionUtil.gotoCapture(
                    this@PrepareCaptureActivity,
                    name,
                    idInput.get() ?: "",
                    doorFacingIndex?.get() ?: 0,
                    false,
                    ThirdCaptureHelper.extraData,
                    comments?.get() ?: ""
                )
            }
        }
    }


    /**
     * When canBack holds false, back presses are ignored; with no view model the press goes
     * through.
     */
    override fun onBackPressed() {
        viewModel?.canBack?.let {
            if (!it.get()) return
        }
        super.onBackPressed()
    }

    /**
     * The user config is refreshed each time the screen becomes visible, not only on creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.refreshUserConfig()
    }

    private fun openDirections() {
        val view = View.inflate(this, R.layout.widget_recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val bottom = BottomDialog.instance()
        bottom.title.set(getString(R.string.app_house_ori))
        rvShow.layoutManager = LinearLayoutManager(this)
        // The adapter gets a mutable copy of directionList. A click stores the pair's first value
        // as doorFacingIndex, revalidates and closes the dialog. With no view model the dialog
        // opens with no adapter.
        viewModel?.let { vm ->
            val adapter = OrientationAdapter(vm.directionList.toList().toMutableList())
            adapter.setOnItemClickListener { baseAdapter, _, position ->
                val pair = baseAdapter.getItem(position) as Pair<Int, String>
                vm.doorFacingIndex.set(pair.first)
                vm.checkValidStatus()
                bottom.dismissWithAnim()
            }
            rvShow.adapter = adapter
        }
        bottom.toShow(supportFragmentManager, view)
    }

    private fun clearFocus() {
        // The keyboard is hidden only when some view holds focus.
        currentFocus?.run {
            clearFocus()
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(applicationWindowToken, 0)
            }
        }
    }

    private lateinit var inputManager: InputMethodManager

    override fun afterViews() {
        val dataBinding: ActPrepareCaptureBinding =
            DataBindingUtil.setContentView(this, R.layout.act_prepare_capture)
        binding = dataBinding

        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
PrepareCaptureViewModel::class.java)
        // The binding's setView and setViewModel setters are found by reflection, and any
        // exception is discarded, so a binding without such a variable is simply left without it.
        try {
            javaClass.let {
                val method: Method =
                    ActPrepareCaptureBinding::class.java.getMethod("setView", it)
                method.invoke(binding, this)
            }
        } catch (e: Exception) {}

        try {
            PrepareCaptureViewModel::class.java.let {
                val method: Method =
                    ActPrepareCaptureBinding::class.java.getMethod("setViewModel", it)
                method.invoke(binding, viewModel)
            }
        } catch (e: Exception) {}

        binding?.lifecycleOwner = this
        // A non-blank limitPropertyStatus sets idStatus to 1.
        if (!User.currentUser.userConfig.limitPropertyStatus.isNullOrBlank()) {
            viewModel?.idStatus?.set(1)
        }

        // Any "propertyId" extra marks a waiting capture even if the DB lookup fails. The view
        // model's property ID is set only when the stored state is 9000.
        intent.getStringExtra("propertyId")?.let { packageId ->
            viewModel?.isWaitCapture = true
            PropertyDataUtil.getDBPropertyById(packageId)?.let {
                if (it.propertyState == 9000) {
                    viewModel?.setPropertyId(it.packageId)
                }
            }
        }

        // The extras are compared as strings. "true" pre-fills the name and ID from
        // ThirdCaptureHelper and locks editing.
        if (intent.getStringExtra("cantModify") == "true") {
            viewModel?.let {
                it.nameInput.set(ThirdCaptureHelper.propertyName)
                it.idInput.set(ThirdCaptureHelper.customPropertyId)
                it.canModify.set(false)
            }
        }

        if (intent.getStringExtra("canBack") == "false") {
            viewModel?.canBack?.set(false)
        }

        // The lateinit inputManager must be assigned before clearFocus or the paste command can
        // run, and both are only reachable after this point.
        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding?.let { bind ->
            val binding: ActPrepareCaptureBinding = bind as ActPrepareCaptureBinding

            binding.tvHouseId.text = judgeRequireID()

            translationTitle(binding.tvHouseName)
            translationTitle(binding.tvHouseId)
            translationTitle(binding.tvHouseDoorFacing)

            // Pasting into the ID field focuses it and opens the keyboard.
            binding.etHouseId.setPasteCommand(Command(Action0 {
                binding.etHouseId.requestFocus()
                inputManager.showSoftInput(binding.etHouseId, 0)
            }))

            // The key action is not checked, so Enter clears focus on both key-down and key-up and
            // is consumed. Other keys return false and keep default handling.
            binding.etHouseId.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    clearFocus()
                    true
                } else {
                    false
                }
            }

            binding.etHouseName.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    clearFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun checkPhoneAudio(func: () -> Unit) {
        // The partner flavor skips the volume check entirely.
        if (BuildConfig.FLAVOR == "partner") {
            func()
            return
        }
        // Volume 0.3 with no earlier confirmation opens the dialog, and only button position 0
        // continues. Volume 0.5 or above continues at once.
        if (!alCheckAudio && MediaUtil.getSystemVolume() < 0.5) {
            DlgManager.openOneButton(
                this,
                getString(R.string.app_please_turn_it_up),
                ParamCommand(Action1<Pair<Int, String>> { (position, _) ->
                    if (position == 0) {
                        alCheckAudio = true
                        func()
                    }
                })
            )
        } else {
            func()
        }
    }

    // Shrinks the bracketed part of the title text.
    private fun translationTitle(tv: TextView) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(tv.text)
        // For "Room (optional)", start is 5 and end is 16, one past ')'. The span is applied only
        // when '(' exists after position 0, and it sets the size to 14 dip.
        val start = spannableString.indexOf('(')
        val end = spannableString.indexOf(')') + 1
        if (start > 0) {
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The styled text is assigned on a later pass of the UI thread's queue, not during
        // afterViews.
        tv.post {
            tv.text = spannableString
        }
    }

    private fun judgeRequireID(): String {
        // The "required" label is used when either an ID regex or a limitPropertyStatus is set;
        // only when both are blank is the ID shown as optional.
        return if (User.currentUser.propertyIdRegex.isBlank() && User.currentUser.userConfig.limitPropertyStatus.isNullOrBlank()) {
            getString(R.string.app_house_custom_id)
        } else {
            getString(R.string.app_house_custom_id_required)
        }
    }
}
