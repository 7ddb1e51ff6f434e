/*
 * Shows the panorama image of the last room on a floor, with a prompt naming that room, and a
 * two-step next button that leads to the pre-check screen. initViews inflates the binding, gets
 * the activity-scoped ReCaptureViewModel and binds the fragment and view model by reflection. It
 * then resolves property, floor and room, and any missing piece shows a toast and navigates home.
 * afterViews starts remindAction, which enables the next button after 2000 ms. nextAction uses
 * gotoNext so that the first tap shows the tripod hint and the second tap navigates.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture

import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.databinding.FrgRecaptureBinding
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReCaptureFragment : Hilt_ReCaptureFragment() {
    @Inject
    lateinit var appViewModel: AppViewModel
    /**
     * Read from the "floorId" parameter, or an empty string when absent, which selects the last
     * floor.
     */
    private lateinit var floorId: String
    private lateinit var propertyId: String
    /**
     * Set by the first enabled tap on next, so the following tap navigates instead.
     */
    private var gotoNext = false
    /**
     * Kept so onDestroyView can shut it down; null before it is created and after the view is
     * destroyed.
     */
    private var panoramaView: VrPanoramaView? = null

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate<FrgRecaptureBinding>(inflater, R.layout.frg_recapture,
            null, false)
        // Scoped to the activity's store, so the same view model instance is shared while the
        // activity lives.
        if (viewModel == null) {
            viewModel = ViewModelProvider(requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory).get<ReCaptureViewModel>(
                ReCaptureViewModel::class.java)
        }
        // If the binding has no matching setter, the exception is only logged and setup goes on.
        try {
            (FrgRecaptureBinding::class.java.getMethod("setView", javaClass)).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            (FrgRecaptureBinding::class.java.getMethod("setViewModel", ReCaptureViewModel::class.java)).invoke(binding,
                viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        // Runs before the data lookup below, so the 2000 ms enable timer is posted even on paths
        // that later navigate home.
        afterViews()
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { onBackPressed() }
        })

        floorId = getParam("floorId") ?: ""
        val property = appViewModel.selectedProperty.value
        if (property != null) {
            propertyId = property.propertyId
            // The selected property only supplies the id; floors and rooms come from the data that
            // readProperty returns.
            val currentProperty = PropertyDataUtil.readProperty(propertyId)
            if (currentProperty == null) {
                getString(com.telveza.vrhouse.measurement.R.string.app_house_no_data).shortToast()
                gotoHome()
            } else {
                if (currentProperty.floors.isEmpty()) {
                    getString(R.string.app_get_no_house_info).shortToast()
                    gotoHome()
                    // Returning here also keeps floors.last() below from running on an empty list.
                    return
                }
                // find gives null for an unknown id, which falls through to the no-data toast
                // after this block.
                val currentFloorModel = if (floorId.isNotEmpty()) {
                    currentProperty.floors.find { it.ID == floorId }
                } else {
                    currentProperty.floors.last()
                }
                if (currentFloorModel != null) {
                    // With no rooms there is no panorama to show, so the pre-check screen is
                    // opened and then home.
                    if (currentFloorModel.rooms.size == 0) {
                        RouterUtil.router?.gotoPreCheck(arrayOf("houseId" to propertyId, "floorId" to floorId))
                        gotoHome()
                        return
                    }
                    val currentRoom = currentFloorModel.rooms.last()
                    val ssb = SpannableStringBuilder()
                    // The room name is highlighted only when the string has a brace and the room
                    // has a type; otherwise ssb stays empty and the text view is cleared. For
                    // example, "{para1}" becomes "「Kitchen」", and the span runs from 「 to end + 1
                    // because setSpan's end is exclusive.
                    if (getString(com.telveza.vrhouse.measurement.R.string.app_set_move_zhijia).contains("{") &&
                        currentRoom.roomType.isNotBlank()) {
                        ssb.append(getString(com.telveza.vrhouse.measurement.R.string.app_set_move_zhijia).replace("{para1}", "「${currentRoom.name}」"))
                        val start = ssb.indexOf("「")
                        val end = ssb.indexOf("」")
                        ssb.setSpan(
                            ForegroundColorSpan(UIUtils.getColor(com.telveza.vrhouse.measurement.R.color.yellowFFE300)),
                            start,
                            end + 1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // If binding is null, the block is skipped and control reaches the no-data
                    // toast and gotoHome.
                    binding?.let {
                        val vrPanoramaView = binding!!.recaptureTv.let {
                            it.text = ssb
                            // Built in code and added to vrContainer, filling it in both
                            // directions.
                            VrPanoramaView(activity).also {
                                binding!!.vrContainer.addView(
                                    it,
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                )
                            }
                        }
                        panoramaView = vrPanoramaView
                        vrPanoramaView.setInfoButtonEnabled(false)
                        vrPanoramaView.setFullscreenButtonEnabled(false)
                        vrPanoramaView.setStereoModeButtonEnabled(false)
                        val options = VrPanoramaView.Options()
                        options.inputType = VrPanoramaView.Options.TYPE_MONO
                        // The file path is the panorama directory joined directly to the first
                        // capture point's file name, with no separator added.
                        vrPanoramaView.loadImageFromBitmap(BitmapFactory.decodeFile(
                            "${PropertyDataUtil.getPanoramaImagesPath(propertyId)}" +
                                    "${(currentRoom.panoramaImages[0] as CapturePointModel).fileName}"),
                            options)
                        // Returning skips the no-data toast that follows this block.
                        return
                    }
                }
                getString(com.telveza.vrhouse.measurement.R.string.app_house_no_data).shortToast()
                gotoHome()
            }
        } else {
            getString(com.telveza.vrhouse.measurement.R.string.app_house_no_data).shortToast()
            gotoHome()
        }

    }
    override fun afterViews() {
        super.afterViews()
        remindAction.execute()
    }

    override fun onDestroyView() {
        // The panorama view is released before the view hierarchy goes away.
        panoramaView?.shutdown()
        panoramaView = null
        super.onDestroyView()
    }

    val backAction = Command(Action0 { findNavController().navigateUp() })
    val remindAction = Command(Action0 {
        // Posted on the root view, so nothing is scheduled when binding or its root is null.
        binding?.root?.postDelayed( {
            viewModel?.setNext(true)
        }, 2000)

    })
    // The first tap shows the tripod hint; the second one moves on to the pre-check.
    val nextAction = Command(Action0 {
        if (gotoNext) {
            RouterUtil.router?.gotoPreCheck(arrayOf("houseId" to propertyId, "floorId" to floorId))
            gotoHome()
        } else {
            // Disabling the button at once keeps the tripod hint on screen for 2000 ms before the
            // second tap can register.
            gotoNext = true
            viewModel?.setNext(false)
            binding?.recaptureTv?.text = getString(com.telveza.vrhouse.measurement.R.string.app_set_tripod_click_confirm)
            binding?.root?.postDelayed( {
                viewModel?.setNext(true)
            }, 2000)
        }
    })

    /**
     * Opens the home deep link and first pops the back stack down to houseScreen, keeping
     * houseScreen itself.
     */
    private fun gotoHome() {
        findNavController().navigate("kf://common/home".toDeepLink(),
            NavOptions.Builder().setPopUpTo(R.id.houseScreen, false).build())
    }
}
