/*
 * Builds and shows the app's bottom-sheet pickers and centered confirm dialogs, each call creating
 * a new dialog instance. Most bottom pickers share one path: inflate recycler_list, take a fresh
 * BottomDialog, set its title, attach a LinearLayoutManager and an adapter, and make an item click
 * run resultCommand and then dismissWithAnim. Those pickers report 0 plus the chosen name, while
 * the menu dialogs report the clicked item's id. toShow on the activity's supportFragmentManager
 * is always the last step, after the view and listeners are wired. The middle dialogs hand
 * resultCommand straight to MiddleDialog.toShow, so the pair they deliver is decided there; the
 * only shared state is the FLOOR_LIST tag and the lazily built timeList.
 */
package com.telveza.vrhouse.aicapture.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.telveza.vrhouse.aicapture.widget.BottomMenuAdapter
import com.telveza.vrhouse.aicapture.widget.DelayTimeListAdapter
import com.telveza.vrhouse.aicapture.widget.FloorListAdapter
import com.telveza.vrhouse.aicapture.widget.ItemDelayTimeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.aicapture.widget.ItemMenuViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.aicapture.widget.ReviewPictureDialog
import com.telveza.vrhouse.aicapture.widget.RoomListAdapter
import com.telveza.vrhouse.aicapture.widget.RoomTypeListAdapter
import com.telveza.widget.shortToast
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.wheel.FloorLayout
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

object DlgManager {

    /**
     * Fragment tag used only by the adapter-taking openFloorList, so that dialog is registered in
     * the fragment manager under this value.
     */
    val FLOOR_LIST = "FLOOR_LIST"

    /**
     * Built on first access and then reused: every default-branch openCountDown call hands this
     * same list instance, with the same item models, to a new DelayTimeListAdapter.
     */
    val timeList by lazy {
        mutableListOf("5", "10", "15", "30", "60").map {
            ItemDelayTimeViewModel(it)
        }.toMutableList()
    }

    /**
     * Shows the room picker; a row click sends Pair(0, room name), and when hasActive is true the
     * dialog's active button is also bound to resultCommand.
     */
    fun openRoomList(
        context: FragmentActivity,
        data: MutableList<ItemRoomViewModel>,
        selectedName: String,
        hasActive: Boolean,
        titleStr: String? = UIUtils.getString(R.string.app_dlg_room_list_title),
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(titleStr)
        // Without hasActive neither the add-room drawable nor the active action is set, so the
        // only way to get a result is to click a row.
        if (hasActive) {
            dialog.activeStartDrawable.set(R.mipmap.ic_bottom_add)
            dialog.setActive(context.getString(R.string.app_add_room), resultCommand)
        }
        rvShow.layoutManager = LinearLayoutManager(context)
        val adapter = RoomListAdapter(data, selectedName)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemRoomViewModel
            resultCommand.execute(Pair(0, model.name))
            // Dismissed after the command runs, so the caller's handler executes while the dialog
            // is still attached.
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Room-type picker in which both a row click and the active custom-name button report through
     * the same resultCommand; the active button's payload is produced by BottomDialog.
     */
    fun openAddRoomType(
        context: FragmentActivity,
        data: MutableList<ItemRoomTypeViewModel>,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_select_new_roomtype))
        dialog.setActive(
            context.getString(R.string.app_custom_room_name),
            resultCommand
        )
        // The drawable is set after setActive here, whereas openRoomList sets it before; both set
        // it on the same dialog before toShow.
        dialog.activeStartDrawable.set(R.mipmap.dlg_bottom_edit_little)
        rvShow.layoutManager = LinearLayoutManager(context)
        val adapter = RoomTypeListAdapter(data)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemRoomTypeViewModel
            resultCommand.execute(Pair(0, model.name))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Matches openAddRoomType except that setActive is not called, so only row clicks reach
     * resultCommand.
     */
    fun openAddRoomType2(
        context: FragmentActivity,
        data: MutableList<ItemRoomTypeViewModel>,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_select_new_roomtype))
        dialog.activeStartDrawable.set(R.mipmap.dlg_bottom_edit_little)
        rvShow.layoutManager = LinearLayoutManager(context)
        val adapter = RoomTypeListAdapter(data)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemRoomTypeViewModel
            resultCommand.execute(Pair(0, model.name))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Shows the capture-delay picker and reports Pair(0, chosen value string); selectedName goes
     * to the adapter together with the list.
     */
    fun openCountDown(
        context: FragmentActivity,
        selectedName: String,
        resultCommand: ParamCommand<Pair<Int, String>>,
        isMaiTian: Boolean = false,
        isXixun: Boolean = false
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_set_capture_delay_time))
        rvShow.layoutManager = LinearLayoutManager(context)

        // 麦田、息迅设备使用各自的延迟时间选项
        val list = if (isMaiTian) {
            mutableListOf("3", "5", "10", "15", "30").map {
                ItemDelayTimeViewModel(it)
            }.toMutableList()
        } else if (isXixun) {
            mutableListOf("0", "5", "10", "15", "30", "60").map {
                ItemDelayTimeViewModel(it)
            }.toMutableList()
        } else {
            timeList
        }
        val adapter = DelayTimeListAdapter(list, selectedName)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemDelayTimeViewModel
            resultCommand.execute(Pair(0, model.name))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Wraps each ChangeFloorBean in a new ItemFloorViewModel and reports the clicked bean's
     * floorName as Pair(0, floorName).
     */
    fun openFloorList(
        context: FragmentActivity,
        beans: List<ChangeFloorBean>,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_change_floor))
        // Minimum container height is half the screen height from UIUtils, e.g. a screen height of
        // 1920 gives 960.
        dialog.containerMinHeight = UIUtils.getScreenH() / 2
        // The add-floor active button shares resultCommand with row clicks, so the caller must
        // tell the two apart by the pair it receives.
        dialog.setActive(
            context.getString(R.string.app_dlg_floor_add),
            resultCommand
        )
        rvShow.layoutManager = LinearLayoutManager(context)
        val list = beans.map {
            ItemFloorViewModel(it)
        }.toMutableList()
        // Handed to FloorListAdapter as its per-item command.
        val command = ParamCommand(Action1<ItemFloorViewModel> {

        })

        val adapter = FloorListAdapter(list, command)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemFloorViewModel
            resultCommand.execute(Pair(0, model.bean.floorName))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Caller supplies and keeps the adapter, so its data and any item listeners come from outside;
     * this overload adds no click listener and shows under the FLOOR_LIST tag.
     */
    fun openFloorList(
        context: FragmentActivity,
        adapter: FloorListAdapter,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(context.getString(R.string.app_change_floor))
        dialog.containerMinHeight = UIUtils.getScreenH() / 2
        // setActive gets a third argument of false here, unlike the other calls; its effect is
        // defined inside BottomDialog.
        dialog.setActive(
            "add",
            resultCommand,
            false
        )
        rvShow.layoutManager = LinearLayoutManager(context)
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view, tag = FLOOR_LIST)
    }

    /**
     * Floor action menu: the clicked item id (1 rename, 2 view, 3 delete) is paired with the data
     * argument, not with the menu model, so the caller receives the floor it passed in.
     */
    fun openFloorFun(
        context: FragmentActivity,
        showIcon: Boolean,
        data: ItemFloorViewModel,
        resultCommand: ParamCommand<Pair<Int, ItemFloorViewModel>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        rvShow.layoutManager = LinearLayoutManager(context)
        val list = mutableListOf(
            //重命名楼层
            ItemMenuViewModel(
                context.getString(R.string.app_dlg_rename_floor),
                R.mipmap.dlg_menu_edit,
                1,
                showIcon
            ),
            //查看楼层
            ItemMenuViewModel(
                context.getString(R.string.app_floor_check),
                R.mipmap.dlg_menu_viewer,
                2,
                showIcon
            ),
            //删除楼层
            ItemMenuViewModel(
                context.getString(R.string.app_delete),
                R.mipmap.dlg_menu_delete,
                3,
                showIcon
            )
        )
        // All three items share the showIcon flag from the caller.
        val adapter = BottomMenuAdapter(list)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemMenuViewModel
            resultCommand.execute(Pair(model.id, data))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view, tag = "floor_fun")
    }

    /**
     * Room action menu built like openFloorFun, with the same ids 1, 2 and 3.
     */
    fun openPointFun(
        context: FragmentActivity,
        showIcon: Boolean,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        rvShow.layoutManager = LinearLayoutManager(context)
        val list = mutableListOf(
            //重命名房间
            ItemMenuViewModel(
                context.getString(R.string.app_rename_room),
                R.mipmap.dlg_menu_edit,
                1,
                showIcon
            ),
            //查看点位
            ItemMenuViewModel(
                context.getString(R.string.app_check_panorama),
                R.mipmap.dlg_menu_viewer,
                2,
                showIcon
            ),
            //删除房间
            ItemMenuViewModel(
                context.getString(R.string.app_delete),
                R.mipmap.dlg_menu_delete,
                3,
                showIcon
            )
        )
        val adapter = BottomMenuAdapter(list)
        adapter.setOnItemClickListener { adapter, _, position ->
            val model = adapter.data[position] as ItemMenuViewModel
            // Only the first value varies between clicks; the second is the fixed string "data",
            // so callers should branch on the id alone.
            resultCommand.execute(Pair(model.id, "data"))
            dialog.dismissWithAnim()
        }
        rvShow.adapter = adapter
        dialog.toShow(context.supportFragmentManager, view)
    }

    /**
     * Shows a floor picker whose confirm button rejects a value already in data and otherwise
     * reports Pair(0, picker value).
     */
    fun openFloorAdd(
        context: FragmentActivity,
        data: List<String>,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        val view = View.inflate(context, R.layout.widget_floor_add, null)
        val dialog = BottomDialog.instance()
        val floor = view.findViewById<FloorLayout>(R.id.floor_picker)
        // The picker gets exactly two ground choices, taken from app_dishang and app_dixia, in
        // that order.
        floor.setGrounds(
            mutableListOf<String>(
                context.getString(R.string.app_dishang),
                context.getString(R.string.app_dixia)
            )
        )
        view.findViewById<SuperTextView>(R.id.stv_ok).setOnClickListener {
            // Linear scan with exact string equality; on a match a toast is shown and the return
            // leaves only the click lambda, so the dialog stays open for another choice.
            for (f in data) {
                if (f == floor.currentValue) {
                    context.getString(R.string.app_already_have_floor).shortToast()
                    return@setOnClickListener
                }
            }
            // Reached only when no entry in data equals currentValue, e.g. with an empty data list
            // any value is accepted.
            resultCommand.execute(Pair(0, floor.currentValue))
            dialog.dismissWithAnim()
        }
        dialog.toShow(context.supportFragmentManager, view)
    }

    //否 是
    fun openRestartCamera(
        context: FragmentActivity,
        text: String,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        // A two-button dialog that, unlike openTwoButton, passes false as the second instance
        // argument; the texts confirm a camera restart or cancel back to capture.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false)
        dialog.activeText.set(context.getString(R.string.app_confirm_restart_camera))
        dialog.inactiveText.set(context.getString(R.string.app_cancel_to_capture))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    fun openOneButton(
        context: FragmentActivity,
        text: String,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        // Single confirm button; the caller's text is the title and there is no separate body
        // text.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    fun openOneButtonTextAlignLeft(
        context: FragmentActivity,
        text: String,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        // Unlike openOneButton, the caller's text goes into middleText and the title is fixed to
        // app_take_error.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.middleText.set(text)
        dialog.title.set(context.getString(R.string.app_take_error))
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    //取消 确定
    fun openTwoButton(
        context: FragmentActivity,
        text: String,
        resultCommand: ParamCommand<Pair<Int, String>>
    ) {
        // Generic confirm/cancel dialog with the caller's text as title, using the default
        // instance arguments.
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.activeText.set(context.getString(R.string.app_active_confirm))
        dialog.inactiveText.set(context.getString(R.string.app_cancel))
        dialog.title.set(text)
        dialog.toShow(context.supportFragmentManager, resultCommand)
    }

    /**
     * Builds a ReviewPictureDialog from the activity and shows it for the given picture URL; no
     * result is reported back.
     */
    fun openCheckPicture(context: FragmentActivity, urlPicture: String) {
        val dialog = ReviewPictureDialog(context)
        dialog.toShow(context.supportFragmentManager, urlPicture)
    }
}
