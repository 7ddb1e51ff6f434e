/*
 * Shows one tab of the property list, chosen by a type string, with pull-to-refresh and paging.
 * The HouseListViewModel comes from the activity's store, so every instance shares it. Each
 * instance passes its own type into refresh, nextPage and loadMore, and reacts only to postEvent
 * pairs tagged with that type. Lists arrive through the repository's live event for the type and
 * go into an adapter that the hosting activity creates. On the wait-for-upload tab, a building
 * listener also reloads a finished property and redraws its row.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.aicapture.util.JniCallBackUtils
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.FrgHouseListBinding
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter
import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HouseListFragment(type: String) :
    Hilt_HouseListFragment() {

    /**
     * The framework re-creates fragments through a no-argument constructor, and such an instance
     * gets its type back from the arguments it restores.
     */
    constructor() : this("")

    init {
        // The type is kept in the arguments so that the type getter below reads it from there.
        arguments = Bundle().apply { putString("type", type) }
    }

    private val type: String
        get() = arguments?.getString("type") ?: ""

    val parentViewModel: HomeViewModel by activityViewModels()

    val refresh = Command {
        viewModel?.refresh(type)
    }
    val loadMore = Command {
        // User input stays off until a finishLoadMore or stopLoadMore event for this type turns it
        // back on.
        parentViewModel.allowUserInput.postValue(false)
        viewModel?.repository?.nextPage(type)
        viewModel?.loadMore(type)
    }

    var adapter: HouseListAdapter? = null
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_house_list, null, false)
        if (viewModel == null) {
            // This is scoped to the activity, not to the fragment, so tabs with different types
            // share one view model and its repository.
            this.viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            )[HouseListViewModel::class.java]
        }
        try {
            // getMethod needs a public method with exactly this parameter type; if there is none,
            // the exception is only logged and inflation carries on without that variable.
            val method = FrgHouseListBinding::class.java.getMethod("setView", this::class.java)
            method.invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            val method =
                FrgHouseListBinding::class.java.getMethod("setViewModel", HouseListViewModel::class.java)
            method.invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.setLifecycleOwner(this)
        afterViews()
    }

    override fun onResume() {
        super.onResume()
        logd("onResume==={$type}===")
        viewModel?.refresh(type)
        // This clears a no-more-data state left by an earlier stopLoadMore, so paging can start
        // again after the refresh.
        binding?.homeSmartRefresh?.resetNoMoreData()
    }

    override fun afterViews() {
        if (viewModel == null) return
        logd("afterViews==={$type}===")
        if (this.type == getString(R.string.app_wait_for_upload)) {
            binding?.homeSmartRefresh?.setEnableLoadMore(false)
            // The listener is kept in a single slot on JniCallBackUtils, so the most recent
            // assignment replaces any earlier one.
            JniCallBackUtils.buildingListener = buildingListener
        }
        viewModel?.repository?.getLiveEvent(type)
            ?.observeSticky(viewLifecycleOwner, Observer { list ->
                logd("data==={$type}===${list.size}")
                // The adapter is built once, on the first list that arrives, and the activity must
                // implement PropertyHandle or the cast throws.
                val rcvAdapter = binding?.homeRecycler?.adapter
                if (rcvAdapter == null) {
                    adapter = (activity as PropertyHandle).createListAdapter()
                    adapter?.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.item_house_empty_view,
                            binding!!.homeRecycler.parent as ViewGroup,
                            false
                        )
                    )
                    binding?.homeRecycler?.adapter = adapter
                }
                adapter?.let {
                    // The adapter gets a copy of the delivered list, and the whole list is
                    // redrawn.
                    it.setNewInstance(list.toMutableList())
                    it.notifyDataSetChanged()
                }
            })

        viewModel?.postEvent?.observe(viewLifecycleOwner, Observer {
            // For example, a fragment of type "A" ignores the pair ("B", "finishRefresh").
            if (it.first == type) {
                when (it.second) {
                    "finishLoadMore" -> {
                        binding?.homeSmartRefresh?.finishLoadMore(0, true, false)
                        parentViewModel.allowUserInput.postValue(true)
                    }

                    "stopLoadMore" -> {
                        logd("stopLoadMore==={$type}===")
                        // Here the last argument marks that no more data remains, so further
                        // load-more stays blocked until resetNoMoreData runs in onResume.
                        binding?.homeSmartRefresh?.finishLoadMore(0, true, true)
                        parentViewModel.allowUserInput.postValue(true)
                    }

                    "finishRefresh" -> {
                        binding?.homeSmartRefresh?.finishRefresh()
                    }
                }
            }
        })
    }

    private val buildingListener by lazy {
        object : JniCallBackUtils.BuildingListener {
            override fun onBuildSuccess(propertyId: String, isLastPoint: Boolean) {
                logd("onBuildSuccess===$type===$propertyId && $isLastPoint")
                // Only the last point of a build leads to a reload; earlier points are ignored.
                if (!isLastPoint) {
                    return
                }
                adapter?.let {
                    val dataList: MutableList<ItemPropertyViewModel> = it.data
                    for ((index, item) in dataList.withIndex()) {
                        if (propertyId == item.property.propertyId) {
                            // If readProperty returns null, the row is still redrawn, but its
                            // stored data is left as it was.
                            val propertyEntity = PropertyDataUtil.readProperty(propertyId)
                            if (propertyEntity != null) {
                                if (propertyEntity.taskState == 10002) {
                                    // 任务状态仍为 10002 时改回 10001 并保存
                                    propertyEntity.taskState = 10001
                                    PropertyDataUtil.savePropertyInfo(propertyId, propertyEntity)
                                }
                                val dbProperty = PropertyDataUtil.getDBPropertyById(propertyId)
                                if (dbProperty != null) {
                                    // The row is replaced with an entry rebuilt from the database
                                    // record, so the redraw shows its saved state.
                                    dataList[index] = ItemPropertyViewModel(KFPropertyListEntity(dbProperty))
                                }
                            }
                            // The adapter is notified from uiScope rather than directly inside the
                            // native callback.
                            uiScope.launch {
                                it.notifyItemChanged(index)
                            }
                            // Only the first row with a matching propertyId is updated.
                            break
                        }
                    }
                }
            }
        }
    }
}
