/*
 * Shows a bottom sheet of actions for one floor and reports the user's choice through a single
 * string callback. onCreate inflates and binds the layout, then wires the cancel, delete and
 * rename buttons, and each button closes the sheet first. Delete asks for confirmation and then
 * sends the literal "delete"; rename opens an input dialog and sends the typed name, so the caller
 * tells the two apart only by that string.
 */
package com.telveza.vrhouse.aicapture.editview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DialogEditFloorBinding
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.weight.BottomDialog
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand

/**
 * 楼层管理弹窗
 */
internal class CaptureEditFloorDialog(
    private val frgActivity: FragmentActivity,
    val floor: FloorModel,
    val callback: ParamCommand<String>
) : BottomDialog<DialogEditFloorBinding>(frgActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_edit_floor, null)
        // The binding is stored in the base dialog's mBinding, and the setup below runs through a
        // safe call, so if it is null no button gets a listener.
        mBinding = DataBindingUtil.bind(view)
        setContentView(view)
        mBinding?.run {
            editdialogFloorTitle.text = "楼层管理（${floor.name}）"
            editdialogFloorCancel.setOnClickListener {
                dismiss()
            }
            editdialogFloorDelete.setOnClickListener {
                // The sheet is closed before the follow-up dialog opens, so it does not stay on
                // screen beneath it.
                dismiss()
                DlgManager.openTwoButton(
                    frgActivity,
                    "确认删除楼层：" + floor.name,
                    ParamCommand {
                        // Only a result whose first value is 0 sends "delete"; any other value
                        // leaves the floor unchanged.
                        if (it.first == 0) {
                            callback.execute("delete")
                        }
                    }
                )
            }
            editdialogFloorUpdate.setOnClickListener {
                dismiss()
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                dialog.run {
                    title.set(frgActivity.getString(R.string.app_edit_floor_name))
                    middleHint.set(frgActivity.getString(R.string.app_input_floor_name))
                    activeText.set(frgActivity.getString(R.string.app_active_confirm))
                    inactiveText.set(frgActivity.getString(R.string.app_cancel))
                }
                dialog.toShow(frgActivity.supportFragmentManager, ParamCommand {
                    // Empty or whitespace-only input and the action word "delete" are ignored;
                    // otherwise the text is passed on exactly as typed, not trimmed.
                    if (it.first == 0 && it.second.isNotBlank() && it.second != "delete") {
                        callback.execute(it.second)
                    }
                })
            }
        }
    }

}
