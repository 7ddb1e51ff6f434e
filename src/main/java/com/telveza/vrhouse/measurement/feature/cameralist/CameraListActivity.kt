/*
 * Shows the user's bound cameras in a vertical list and gives the layout back and bind-camera
 * commands. afterViews builds the binding and view model, wires the adapter to a local list of
 * type/number pairs, and observes the view model's LiveData; each emission refills that list and
 * redraws it. onStart asks for a reload, so the list refreshes whenever the screen becomes visible
 * again.
 */
package com.telveza.vrhouse.measurement.feature.cameralist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ActCameraListBinding
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.widget.DeviceUtil
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraListActivity : Hilt_CameraListActivity() {

    /**
     * The list handed to the adapter; it is only cleared and refilled in place, never replaced.
     */
    private val mData = ArrayList<Pair<String, String>>()
    private lateinit var mAdapter: CameraListAdapter

    val backAction = Command {
        finish()
    }

    val gotoBindCamera = Command {
        RouterUtil.router?.gotoCameraBind()
    }

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_camera_list)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(CameraListViewModel::class.java)
        // The layout may not declare these variables, so a missing setter is ignored
        try {
            ActCameraListBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCameraListBinding::class.java.getMethod("setViewModel", CameraListViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding?.setLifecycleOwner(this)
        (binding as ActCameraListBinding?)?.apply {
            bindCameraListRecy.layoutManager = LinearLayoutManager(this@CameraListActivity)
            mAdapter = CameraListAdapter(mData).apply {
                // Inflated against the list's parent for layout params but not attached, then used
                // as the adapter's empty view.
                setEmptyView(layoutInflater
                    .inflate(R.layout.layout_empty_camera, bindCameraListRecy.parent as ViewGroup, false))
            }
            bindCameraListRecy.adapter = mAdapter
            bindCameraListRecy.addItemDecoration(
                CameraItemDecoration(
                    DeviceUtil.dip2px(20f)))
        }
        (viewModel as CameraListViewModel?)?.apply {
            mData.observe(this@CameraListActivity) {
                // A null type or number becomes "none"; a "none" type then falls into the
                // adapter's unknown-brand case.
                this@CameraListActivity.mData.clear()
                for (d in it) {
                    this@CameraListActivity.mData.add(Pair(d.type ?: "none" , d.number ?: "none"))
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (viewModel as CameraListViewModel?)?.getCameraBindList()
    }

    class CameraItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the bottom is set, so every row, the last included, is followed by 20dp of
            // space.
            outRect.bottom = space
        }
    }

}
