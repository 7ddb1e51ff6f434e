/*
 * Shows a dialog pinned to the bottom of the screen that holds a caller-supplied view and can be
 * dragged down to close. initViews inflates the layout, binds this dialog into it and builds the
 * title with a grey unit suffix. afterViews then records the resting top, installs the drag
 * handler, inserts the caller's view and hooks the exit animation. Results go through
 * resultCommand: the active action sends (0, "") and an exit animation that ends while
 * allowCallBack is still true sends (-1, ""). toShow must set mNextView and mNextLP before show,
 * because addView reads them once the views exist.
 */
package com.telveza.widget.bottom

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.telveza.widget.R
import com.telveza.widget.databinding.DlgBottomBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.loge

open class BottomDialog : BaseDialog() {

    companion object {
        fun instance(): BottomDialog {
            return BottomDialog()
        }
    }

    /**
     * Receives (0, "") from activeAction, or (-1, "") when the exit animation ends while
     * allowCallBack is true.
     */
    var resultCommand: ParamCommand<Pair<Int, String>>? = null

    override fun initBuilder(): DialogBuilder {
        return DialogBuilder.newDialog().setGravity(Gravity.BOTTOM).setMargin(0, 0, 0, 0)
            .setCancelable(true)
    }

    override fun initViews(inflater: LayoutInflater) {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dlg_bottom, null, false)
        try {
            // getMethod needs an exact parameter type, so the declared BottomDialog class is
            // passed. Any failure here is only logged, and the dialog still opens without the
            // view variable bound.
            DlgBottomBinding::class.java.getMethod("setView", BottomDialog::class.java)
                .invoke(binding, this@BottomDialog)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this

        //标题后拼接单位，单位以灰色小字显示
        if (binding != null && binding is DlgBottomBinding) {
            val binding = binding as DlgBottomBinding
            // The check is on the unit, not the title, so a blank unit leaves the bound title text
            // untouched.
            val title = unit.get()
            if (!title.isNullOrBlank()) {
                binding.tvTitle.post {
                    // The text is built after a post, so it uses the title and unit values from
                    // when the view is laid out, not from initViews.
                    val titleString =
                        SpannableStringBuilder().apply {
                            append(this@BottomDialog.title.get())
                            append("(${this@BottomDialog.unit.get()})")
                        }
                    val titleContent = titleString
                    // Example: title "Weight" and unit "kg" give "Weight(kg)", with index1 6 and
                    // index2 10, so the span covers "(kg)". The first '(' is used, so a bracket
                    // inside the title moves the span start.
                    val index1 = titleContent.indexOf('(')
                    val index2 = titleContent.indexOf(')') + 1
                    // An empty title puts '(' at index 0, so the suffix is shown without the grey,
                    // smaller style.
                    if (index1 > 0) {
                        titleString.setSpan(
                            ForegroundColorSpan(requireContext().getColor(R.color.gray8B8B8B)),
                            index1,
                            index2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        titleString.setSpan(
                            AbsoluteSizeSpan(14, true),
                            index1,
                            index2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    binding.tvTitle.text = titleContent
                }
            }

            // Applied after a post, so the value only takes effect once the container is attached;
            // 0 or less keeps the layout's own minimum.
            if (this.containerMinHeight > 0) {
                binding.container.post {
                    binding.container.minimumHeight = this.containerMinHeight
                }
            }
        }
    }

    var containerMaxH = 0F

    var containerMinHeight = 0
    var title: ObservableField<String> = ObservableField("")
    var unit: ObservableField<String> = ObservableField("")
    var active: ObservableField<String> = ObservableField("")
    var activeStartDrawable: ObservableInt = ObservableInt(R.mipmap.ic_bottom_add)
    /**
     * The caller's content view and its layout params, stored by toShow and added to the container
     * in addView.
     */
    var mNextView: View? = null
    var mNextLP: ViewGroup.LayoutParams? = null
    /**
     * When false, activeAction reports its result but leaves the dialog open.
     */
    var withDismiss = true
    /**
     * Cleared on every dismissal path except the drag-down dismissal and the base exit path, so
     * those are the only ones that report -1.
     */
    var allowCallBack = true


    /**
     * Null arguments keep the current text and command, but withDismiss is always overwritten and
     * falls back to true when omitted.
     */
    fun setActive(
        newActive: String? = null,
        paramCommand: ParamCommand<Pair<Int, String>>? = null,
        withDismiss: Boolean = true
    ) {
        if (newActive != null) active.set(newActive)
        if (paramCommand != null) resultCommand = paramCommand
        this.withDismiss = withDismiss
    }

    /**
     * Blocks the -1 callback, so a dismissal started through this override reports no result.
     */
    override fun dismissWithAnim() {
        allowCallBack = false
        super.dismissWithAnim()
    }


    /**
     * Reports 0 before closing. super.dismissWithAnim skips the override above, but allowCallBack
     * is already false, so no -1 follows.
     */
    val activeAction = Command {
        resultCommand?.execute(Pair(0, ""))
        allowCallBack = false
        if (this@BottomDialog.withDismiss) {
            super.dismissWithAnim()
        }
    }

    /**
     * topY is the resting top of the root, dismissTopY is where the exit animation starts (-1
     * until its first frame), and moveY is the last touch y.
     */
    internal var topY = 0f
    internal var dismissTopY = -1f
    internal var moveY = 0f
    override fun afterViews() {
        addView()
        super.afterViews()
    }

    private fun addView() {
        if (binding != null && binding is DlgBottomBinding) {
            val binding = binding as DlgBottomBinding
            // Resets the drag and callback state each time the views are set up.
            topY = binding.root.y
            dismissTopY = -1f
            allowCallBack = true
            binding.root.setOnTouchListener { target: View, event: MotionEvent ->
                if (isAniming) return@setOnTouchListener true
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        moveY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        if (target.y > topY) {
                            // Example: with a height of 600, a drop of more than 60 dismisses.
                            // This calls the base dismiss, so allowCallBack stays true and (-1,
                            // "") is reported.
                            if (target.y - topY > target.height / 10) {
                                super.dismissWithAnim()
                            } else {
                                // Spring-back: while the drop is over height/20, each frame moves
                                // the view up by height/30; within that it snaps to topY. With a
                                // height of 600 and a drop of 45, frames step up by 20 until the
                                // drop is at most 30, then snap.
                                ValueAnimator.ofFloat(1F, 0F).run {
                                    duration = 350
                                    addUpdateListener {
                                        target.translationY =
                                            if (target.y - topY > target.height / 20) {
                                                target.y - target.height / 30
                                            } else {
                                                topY
                                            }
                                    }
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationRepeat(animation: Animator?) {
                                        }

                                        override fun onAnimationEnd(animation: Animator?) {
                                            isAniming = false
                                        }

                                        override fun onAnimationCancel(animation: Animator?) {
                                        }

                                        override fun onAnimationStart(animation: Animator?) {
                                            isAniming = true
                                        }
                                    })
                                    start()
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A moveY of 0 or an unchanged y only records the position, so the first
                        // move after a down with y 0 does not jump.
                        if (event.y != moveY && moveY != 0F) {
                            // Adds the finger's delta to the current position but clamps at topY,
                            // so the sheet can only be dragged downward.
                            if (target.y + (event.y - moveY) > topY) {
                                target.translationY = target.y + (event.y - moveY)
                            } else {
                                target.translationY = topY
                            }
                        } else {
                            moveY = event.y
                        }
                    }
                }
                // Fades the top line with the drag, and returns true to consume every event.
                calTopLineAlpha()
                true
            }
            // Both must be set, so the toShow overload without a view adds nothing unless an
            // earlier call stored one.
            if (mNextView != null && mNextLP != null) {
                binding.container.addView(
                    mNextView,
                    mNextLP
                )
            }
            outAnim.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // The start position is read once, on the first frame, so a sheet already dragged
                // down slides out from where it was left.
                if (dismissTopY == -1f) {
                    dismissTopY = binding.root.y
                }
                // When animatedValue is 1 there is no offset, and when it is 0 the offset is the
                // root's full height, below its start.
                binding.root.translationY =
                    dismissTopY + (1 - animatedValue) * binding.root.height
                calTopLineAlpha()
            }
            outAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (allowCallBack) resultCommand?.execute(Pair(-1, ""))
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
        }
    }

    /**
     * Stores the content view and its params, then shows. The params default to MATCH_PARENT in
     * both directions and the tag defaults to "bottom".
     */
    fun toShow(
        manager: FragmentManager,
        view: View,
        layoutParams: ViewGroup.LayoutParams? = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ),
        tag: String? = "bottom"
    ) {
        mNextView = view
        mNextLP = layoutParams
        show(manager, tag)
    }

    /**
     * Shows without replacing any stored content view.
     */
    fun toShow(manager: FragmentManager, tag: String? = "bottom") {
        show(manager, tag)
    }

    internal fun calTopLineAlpha() {
        if (binding != null && binding is DlgBottomBinding)
            with(binding as DlgBottomBinding) {
                // Opacity falls linearly over a drop of a tenth of the height. Example: a height
                // of 600 and a drop of 30 give 1 - 30/60 = 0.5, and a drop of 60 or more gives 0.
                var alpha =
                    1 - (root.y - topY) / (root.height / 10)
                if (alpha <= 0) alpha = 0f
                else if (alpha > 1f) alpha = 1f
                lineTop.alpha = alpha
            }
    }

    /**
     * Detaching the caller's view lets a later show add the same view again, since an Android view
     * can have only one parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null && binding is DlgBottomBinding) {
            (binding as DlgBottomBinding).container.removeAllViews()
        }
    }
}
