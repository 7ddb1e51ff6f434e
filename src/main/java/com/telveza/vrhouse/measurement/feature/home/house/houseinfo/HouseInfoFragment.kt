/*
 * Shows and edits the basic details of the property selected in the shared AppViewModel. initViews
 * inflates the layout, reuses or creates an activity-scoped HouseInfoViewModel, hands both to the
 * binding, then fills the view model from the selected property. afterViews reacts to string
 * events on postEvent: "save" leaves the screen, and "getInfoErr" shows a one-button dialog that
 * also leaves. Leaving always goes through backAction, which drops focus and the keyboard, clears
 * the event, then navigates up. The orientation picker lists directionList in a bottom dialog and
 * writes the chosen index into doorFacingIndex.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.databinding.FrgHouseinfoBinding
import com.telveza.vrhouse.measurement.feature.adapter.OrientationAdapter
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HouseInfoFragment : Hilt_HouseInfoFragment() {
    @Inject
    lateinit var appViewModel: AppViewModel
    var form: String = ""
    private lateinit var inputManager: InputMethodManager

    override fun afterViews() {
        inputManager = (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        // The observer is tied to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed; only the two event strings below act, and any other value, including the ""
        // posted by backAction, is ignored.
        viewModel?.postEvent?.observe(this, Observer {
            when (it) {
                "save" -> backAction.execute()
                "getInfoErr" -> showError()
            }
        })
    }

    private fun showError() {
        try {
            val d = MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON)
            d.title.set(getString(R.string.app_get_house_info_fail))
            d.activeText.set(getString(R.string.app_active_confirm))
            d.toShow(parentFragmentManager,
                ParamCommand(object : Action1<Pair<Int, String>> {
                    // The button payload is not used; confirming the error dialog simply leaves
                    // the screen.
                    override fun call(t: Pair<Int, String>?) {
                        HouseInfoFragment@ backAction.execute()
                    }
                })
            )
        } catch (e: Exception) {
        }
    }

    val backAction = Command(object : Action0 {
        override fun call() {
            clearFocus()
            // The view model is activity-scoped and outlives this fragment, so the last event is
            // reset to "" here; otherwise a new observer on a later visit would receive the old
            // "save" or "getInfoErr" again and leave at once.
            viewModel?.postEvent?.postValue("")
            findNavController().navigateUp()
        }
    })

    private fun clearFocus(){
        // Only a focused view inside this layout is cleared; its window token is what the keyboard
        // is hidden from.
        binding?.root?.findFocus()?.let {
            it.clearFocus()
            if (inputManager.isActive)
                inputManager.hideSoftInputFromWindow(it.applicationWindowToken, 0)
        }
    }

    val openDirectionAction = Command(object : Action0 {
        override fun call() {
            clearFocus()
            openDirections()
        }
    })

    private fun openDirections() {
        val root = View.inflate(requireContext(), R.layout.widget_recycler_list, null)
        val info = root.findViewById<RecyclerView>(R.id.rv_show)
        val d = BottomDialog.instance()
        d.title.set(getString(R.string.app_house_ori))
        info.layoutManager = LinearLayoutManager(requireContext())
        viewModel?.let { vm ->
            val adapter = OrientationAdapter(vm.directionList.toList().toMutableList())
            adapter.setOnItemClickListener { clickedAdapter, _, position ->
                val pair = clickedAdapter.getItem(position) as Pair<*, *>
                (pair.first as Number).toInt().let {
                    vm.doorFacingIndex.set(it)
                    d.dismissWithAnim()
                }
            }
            info.adapter = adapter
        }
        d.toShow(parentFragmentManager, root)
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_houseinfo, null, false)
        if (viewModel == null) {
            // Scoped to the activity's store, so other fragments of the same activity get this
            // same instance; an instance already set is kept.
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(
                HouseInfoViewModel::class.java)
        }
        // Hand the fragment and its view model to the layout's binding variables via reflection.
        try {
            // Each setter is looked up by name and argument type; if it is not found, the error is
            // only logged and that binding variable stays unset.
            FrgHouseinfoBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgHouseinfoBinding::class.java.getMethod("setViewModel", HouseInfoViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // The callback is bound to this fragment's lifecycle, so the system back key is routed to
        // onBackPressed only while the fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        binding?.let { v ->
            getParam("form")?.let {
                form = it
            }
            appViewModel.selectedProperty.value?.let {
                v.selectedProperty = it
                // Non-local properties load their info from panoramaDataUrl; local ones take
                // orientation from the database record if one exists, else from the selected
                // property itself.
                if (!it.isLocal) {
                    viewModel?.getInfo(it.panoramaDataUrl)
                } else {
                    PropertyDataUtil.getDBPropertyById(it.propertyId)?.let {
                        viewModel?.doorFacingIndex?.set(it.orientation)
                    } ?: run {
                        viewModel?.doorFacingIndex?.set(it.orientation)
                    }
                }
                // Editing is allowed unless the state is 9000, 10003 or within 11000–19999; for
                // example 10002 allows it and 12000 forbids it.
                viewModel?.allowModify?.set(it.propertyState !in 11000..19999 && it.propertyState !=9000 && it.propertyState != 10003)
                viewModel?.nameInput?.set(it.propertyName)
                viewModel?.idInput?.set(it.customerPropertyId)
            }
        }
    }
}
