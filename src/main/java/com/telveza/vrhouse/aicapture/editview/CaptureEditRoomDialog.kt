/*
 * A bottom sheet that offers room actions: delete, toggle the mosaic mark, or rename. Each action
 * is reported through the one string callback. Every button dismisses the sheet first. Delete and
 * rename then open a second dialog, and the callback fires only when that dialog returns result 0.
 * The mosaic button fires at once with "mosaic" or "no-mosaic", chosen by needMosaic, so the
 * caller tells actions from a new name by these fixed words.
 */
package com.telveza.vrhouse.aicapture.editview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DialogEditRoomBinding
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.weight.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand

class CaptureEditRoomDialog(private val frgActivity: FragmentActivity, val name: String, val needMosaic: Boolean, val callback: ParamCommand<String>) :
        BottomDialog<DialogEditRoomBinding>(frgActivity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_edit_room, null)
        // The listeners below are attached only while mBinding is non-null; otherwise the sheet
        // shows with no working buttons.
        mBinding = DataBindingUtil.bind(view)
        setContentView(view)
        mBinding?.let {
            it.editRoomDialogTitle.text = "房间管理（$name）"
            it.editRoomDialogCancel.setOnClickListener { dismiss() }
            it.editRoomDialogDelete.setOnClickListener {
                dismiss()
                // Result 0 of the two-button dialog is taken as confirmation; any other value
                // leaves the room untouched and sends nothing.
                DlgManager.openTwoButton(frgActivity, "确认删除房间：${name}", ParamCommand(Action1 { p ->
                    if (p.first == 0) callback.execute("delete")
                }))
            }
            // The label names what a tap will do: with needMosaic true it offers removal, and the
            // tap sends "no-mosaic".
            it.editRoomDialogMosaic.text = if (needMosaic) "取消打码标记" else "打码标记"
            it.editRoomDialogMosaicGroup.setOnClickListener {
                dismiss()
                if (needMosaic) {
                    callback.execute("no-mosaic")
                } else {
                    callback.execute("mosaic")
                }
            }
            it.editRoomDialogUpdate.setOnClickListener {
                dismiss()
                // In this input dialog's result, p.second holds the typed room name.
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                dialog.title.set(frgActivity.getString(R.string.app_edit_room_name))
                dialog.middleHint.set(frgActivity.getString(R.string.app_input_room_name))
                dialog.activeText.set(frgActivity.getString(R.string.app_active_confirm))
                dialog.inactiveText.set(frgActivity.getString(R.string.app_cancel))
                // Blank input, the action words and any result other than 0 are dropped without a callback.
                dialog.toShow(frgActivity.supportFragmentManager, ParamCommand(Action1 { p ->
                    if (p.first == 0 && p.second.isNotBlank() && p.second !in listOf("delete", "mosaic", "no-mosaic")) {
                        callback.execute(p.second)
                    }
                }))
            }
        }
    }
}
