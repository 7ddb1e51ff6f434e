/*
 * Builds a full-screen DialogFragment whose root layer holds a tinted fade layer and, above it, a
 * content frame wrapping a data-binding layout. During onCreateView the subclass's initViews is
 * expected to call bind, which inflates the binding, gets a fragment-scoped ViewModel and injects
 * the fragment and ViewModel into the binding by reflection. The nested DialogBuilder, created
 * once per instance through initBuilder, holds the gravity, cancelability, fade color, margins and
 * optional animator sets that the view setup reads. For a bottom-aligned dialog, the root is
 * padded by the navigation bar height.
 */
package com.ralmedex.stone.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.ralmedex.stone.R
import com.ralmedex.stone.utils.loge

import java.util.Arrays

/**
 * 抽象Dialog类，集成DataBinding,ViewModel
 */
abstract class BaseDialogWithVM<V : BaseViewModel, T : ViewDataBinding> : DialogFragment() {

    /**
     * Both are public because the public inline bind function assigns them. They stay null until
     * bind runs.
     */
    var binding: T? = null
    var viewModel: V? = null
    /**
     * Created in onCreateView. contentView exists only when binding was set by initViews.
     */
    private var contentView: FrameLayout? = null
    private var fadeView: View? = null

    abstract fun initBuilder(): DialogBuilder
    /**
     * initBuilder runs while this base class is being constructed, before the subclass's property
     * initializers, so an override must not read the subclass's own fields.
     */
    val builder: DialogBuilder = initBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        // beforeViews runs before super.onCreate, so it sees the fragment before any restored
        // state is applied.
        beforeViews()
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the Dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing both messages means the Dialog has no Message to send when it is dismissed or
        // cancelled.
        if (dialog != null) {
            dialog!!.setDismissMessage(null)
        }
        if (dialog != null) {
            dialog!!.setCancelMessage(null)
        }
    }

    /**
     * 比较屏幕真实高度与最大可用宽度，判断NavigationBar是否显示
     */
    private fun isNavigationBarShow(): Boolean {
        // getRealSize overwrites point, so only point1 (the largest size from the range call)
        // survives that call. The result compares the real height with point1's x. A null activity
        // leaves both points at 0 and yields false.
        val display = activity?.windowManager?.defaultDisplay
        val point = Point()
        val point1 = Point()
        display?.getCurrentSizeRange(point, point1)
        display?.getRealSize(point)
        return point.y != point1.x
    }
    private fun getNavigationBarHeight(): Int {
        if (!isNavigationBarShow()) {
            return 0
        }
        // The height comes from the framework's own navigation_bar_height dimen in the "android"
        // package, looked up by name.
        val res = requireActivity().resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        return res.getDimensionPixelSize(resourceId)
    }


    /**
     * The returned root is a transparent match-parent FrameLayout. The fade view is added first
     * and the content frame last, so the content draws on top and receives touches first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // 此处初始化binding,viewModel
        initViews(inflater)

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val viewGroup = FrameLayout(requireContext())

        // Only an exact BOTTOM gravity gets this padding. A combined value such as
        // BOTTOM|CENTER_HORIZONTAL does not, because the comparison is equality.
        if (builder.getGravity() == Gravity.BOTTOM) {
            viewGroup.setPadding(0, 0, 0, getNavigationBarHeight())
        }
        viewGroup.layoutParams = params
        viewGroup.setBackgroundColor(Color.TRANSPARENT)

        // Fade View
        val fadeParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Color.WHITE is also -1 as an int, so passing it to setFadeColor gives the default
        // translucent black rather than white.
        fadeView = View(context)
        fadeView!!.layoutParams = fadeParams
        // -1 表示未设置遮罩颜色
        fadeView!!.setBackgroundColor(if (builder.getFadeColor() == -1) Color.parseColor("#66000000") else builder.getFadeColor())
        // The fade layer starts fully transparent.
        fadeView!!.alpha = 0f
        // A tap on the dimmed area closes the dialog only while the builder is cancelable.
        // Otherwise the tap is swallowed.
        fadeView!!.setOnClickListener {
            if (builder.isCancelable()) {
                dismiss()
            }
        }
        viewGroup.addView(fadeView)
        // Content View
        if (binding != null) {
            contentView = FrameLayout(requireContext())
            contentView!!.addView(binding?.root)
            // This is the builder's single LayoutParams instance, so later builder changes
            // followed by another getLayoutParams call alter this view's params too.
            contentView?.layoutParams = builder.getLayoutParams()
            // 防止事件穿透
            contentView?.setOnClickListener { }
            // afterViews runs after the content frame is built but before it is attached to the
            // root.
            afterViews()
            viewGroup.addView(contentView)
        }
        return viewGroup
    }

    open fun beforeViews() {

    }

    abstract fun initViews(inflater: LayoutInflater)

    open fun afterViews() {

    }

    /**
     * Inflates without a parent, so the layout's root params are not applied here. The content
     * frame's params come from the builder instead. The ViewModel is keyed by VW in this
     * fragment's own store, so it survives as long as the fragment.
     */
    inline fun <reified VW : V, reified BT : T> bind(id: Int, inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, id, null, false)
        val viewModelProvider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        viewModel = viewModelProvider.get(VW::class.java)
        try {
            // getMethod looks up the parameter type exactly as the fragment's runtime class. A
            // binding variable declared with a supertype is not found, and the failure is only
            // logged.
            BT::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            val cs = arrayOf<Class<*>>(VW::class.java)
            // The setter is looked up with VW as its exact parameter type. A missing or mismatched
            // variable is logged and bind continues.
            BT::class.java.getMethod("setViewModel", *cs)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        if (binding != null) {
            // Making the fragment the lifecycle owner lets LiveData expressions in the layout
            // update the views.
            binding!!.lifecycleOwner = this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The setters return this, so calls can be chained from newDialog(). isFullScreen, isBlur and
     * padding are stored and exposed, but the view setup here does not read them.
     */
    class DialogBuilder {

        private var gravity = Gravity.BOTTOM
        private var isCancelable = true
        private var isFullScreen = false
        private var isBlur = false
        /**
         * INVALID (-1) here means no fade color was set, and onCreateView then substitutes its
         * default.
         */
        private var fadeColor = INVALID
        /**
         * Margins start as INVALID (see init). Padding starts at zeros.
         */
        private val margin = IntArray(4)
        private val padding = IntArray(4)
        private val layoutParams: FrameLayout.LayoutParams
        private var inAnimation: AnimatorSet? = null
        private var outAnimation: AnimatorSet? = null

        init {
            Arrays.fill(margin, INVALID)
            // By default the content spans the width, wraps its height and sits at the bottom,
            // matching the default gravity field.
            this.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
        }

        fun getGravity(): Int {
            return gravity
        }

        fun isCancelable(): Boolean {
            return isCancelable
        }

        fun isFullScreen(): Boolean {
            return isFullScreen
        }

        fun isBlur(): Boolean {
            return isBlur
        }

        fun getFadeColor(): Int {
            return fadeColor
        }

        /**
         * Updates both the stored gravity and the params gravity, so the default animations and
         * the content placement stay in agreement.
         */
        fun setGravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            this.layoutParams.gravity = gravity
            return this
        }

        fun setFadeColor(fadeColor: Int): DialogBuilder {
            this.fadeColor = fadeColor
            return this
        }

        fun setCancelable(cancelable: Boolean): DialogBuilder {
            isCancelable = cancelable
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

        fun setMargin(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            margin[0] = left
            margin[1] = top
            margin[2] = right
            margin[3] = bottom
            return this
        }

        fun setPadding(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            padding[0] = left
            padding[1] = top
            padding[2] = right
            padding[3] = bottom
            return this
        }

        /**
         * The same LayoutParams instance is returned on every call. Margins still INVALID become 0.
         */
        fun getLayoutParams(): FrameLayout.LayoutParams {
            // For example, setMargin(16, -1, 16, 0) yields left 16, top 0, right 16, bottom 0. A
            // margin deliberately set to -1 is therefore treated as 0.
            this.layoutParams.bottomMargin = if (margin[3] == INVALID) 0 else margin[3]
            this.layoutParams.leftMargin = if (margin[0] == INVALID) 0 else margin[0]
            this.layoutParams.rightMargin = if (margin[2] == INVALID) 0 else margin[2]
            this.layoutParams.topMargin = if (margin[1] == INVALID) 0 else margin[1]
            return this.layoutParams
        }


        fun setInAnimation(inAnimation: AnimatorSet?) {
            this.inAnimation = inAnimation
        }

        fun setOutAnimation(outAnimation: AnimatorSet?) {
            this.outAnimation = outAnimation
        }

        /**
         * A set supplied through setInAnimation takes precedence. Otherwise a fresh default set is
         * built for the current gravity each call.
         */
        fun getInAnimation(view: View): AnimatorSet {
            return inAnimation ?: getInAnim(gravity, view)
        }

        fun getOutAnimation(view: View): AnimatorSet {
            return outAnimation ?: getOutAnim(gravity, view)
        }

        /**
         * Gravity is matched by equality. CENTER scales from 0.9 and fades in, TOP and BOTTOM
         * slide, and any other value only scales.
         */
        private fun getInAnim(gravity: Int, view: View): AnimatorSet {
            val set = AnimatorSet()
            when (gravity) {
                Gravity.CENTER -> {
                    val scaleXAnim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f)
                    val scaleYAnim1 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f)
                    val alphaAnim1 = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 1f)
                    set.playTogether(scaleXAnim1, scaleYAnim1, alphaAnim1)
                }
                Gravity.TOP -> {
                    view.alpha = 1f
                    // The offset uses the view's height when the set is built. For a height of
                    // 300, TOP slides from -300 to 0. An unmeasured view has height 0 and does not
                    // move.
                    val topToTopAnim = ObjectAnimator.ofFloat(
                        view, "TranslationY", -(view.height.toFloat()), 0f
                    )
                    set.playTogether(topToTopAnim)
                }
                Gravity.BOTTOM -> {
                    view.alpha = 1f
                    val bottomToBottomAnim = ObjectAnimator.ofFloat(
                        view, "TranslationY", view.height.toFloat(), 0f
                    )
                    set.playTogether(bottomToBottomAnim)
                }
                else -> {
                    val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f)
                    val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f)
                    set.playTogether(scaleXAnim, scaleYAnim)
                }
            }
            return set
        }

        private fun getOutAnim(gravity: Int, view: View): AnimatorSet {
            val set = AnimatorSet()
            // The mirror of getInAnim. The TOP and BOTTOM branches leave alpha as it is, whereas
            // the CENTER branch fades from the current alpha down to 0.
            when (gravity) {
                Gravity.CENTER -> {
                    val scaleXAnim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
                    val scaleYAnim1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
                    val alphaAnim1 = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0f)
                    set.playTogether(scaleXAnim1, scaleYAnim1, alphaAnim1)
                }
                Gravity.TOP -> {
                    val topToTopAnim = ObjectAnimator.ofFloat(
                        view, "TranslationY", 0f, -(view.height.toFloat())
                    )
                    set.playTogether(topToTopAnim)
                }
                Gravity.BOTTOM -> {
                    val bottomToBottomAnim = ObjectAnimator.ofFloat(
                        view, "TranslationY", 0f, view.height.toFloat()
                    )
                    set.playTogether(bottomToBottomAnim)
                }
                else -> {
                    val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
                    val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
                    set.playTogether(scaleXAnim, scaleYAnim)
                }
            }
            return set
        }

        companion object {
            private const val INVALID = -1
            /**
             * Each call returns a separate builder with default settings.
             */
            fun newDialog(): DialogBuilder {
                return DialogBuilder()
            }
        }

    }
}
