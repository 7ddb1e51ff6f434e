/*
 * Lets the user pick several stored properties and start uploading them. Selection lives on each
 * item's multiUploadSelected flag, and clickToSelect and selectAllProperty keep the selectCount
 * and selectAllSwitch observables in step with those flags. initViews must run first: it builds
 * the binding and the activity-scoped view model, then calls afterViews, which wires the adapter,
 * observes the list and triggers the load.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgMultiSelectUploadBinding
import com.telveza.vrhouse.measurement.feature.uploading.MultiUploadActivity
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

class MultiSelectUploadFragment : BaseFragment<MultiSelectViewModel, FrgMultiSelectUploadBinding>() {
    private var adapter: MultiUploadListAdapter? = null

    val selectAllSwitch = ObservableBoolean(false)
    val selectCount = ObservableField(0)
    val backAction = Command {
        findNavController().navigateUp()
    }
    /**
     * If the network check fails, this only shows a toast. With nothing selected, both hints and
     * ids are empty, so no dialog opens and no balance is requested.
     */
    val startUploadAction = Command {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            viewModel?.allEntityList?.value?.filter {
                it.multiUploadSelected.get()
            }?.let { selectedList ->
                activity?.let { act ->
                    // Every selected property is checked before requesting the balance. A property
                    // that can't be uploaded stops it; rooms still to capture are confirmed first.
                    val hints = selectedList.map {
                        // Blank results are dropped below, so only properties that have something
                        // to report produce a hint.
                        MultiUploadActivity.checkData(act, it.property.propertyId, it.property.propertyName)
                    }.filter { it.isNotBlank() }
                    val ids = selectedList.map { it.property.propertyId }.toTypedArray()
                    // When a property is blocked, only the first blocking hint is shown and the
                    // upload never starts.
                    val blocked = hints.firstOrNull { it.endsWith(act.getString(R.string.app_cant_upload_empty)) }
                    if (blocked != null) {
                        DlgManager.openOneButton(act,  blocked, ParamCommand<Pair<Int, String>> {})
                    } else if (hints.isNotEmpty()) {
                        DlgManager.openTwoButton(act, hints.joinToString("\n"), ParamCommand<Pair<Int, String>> {
                            // Only button index 0 goes on to the balance request.
                            if (it.first == 0) MultiUploadActivity.getUserBalance(act, ids)
                        })
                    } else if (ids.isNotEmpty()) {
                        MultiUploadActivity.getUserBalance(act, ids)
                    }
                }
            }
        } else {
            getString(R.string.app_upload_need_network).longToast()
        }
    }
    /**
     * Compares the item count with selectCount before it changes. With 5 items and 3 selected, 5 >
     * 3, so all become selected and the count becomes 5. Pressed again, 5 > 5 is false, so all are
     * cleared and the count becomes 0.
     */
    val selectAllProperty = Command {
        viewModel?.let { vm ->
            val totalCount = vm.allEntityList.value?.size ?: 0
            selectAllSwitch.set(totalCount > (selectCount.get() ?: 0))
            vm.allEntityList.value?.forEach {
                it.multiUploadSelected.set(totalCount > (selectCount.get() ?: 0))
            }
            // Set last because the two lines above still read the old count.
            selectCount.set(if (totalCount > (selectCount.get() ?: 0)) totalCount else 0)
        }
    }

    override fun initViews(inflater: LayoutInflater) {
        "inflater=$inflater".logd()
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_multi_select_upload, null, false)
        if (viewModel == null) {
            // Scoped to the activity, so other fragments of the same activity share this instance
            // and its list.
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(MultiSelectViewModel::class.java)
        }
        try {
            // If the binding has no matching setter, the exception is only logged and that layout
            // variable stays unset.
            FrgMultiSelectUploadBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgMultiSelectUploadBinding::class.java.getMethod("setViewModel", MultiSelectViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    override fun afterViews() {
        super.afterViews()
        binding?.let { frgBinding ->
            if (frgBinding.rvSelectUpload.adapter == null) {
                adapter = MultiUploadListAdapter(this@MultiSelectUploadFragment, emptyList<ItemMultiUploadViewModel>().toMutableList())
                frgBinding.rvSelectUpload.adapter = adapter
                adapter?.setEmptyView(R.layout.empty_upload_list)
            }
            viewModel?.allEntityList?.observe(viewLifecycleOwner) {
                // Each update replaces the adapter's data with a copy and redraws the whole list.
                adapter?.data = it.toMutableList()
                adapter?.notifyDataSetChanged()
            }
        }
        viewModel?.getAllWaitingUpload()
    }

    override fun onDestroyView() {
        // The adapter is dropped together with the view; afterViews creates a new one for the next
        // view.
        adapter = null
        super.onDestroyView()
    }

    /**
     * Recounts over the whole list rather than adjusting by one, so selectCount cannot drift. The
     * switch ends up on only when the count equals the list size.
     */
    fun clickToSelect(model: ItemMultiUploadViewModel) {
        val prevState = model.multiUploadSelected.get()
        model.multiUploadSelected.set(!prevState)

        viewModel?.let { vm ->
            val count = vm.allEntityList.value?.count {
                it.multiUploadSelected.get()
            } ?: 0
            selectCount.set(count)
            if (count == 0) {
                selectAllSwitch.set(false)
            }
            selectAllSwitch.set(count == (vm.allEntityList.value?.size ?: 0))
        }
    }
}
