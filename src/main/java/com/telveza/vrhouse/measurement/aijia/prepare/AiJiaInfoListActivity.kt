/*
 * Shows a list of AiJiaInfoListEntity rows and hands the one the user confirms back to the caller.
 * afterViews builds the binding and view model, puts an AiJiaInfoListAdapter over the view model's
 * orderList, then asks the view model to load orders for the requested propertyType. Each
 * refreshEvent redraws the list. When the adapter's confirm action runs callback, the screen sets
 * its result and closes.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import android.content.Intent

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ActAijiaInfoListBinding
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiJiaInfoListActivity : Hilt_AiJiaInfoListActivity() {
    /**
     * Runs when a row is confirmed. The entity can go into the Intent because AiJiaInfoListEntity
     * is Serializable, so the caller reads it back under the "entity" key.
     */
    private val callback = ParamCommand<AiJiaInfoListEntity> { entity ->
        val intent = Intent().apply {
            putExtra("entity", entity)
        }
        // The caller gets result code 20000, not RESULT_OK, so it must check for this exact value.
        setResult(20000, intent)
        finish()
    }
    val backAction = Command(Action0 { finish() })

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_aijia_info_list)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(AiJiaInfoListViewModel::class.java)
        // Bind the activity and view model to the layout variables when the binding declares them
        try {
            ActAijiaInfoListBinding::class.java.getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActAijiaInfoListBinding::class.java.getMethod("setViewModel", AiJiaInfoListViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding?.lifecycleOwner = this
        super.afterViews()
        // Falls back to 1 when the caller passes no propertyType, and it is sent to getOrderList
        // as a string such as "1".
        val propertyType = intent.getIntExtra("propertyType", 1)
        viewModel?.apply {
            // A new adapter, with its empty view, is made only when the recycler has none yet, so
            // an adapter that is already attached is kept as it is.
            val adapter = binding?.aijiaOrderListRecycler?.adapter ?: AiJiaInfoListAdapter(
                orderList,
                callback
            ).apply {
                binding?.aijiaOrderListRecycler?.adapter = this
                setEmptyView(R.layout.empty_aijia_info_list)
            }
            // The adapter holds the same orderList, so changes to that list show up only after
            // this event calls for a full redraw.
            refreshEvent.observe(this@AiJiaInfoListActivity, EventObserver {
                binding?.aijiaOrderListRecycler?.adapter?.notifyDataSetChanged()
            })
            getOrderList(propertyType.toString())
        }
    }
}
