/*
 * Shows a list of houses with a sort-option dropdown and a time-range filter dialog. initViews
 * inflates the layout, obtains an activity-scoped FilterViewModel when none is set, binds the
 * fragment and view model into the layout by reflection, then calls afterViews. afterViews
 * attaches an adapter from the hosting activity, mirrors the view model's list into it, builds the
 * arrow animations and the dialog, then asks the view model for data. The three commands toggle
 * the sort list, open the filter dialog, or navigate up.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgFilterPropertyBinding
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment() {

    /**
     * Set to true after the dialog returns a result with at least one non-null bound, so two nulls
     * mean no filter is active.
     */
    val filterSwitch: ObservableBoolean = ObservableBoolean(false)
    private var adapter: HouseListAdapter? = null

    private lateinit var animationOpen: RotateAnimation
    private lateinit var animationClose: RotateAnimation

    private var timeChooseDialog: FilterTimeChooseDialog? = null

    /**
     * Always plays the closing rotation, since picking an option hides the list.
     */
    fun clickSortOption(index: Int) {
        val vm = viewModel as? FilterViewModel ?: return
        // The animations are lateinit and assigned in initAnimation from afterViews, so calling
        // this earlier throws UninitializedPropertyAccessException.
        binding?.filterArrow?.startAnimation(animationClose)
        vm.clickSortOption(index)
    }

    private val chooseSortCommand = Command(Action0 {
        val vm = viewModel as? FilterViewModel ?: return@Action0
        vm.let {
            // The animation is chosen from the state before the flip: if the options are showing,
            // it plays 180 to 360, then sets the flag to false.
            binding?.filterArrow?.startAnimation(
                if (it.showSortOptions.get()) animationClose else animationOpen
            )
            it.showSortOptions.set(!it.showSortOptions.get())
        }
    })

    private val filterCommand = Command(Action0 {
        val vm = viewModel as? FilterViewModel ?: return@Action0
        // Taps on filter are ignored while the sort list is open.
        if (vm.showSortOptions.get()) return@Action0
        activity?.supportFragmentManager?.let {
            timeChooseDialog?.toShow(it)
        }
    })

    private val backCommand = Command(Action0 {
        findNavController().navigateUp()
    })

    fun getChooseSort() = chooseSortCommand
    fun getFilterSetting() = filterCommand
    fun getBackAction() = backCommand

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_filter_property, null, false)
        // Uses the activity's store, so other callers using that store share the same instance.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(FilterViewModel::class.java)
        }
        // The binding variables are set reflectively
        try {
            // javaClass is the runtime class, so lookup must match that exact parameter type; any
            // failure is only logged.
            FrgFilterPropertyBinding::class.java.getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgFilterPropertyBinding::class.java.getMethod("setViewModel", FilterViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // The callback is enabled and tied to this fragment's lifecycle, sending back presses to
        // the fragment's onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@FilterFragment.onBackPressed()
            }
        })
    }

    // The setter of the adapter's data is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun afterViews() {
        binding?.rvFilter?.also { rv ->
            if (rv.adapter == null) {
                adapter = (activity as PropertyHandle).createListAdapter()
                rv.adapter = adapter
                adapter?.setEmptyView(R.layout.empty_filter_list)
            }
            viewModel?.let { vm ->
                vm.dataEntityList.observe(viewLifecycleOwner, Observer { list ->
                    vm.listSize.set(list.size.toString())
                    adapter?.setNewInstance(list.toMutableList())
                    adapter?.notifyDataSetChanged()
                })
            }
        }

        initAnimation()

        context?.let {
            // The callback gets nullable start and end times and applies them to the view model.
            timeChooseDialog = FilterTimeChooseDialog(it) { startTime, endTime ->
                (viewModel as? FilterViewModel)?.let {vm ->
                    vm.filterEntity(startTime, endTime)
                    filterSwitch.set(startTime != null || endTime != null)
                }
            }
        }

        (viewModel as FilterViewModel?)?.apply {
            // Runs after the observer is registered, so the loaded list reaches the adapter.
            getAllWaitingCapture()
        }
    }

    private fun initAnimation() {
        // Pivots at the view's centre (0.5 of its width and height); fillAfter keeps the 180
        // degree end pose after 500 ms.
        animationOpen = RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animationOpen.duration = 500
        animationOpen.repeatCount = 0
        animationOpen.fillAfter = true

        // Turns from 180 to 360, bringing the arrow back upright.
        animationClose = RotateAnimation(
            180f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animationClose.duration = 500
        animationClose.repeatCount = 0
        animationClose.fillAfter = true
    }

}
