/*
 * Shows a bottom sheet of actions for one capture point, given as a room, and reports delete or
 * rename through one string callback. The literal "delete" means removal and any other string is
 * the new name. onCreate inflates and binds the layout, sets the title from the room name and
 * wires cancel, delete, review and rename, and each button first dismisses the sheet. Review is
 * handled here by opening the room's first panorama image in a picture dialog and never calls the
 * callback.
 */
package com.telveza.vrhouse.aicapture.editview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DialogEditPointBinding
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.weight.BottomDialog
import com.telveza.vrhouse.aicapture.widget.NewReviewPictureDialog
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand

/**
 * 点位功能菜单弹窗
 */
internal class CaptureEditPointDialog(
    private val fgrActivity: FragmentActivity,
    val propertyId: String,
    private val roomModel: RoomModel,
    private val canModifyName: Boolean,
    val callback: ParamCommand<String>
) : BottomDialog<DialogEditPointBinding>(fgrActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_edit_point, null)
        mBinding = DataBindingUtil.bind(view)
        setContentView(view)
        mBinding?.run {
            editdialogPointTitle.text = "点位管理（${roomModel.name}）"
            // When canModifyName is false the rename button is hidden, so its listener below
            // cannot be reached from the UI.
            editdialogPointRename.visibility = if (!canModifyName) View.GONE else View.VISIBLE
            editdialogPointCancel.setOnClickListener {
                dismiss()
            }
            editdialogPointDelete.setOnClickListener {
                dismiss()
                DlgManager.openTwoButton(
                    fgrActivity,
                    "确认删除点位：" + roomModel.name,
                    ParamCommand {
                        // Only a first value of 0 from the confirmation sends "delete"; other
                        // values do nothing.
                        if (it.first == 0) {
                            callback.execute("delete")
                        }
                    }
                )
            }
            editdialogPointReview.setOnClickListener {
                dismiss()
                // The path is the property's panorama directory path followed directly by the
                // first image's file name, so any separator must already end the returned
                // directory path. A room with no panorama images makes index 0 throw.
                val panoFile = PropertyDataUtil.getPanoramaImagesPath(propertyId) +
                        roomModel.panoramaImages[0].fileName
                val dialog = NewReviewPictureDialog(fgrActivity)
                dialog.toShowBitmap(fgrActivity, panoFile)
            }
            editdialogPointRename.setOnClickListener {
                dismiss()
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT)
                dialog.run {
                    title.set(fgrActivity.getString(R.string.app_edit_room_name))
                    middleHint.set(fgrActivity.getString(R.string.app_input_room_name))
                    activeText.set(fgrActivity.getString(R.string.app_active_confirm))
                    inactiveText.set(fgrActivity.getString(R.string.app_cancel))
                }
                dialog.toShow(fgrActivity.supportFragmentManager, ParamCommand {
                    // Blank input and the action word "delete" are ignored; other text is passed on
                    // untrimmed.
                    if (it.first == 0 && it.second.isNotBlank() && it.second != "delete") {
                        callback.execute(it.second)
                    }
                })
            }
        }
    }
}
