/*
 * Base for full-screen dialog fragments that draw a tinted backdrop behind a bound content view
 * placed by a DialogBuilder. The subclass supplies the builder from initBuilder while the object
 * is being constructed, and inflates its binding in initViews through bind. onCreateView then
 * stacks the backdrop and a frame holding the binding root, sized by the builder's layout params.
 * Tapping the backdrop, or dismissing the dialog window, closes the fragment; bottom-gravity
 * dialogs first fade the backdrop out over 350 ms. Flags stop show from running twice before
 * detach and stop dismissWithAnim from running twice.
 */
package com.ralmedex.stone.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedex.stone.R
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.util.Arrays

abstract class BaseDialog : DialogFragment() {

    /**
     * Set true when the exit animation starts.
     */
    var isAniming: Boolean = false
    private var isDismissing = false //阻止多次dismiss
    private var alShow = false  //阻止多次show
    private var fadeView: View? = null
    var binding: ViewDataBinding? = null
    private var contentView: FrameLayout? = null
    /**
     * Evaluated during BaseDialog's own construction, before a subclass's property initializers
     * have run, so an initBuilder override must not read the subclass's own fields.
     */
    val builder = initBuilder()
    /**
     * A single instance per dialog; dismissWithAnim attaches its listeners, and isDismissing
     * limits that to one call.
     */
    val outAnim = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(350)
    /**
     * Applied to the dialog in onCreateView only if it is already set by then; cleared when the
     * dialog window is dismissed.
     */
    var keyDownListener: DialogInterface.OnKeyListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeViews()
        super.onCreate(savedInstanceState)
        // The dialog itself is created later in the fragment lifecycle, so a style set after
        // super.onCreate still takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun getStringById(resId: Int) = UIUtils.getString(resId)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setDismissMessage(null)
        dialog?.setCancelMessage(null)
        // Replaces the window's dismiss listener so that a dismiss coming from the window, such as
        // a back press, also removes the fragment; bottom dialogs go through dismissWithAnim,
        // others straight to dismiss.
        dialog?.setOnDismissListener {
            keyDownListener = null
            if (builder.getGravity() == Gravity.BOTTOM)
                dismissWithAnim()
            else dismiss()
        }
    }

    /**
     * False while the dialog has not been created.
     */
    fun isShowing() = dialog?.isShowing ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initViews is expected to call bind; if binding is still null afterwards, only the
        // backdrop is added and afterViews is not called.
        initViews(inflater)

        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val frameLayout = FrameLayout(requireContext()).apply {
            if (builder.getGravity() == Gravity.BOTTOM) {
                setPadding(0, 0, 0, 0)
            }
            layoutParams = params
            setBackgroundColor(Color.TRANSPARENT)
        }

        val paramsFade = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        fadeView = View(context).apply {
            layoutParams = paramsFade
        }
        // -1 is the builder's unset marker, so a fade colour of -1 (opaque white, 0xFFFFFFFF) is
        // also treated as unset and replaced by #66000000, black at about 40% alpha.
        fadeView?.setBackgroundColor(if (builder.getFadeColor() == -1) Color.parseColor("#66000000")
        else builder.getFadeColor())
        // Starts fully transparent; within this class only dismissWithAnim changes the alpha.
        fadeView?.alpha = 0F
        fadeView?.setOnClickListener {
            if (builder.isCancelable()) {
                if (builder.getGravity() == Gravity.BOTTOM) dismissWithAnim()
                else dismiss()
            }
        }
        frameLayout.addView(fadeView)

        if (binding != null) {
            contentView = FrameLayout(requireContext()).apply {
                addView(binding?.root)
            }
            // Margins and gravity come from the builder; with the default BOTTOM gravity, a
            // full-width, wrap-height content frame sits on the bottom edge.
            contentView?.layoutParams = builder.getLayoutParams()
            // consume clicks so they don't reach the fade view behind the content
            contentView?.setOnClickListener { }
            // Called after the content frame exists but before it is attached to the root.
            afterViews()
            frameLayout.addView(contentView)
        }

        // Read only at this point, so a listener assigned after onCreateView is never installed on
        // the dialog.
        keyDownListener?.let {
            dialog?.setOnKeyListener(it)
        }

        return frameLayout
    }

    abstract fun initBuilder(): DialogBuilder

    open fun beforeViews() {}

    abstract fun initViews(inflater: LayoutInflater)

    open fun afterViews() {}

    /**
     * Inflates without a parent, so the XML root's layout attributes are dropped and the builder's
     * params on the wrapping frame decide placement. setView is matched against the dialog's
     * runtime class exactly; a missing setter is logged and skipped.
     */
    inline fun <reified T : ViewDataBinding> bind(id: Int, inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, id, null, false)
        try {
            T::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        // Lets LiveData in layout expressions observe with this fragment as the owner.
        binding?.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show is ignored until onDetach clears alShow.
        if (alShow) return
        alShow = true
        super.show(manager, tag)
    }

    override fun onAttach(context: Context) {
        logd("onAttach")
        super.onAttach(context)
    }

    override fun onDetach() {
        logd("onDetach")
        // Reset here so the same instance can be shown again after it has been removed.
        alShow = false
        super.onDetach()
    }

    open fun dismissWithAnim() {
        // Once set, the flag stays true within this class, so repeated calls (a backdrop tap
        // followed by the window dismiss) start the animation and attach listeners only once.
        if (isDismissing) return
        isDismissing = true

        outAnim.addUpdateListener {
            val value = it.animatedValue as Float
            fadeView?.alpha = value
        }

        outAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The animation can end after the fragment is gone, so dismiss is skipped in that
                // case; any exception dismiss throws is logged instead of propagated.
                if (isAdded) {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        loge(e, "BaseDialog")
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                isAniming = true
            }
        })

        outAnim.start()
    }

    /**
     * Fluent settings that BaseDialog reads when it builds its views; INVALID (-1) marks margins
     * and a fade colour that were never set.
     */
    class DialogBuilder {
        companion object {
            private const val INVALID = -1

            fun newDialog() = DialogBuilder()
        }

        /**
         * Defaults are bottom gravity, cancelable, and full-width wrap-height layout params
         * anchored to the bottom.
         */
        private var gravity = Gravity.BOTTOM
        private var isFullScreen = false
        private var isBlur = false
        private var isCancelable = true //映射触摸外部关闭的属性
        private var inAnimation: AnimatorSet? = null
        private var outAnimation: AnimatorSet? = null
        private val margin: IntArray = IntArray(4).apply { Arrays.fill(this, INVALID) }
        private val padding: IntArray = IntArray(4)
        private val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

        private var fadeColor = INVALID

        fun getGravity() = gravity

        fun isCancelable() = isCancelable

        fun isFullScreen() = isFullScreen

        fun isBlur() = isBlur

        fun getFadeColor() = fadeColor

        /**
         * Keeps the stored gravity and the layout params' gravity in step, because BaseDialog
         * reads the first for dismiss behaviour and the second for placement.
         */
        fun setGravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            layoutParams.gravity = gravity
            return this
        }

        fun setFadeColor(color: Int): DialogBuilder {
            fadeColor = color
            return this
        }

        fun setCancelable(isCancel: Boolean): DialogBuilder {
            isCancelable = isCancel
            return this
        }

        fun setFullScreen(fullScreen: Boolean): DialogBuilder {
            isFullScreen = fullScreen
            return this
        }

        fun setBlur(blur: Boolean): DialogBuilder {
            isBlur = blur
            return this
        }

        /**
         * A side given as -1 stays unset; for example, setMargin(16, -1, 16, 0) yields left 16,
         * top 0, right 16, bottom 0 from getLayoutParams.
         */
        fun setMargin(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): DialogBuilder {
            margin[0] = leftMargin
            margin[1] = topMargin
            margin[2] = rightMargin
            margin[3] = bottomMargin
            return this
        }

        fun setPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int): DialogBuilder {
            padding[0] = paddingLeft
            padding[1] = paddingTop
            padding[2] = paddingRight
            padding[3] = paddingBottom
            return this
        }


        /**
         * Returns the same LayoutParams instance on every call, with the margin array copied into
         * it. Entries still INVALID become 0.
         */
        fun getLayoutParams(): FrameLayout.LayoutParams {
            layoutParams.apply {
                bottomMargin = if (margin[3] == INVALID) 0 else margin[3]
                leftMargin = if (margin[0] == INVALID) 0 else margin[0]
                rightMargin = if (margin[2] == INVALID) 0 else margin[2]
                topMargin = if (margin[1] == INVALID) 0 else margin[1]
            }
            return layoutParams
        }

        fun setInAnimation(inAnimation: AnimatorSet?) {
            this.inAnimation = inAnimation
        }

        fun setOutAnimation(outAnimation: AnimatorSet?) {
            this.outAnimation = outAnimation
        }

        /**
         * A set supplied through setInAnimation wins; otherwise one is built from the current
         * gravity.
         */
        fun getInAnimation(view: View): AnimatorSet {
            return inAnimation ?: getInAnim(gravity, view)
        }

        fun getOutAnimation(view: View): AnimatorSet {
            return outAnimation ?: getOutAnim(gravity, view)
        }

        /**
         * Offsets use view.height at call time, so on a view not yet laid out (height 0) the slide
         * runs from 0 to 0. With a 400 px view, BOTTOM moves translationY from 400 to 0 and TOP
         * from -400 to 0.
         */
        private fun getInAnim(gravity: Int, view: View): AnimatorSet {
            val animatorSet = AnimatorSet()
            when (gravity) {
                Gravity.TOP -> {
                    view.alpha = 1F
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "TranslationY", -view.height.toFloat(), 0F)
                    )
                }
                Gravity.BOTTOM -> {
                    view.alpha = 1F
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "TranslationY", view.height.toFloat(), 0F)
                    )
                }
                Gravity.CENTER -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", 0.9F, 1.0F),
                            ObjectAnimator.ofFloat(view, "scaleY", 0.9F, 1.0F),
                            ObjectAnimator.ofFloat(view, "alpha", view.alpha, 1F)
                    )
                }
                else -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", 0.9F, 1.0F),
                            ObjectAnimator.ofFloat(view, "scaleY", 0.9F, 1.0F)
                    )
                }
            }
            // Setting the duration on the set applies 3000 ms to each child animator.
            animatorSet.duration = 3000
            return animatorSet
        }

        /**
         * Mirror of getInAnim: slides back past the same edge or shrinks to 0.9 scale; only CENTER
         * also fades alpha to 0.
         */
        private fun getOutAnim(gravity: Int, view: View): AnimatorSet {
            val animatorSet = AnimatorSet()
            when (gravity) {
                Gravity.TOP -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "TranslationY", 0F, -(view.height.toFloat()))
                    )
                }
                Gravity.BOTTOM -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "TranslationY", 0F, view.height.toFloat())
                    )
                }
                Gravity.CENTER -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 0.9F),
                            ObjectAnimator.ofFloat(view, "scaleY", 1.0F, 0.9F),
                            ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0F)
                    )
                }
                else -> {
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 0.9F),
                            ObjectAnimator.ofFloat(view, "scaleY", 1.0F, 0.9F)
                    )
                }
            }

            animatorSet.duration = 3000
            return animatorSet
        }
    }
}
