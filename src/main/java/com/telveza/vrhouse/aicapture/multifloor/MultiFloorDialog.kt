/*
 * Shows the multi-floor map as a cancelable bottom sheet and passes floor data and later updates
 * to the MultiFloorView in its layout. Callers store data with setFloorData, and initViews reads
 * those fields once to seed the view. After that, changes must go through the refresh and tracker
 * methods. Each of those methods does nothing until the binding has been inflated as
 * DlgMultiFloorBinding.
 */
package com.telveza.vrhouse.aicapture.multifloor

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DlgMultiFloorBinding
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.UIUtils

/**
 * <pre>
 *     desc   : 多楼层控制弹窗
 * </pre>
 */
class MultiFloorDialog(val pointClickListener: PointViewClickListener) : BaseDialog() {

    /**
     * Logs under the TestActivity tag and dismisses this dialog when the wrapped action runs.
     */
    val inactiveAction = Command(Action0 {
        Log.d("TestActivity", "inactiveAction")
        dismiss()
    })

    companion object {
        fun instance(): BottomDialog {
            return BottomDialog()
        }
    }

    var trackerInfo: TrackerInfo? = null

    /**
     * Header text starts as the capture-point string resource and is replaced only when
     * setFloorData gets a non-blank floor name.
     */
    var title: ObservableField<String> = ObservableField(UIUtils.getString(R.string.vrkanfang_capture_point_name))

    /**
     * These defaults are empty, so initViews can still seed the view if setFloorData was never
     * called.
     */
    var houseId = ""
    var linePoints: ArrayList<WayPointInfo> = ArrayList()
    var mapPoints: List<MapPointBean> = ArrayList()
    var shootFrameInfos: List<ShootFrameInfo> = ArrayList()
    var floorName = ""

    /**
     * Stores references to the given lists rather than copies and returns this for chaining, e.g.
     * setFloorData(...).toShow(manager). A blank floorName such as "  " leaves both title and
     * floorName as they were.
     */
    fun setFloorData(
        houseId: String,
        linePoints: ArrayList<WayPointInfo>,
        mapPoints: List<MapPointBean>,
        shootFrameInfos: List<ShootFrameInfo>,
        floorName: String
    ): MultiFloorDialog {
        this.houseId = houseId
        this.linePoints = linePoints
        this.mapPoints = mapPoints
        this.shootFrameInfos = shootFrameInfos
        if (floorName.isNotBlank()) {
            this.title.set(floorName)
            this.floorName = floorName
        }
        return this
    }

    fun refreshGroupData(mapPoints: List<MapPointBean>, shootFrameInfos: List<ShootFrameInfo>) {
        // The is-check also covers a null binding, so calls made before initViews are dropped
        // without error.
        if (binding is DlgMultiFloorBinding) {
            (binding as DlgMultiFloorBinding).multiFloor.refreshViewData(mapPoints, shootFrameInfos)
        }
    }

    fun refreshGroupDataNoPath(mapPoints: List<MapPointBean>) {
        if (binding is DlgMultiFloorBinding) {
            (binding as DlgMultiFloorBinding).multiFloor.refreshViewDataNoPath(mapPoints)
        }
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        if (binding is DlgMultiFloorBinding) {
            (binding as DlgMultiFloorBinding).multiFloor.updateTrackInfo(trackerInfo)
        }
    }

    /**
     * Anchors the dialog to the bottom edge with no margins and marks it cancelable.
     */
    override fun initBuilder(): BaseDialog.DialogBuilder {
        return BaseDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.BOTTOM)
            .setMargin(0, 0, 0, 0)
            .setCancelable(true)
    }

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_multi_floor, null, false)
        try {
            val clazz = DlgMultiFloorBinding::class.java
            // Looks up a setView method that takes this dialog's runtime class and passes the
            // dialog in. A failed lookup or invoke is only logged, and setup continues.
            val method = clazz.getMethod("setView", this::class.java)
            method.invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        // Ties the binding's observation to this dialog's lifecycle.
        binding?.setLifecycleOwner(this)

        val currentBinding = binding
        if (currentBinding is DlgMultiFloorBinding) {
            // Seeds the view with whatever setFloorData stored; this is the only place those
            // fields are read.
            currentBinding.multiFloor.initViewData(houseId, linePoints, mapPoints, shootFrameInfos, floorName)
            // Deferred until the view's message queue runs it. The height becomes four fifths of
            // the screen, truncated by integer division, e.g. 2001 px gives 8004 / 5 = 1600 px.
            // The click listener is set in the same runnable, so none is attached until it runs.
            currentBinding.multiFloor.post {
                currentBinding.multiFloor.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    UIUtils.getScreenH() * 4 / 5
                )
                currentBinding.multiFloor.setPointClickListener(pointClickListener)
            }
        }
    }

    /**
     * Shows the dialog through the given manager under the tag "bottom" unless another tag is
     * passed.
     */
    fun toShow(manager: FragmentManager, tag: String? = "bottom") {
        this.show(manager, tag)
    }
}
