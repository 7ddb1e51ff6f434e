/*
 * Shows a centered dialog that fills one of seven data-bound layouts, chosen by DialogType, and
 * binds itself as that layout's view variable. The caller builds it with instance(), sets the
 * observable text fields, then calls toShow. toShow stores the callback and button labels before
 * show, and initViews later reads btns, showBitmap and allowCancel when it inflates the layout.
 * Confirm, cancel and list picks all send a (code, text) pair to resultCommand and then dismiss: 0
 * for confirm or pick, -1 for cancel.
 */
package com.telveza.widget.middle

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.telveza.widget.R
import com.telveza.widget.databinding.DlgMiddleImgBinding
import com.telveza.widget.databinding.DlgMiddleInputBinding
import com.telveza.widget.databinding.DlgMiddleMoreButtonBinding
import com.telveza.widget.databinding.DlgMiddleOneButtonBinding
import com.telveza.widget.databinding.DlgMiddleProgressBinding
import com.telveza.widget.databinding.DlgMiddleTextBinding
import com.telveza.widget.databinding.DlgMiddleTwoButtonBinding
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import java.util.Locale

/**
 * Description: 中间对话框
 */
class MiddleDialog(val type: DialogType? = DialogType.TEXT_STRONG,
                   private val allowCancel: Boolean? = false) : BaseDialog() {

  /**
   * Each value picks one layout in initViews; a null type falls to the else branch and gets the
   * text layout.
   */
  enum class DialogType {
    WITH_IMG, WITH_INPUT, TEXT_STRONG, WITH_ONE_BUTTON, WITH_TWO_BUTTON, WITH_MORE_BUTTON, WITH_PROGRESS
  }

  /**
   * Gets (0, text) on confirm or list pick and (-1, "") on cancel; while null, the buttons only
   * dismiss.
   */
  var resultCommand : ParamCommand<Pair<Int, String>>? = null

  var showBitmap : Bitmap? = null
  var title : ObservableField<String> = ObservableField("")
  var middleText : ObservableField<String> = ObservableField("")
  var middleHint : ObservableField<String> = ObservableField("")
  var aboveText : ObservableField<String> = ObservableField("")
  var underText : ObservableField<String> = ObservableField("")
  var activeText : ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_confirm))
  var inactiveText : ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_cancel))
  var showSrc : ObservableInt = ObservableInt(-1)
  var imgHeight : ObservableFloat = ObservableFloat(0F)

  /**
   * The icon starts visible only when the device language equals the language of Locale.CHINA.
   */
  var showIcon : ObservableBoolean = ObservableBoolean( Locale.getDefault().language == Locale.CHINA.language )

  /**
   * The adapter is built from this list once, during initViews, so it must be set before showing;
   * later changes do not reach the list.
   */
  var btns: List<String> = emptyList()

  /**
   * initViews overwrites this with the theme accent colour whenever that value is nonzero.
   */
  var activeColor : ObservableInt = ObservableInt(Color.parseColor("#2BC689"))
  var inactiveColor : Int = Color.parseColor("#BBBBBB")

  override fun initBuilder(): DialogBuilder {
    //设置dialog显示在屏幕中间
    val margin: Int = (UIUtils.screenW * 0.15).toInt()
    // The side margins are 15% of the screen width each; on a 1080 px screen that is 162 px,
    // leaving 756 px for the dialog.
    return DialogBuilder.newDialog()
        .setGravity(Gravity.CENTER)
        .setMargin(margin, 0, margin, 0)
  }

  override fun initViews(inflater: LayoutInflater) {
    when(type){
      DialogType.WITH_IMG -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_img, null, false)
        try {
          // getMethod matches parameter types exactly, using the runtime class of this; if the
          // lookup or call throws, the error is logged and the layout shows without its bound
          // fields.
          DlgMiddleImgBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        // Ties binding updates to this dialog's lifecycle.
        binding?.lifecycleOwner = this
      }

      DialogType.TEXT_STRONG -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_text, null, false)
        try {
          DlgMiddleTextBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }

      DialogType.WITH_INPUT -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_input, null, false)
        try {
          DlgMiddleInputBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }


      DialogType.WITH_ONE_BUTTON -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_one_button, null, false)
        try {
          DlgMiddleOneButtonBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }

      DialogType.WITH_TWO_BUTTON -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_two_button, null, false)
        try {
          DlgMiddleTwoButtonBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }

      DialogType.WITH_MORE_BUTTON -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_more_button, null, false)
        try {
          DlgMiddleMoreButtonBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }

      DialogType.WITH_PROGRESS -> {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_progress, null, false)
        try {
          DlgMiddleProgressBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }

      else -> {
        // Reached only when type is null.
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_text, null, false)
        try {
          DlgMiddleTextBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
          loge(e)
        }
        binding?.lifecycleOwner = this
      }
    }
    // A null allowCancel counts as cancelable.
    builder.setCancelable(allowCancel ?: true)

    binding?.apply {
      if(this is DlgMiddleMoreButtonBinding) {
        val adapter = MiddleButtonsAdapter(btns)
        // Sends code 0 with the tapped label, so callers tell the buttons apart by text, not by
        // index.
        adapter.setOnItemClickListener { adapter, _, position ->
          resultCommand?.execute(Pair(0, adapter.data[position].toString()))
          dismiss()
        }
        this.rvBtnMore.setAdapter(adapter)
      } else if (this is DlgMiddleProgressBinding) {
        // Clears the text of the loader's progress label.
        this.kfpLoading.currentProgress.text = ""
      } else if (this is DlgMiddleImgBinding) {
        if (showBitmap != null) {
          // Posting defers the drawable until the view's queue runs, and showBitmap is read again
          // at that time.
          stvContent.post {
            stvContent.setDrawable(showBitmap)
            stvContent.visibility = View.VISIBLE
          }
        }
      }

      var hexcolor = UIUtils.themeAccentColorInHex
      // Zero is taken as no accent, so the green default stays.
      if (hexcolor != 0) {
        activeColor.set(hexcolor)
      }
    }
  }

  val activeAction: Command = Command(Action0 {
    // 针对带输入框的处理逻辑
    if (type == DialogType.WITH_INPUT) {
      // Returns middleText as it is when tapped, or "" if it is null.
      resultCommand?.let { it.execute(Pair(0, middleText.get() ?: "")) }
      dismiss()
      return@Action0
    }

    resultCommand?.let { it.execute(Pair(0, "")) }
    dismiss()
  })

  val inactiveAction: Command = Command(Action0 { // 取消
    resultCommand?.let { it.execute(Pair(-1, "")) }
    dismiss()
  })

  /**
   * 显示对话框，加了一层活动检测
   * @param manager FragmentManager
   * @param tmpCommand 结果回调
   * @param btns 多按钮时的按钮文字
   */
  fun toShow(manager: FragmentManager, tmpCommand: ParamCommand<Pair<Int, String>>, btns : List<String>? = null) {
    // Returns silently without storing the callback if the manager is destroyed or the dialog is
    // already up, so a second call cannot show it twice.
    if(manager.isDestroyed || isShowing() || isAdded)
      return
    resultCommand = tmpCommand

    // A null list keeps the labels already set.
    btns ?.let {
      this.btns = btns
    }

    // The fragment tag is the type's name, or null when type is null.
    show(manager, type?.name)
  }


  companion object {
    /**
     * Unlike the constructor, whose default is false, this defaults allowCancel to true.
     */
    fun instance(type: DialogType? = DialogType.TEXT_STRONG, allowCancel : Boolean? = true) : MiddleDialog {
      return MiddleDialog(type, allowCancel)
    }
  }
}
