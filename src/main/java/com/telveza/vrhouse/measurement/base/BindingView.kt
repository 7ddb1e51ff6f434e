/*
 * Data binding adapters that turn XML attributes into calls on views, mostly custom widgets,
 * TabLayout, SmartRefreshLayout, Glide-loaded images and SuperTextView. The binding library calls
 * each function when one of its attributes changes. Adapters with requireAll = false get null for
 * omitted attributes and leave that part of the view untouched. The others apply only when every
 * listed attribute is set.
 */
package com.telveza.vrhouse.measurement.base

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.feature.home.self.SelfItem
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingItem
import com.telveza.widget.KFProgress
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.UIUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Subtext is written only when given. A rightImage id hides ivRight and shows ivSwitch with that
 * image, and a later null id leaves that state as it is. A null binding makes every step a no-op.
 */
@BindingAdapter(value = ["subtext", "rightImage"], requireAll = false)
fun setSubtext(view: SelfItem, text: String?, resourceId: Int?) {
    if (text != null) {
        view.binding?.tvSubtext?.text = text
    }
    if (resourceId != null) {
        view.binding?.ivRight?.visibility = View.GONE
        view.binding?.ivSwitch?.visibility = View.VISIBLE
        view.binding?.ivSwitch?.setImageResource(
            resourceId
        )
    }
}

@BindingAdapter(value = ["captureSettingItemIv"], requireAll = false)
fun setItemIv(view: CaptureSettingItem, resourceId: Int?) {
    if (resourceId != null) {
        view.binding?.ivRight?.setImageResource(resourceId)
    }
}

/**
 * Adds one tab per string, each with a bold, centered 14sp TextView and a 4 dp bottom margin.
 * Existing tabs are kept, so each call appends the full list again.
 */
@BindingAdapter("items")
fun setItems(view: TabLayout, list: ObservableList<String>) {
    list.forEach {
        val tab = view.newTab()
        val textView = TextView(view.context)
        textView.text = it
        textView.textSize = 14f
        val layout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layout.bottomMargin = UIUtils.dp2px(view.context, 4f)
        textView.layoutParams = layout
        textView.gravity = Gravity.CENTER
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(view.context.getColor(R.color.whiteBBBBBB))
        tab.customView = textView
        view.addTab(tab)
    }
}

/**
 * Both attributes are required; a null command makes that gesture do nothing, and both listeners
 * are replaced on every bind.
 */
@BindingAdapter("refresh", "loadMore")
fun setRefreshLayout(
    smartRefreshLayout: SmartRefreshLayout,
    refreshCommand: Command?, loadMoreCommand: Command?
) {
    smartRefreshLayout.setOnRefreshListener {
        refreshCommand?.execute()
    }
    smartRefreshLayout.setOnLoadMoreListener {
        loadMoreCommand?.execute()
    }
}

/**
 * Loads imgUri center-cropped; if that fails, a second center-cropped request loads errorUri.
 * Exceptions while building the request are dropped, and the image is left unchanged.
 */
@BindingAdapter("imgUri", "errorUri")
fun setImageUri(imageView: ImageView, imgUri: String?, errorUri: String?) {
    try {
        Glide.with(imageView.context)
            .load(imgUri)
            .apply(RequestOptions().centerCrop())
            .error(
                Glide.with(imageView.context)
                    .load(errorUri)
                    .apply(RequestOptions().centerCrop())
            )
            .into(imageView)
    } catch (e: Exception) {
    }

}

/**
 * Works like the adapter above, but the fallback is a ready drawable rather than another URL.
 */
@BindingAdapter("imgUrl", "errorRes")
fun setImageUriOrDrawable(imageView: ImageView, imgUrl: String?, errorRes: Drawable?) {
    try {
        Glide.with(imageView.context)
            .load(imgUrl)
            .apply(RequestOptions().centerCrop())
            .error(errorRes)
            .into(imageView)

    } catch (e: Exception) {
    }
}

@BindingAdapter(
    value = ["bgStartColor", "bgEndColor", "stateDrawable"],
    requireAll = false
)
/**
 * Each value is applied only when present; stateDrawable is a drawable resource id resolved
 * through the view's context.
 */
fun setSuperTextView(
    stv: SuperTextView,
    bgStartColor: Int?,
    bgEndColor: Int?,
    stateDrawable: Int?
) {
    if (bgStartColor != null) {
        stv.setShaderStartColor(bgStartColor)
    }
    if (bgEndColor != null) {
        stv.setShaderEndColor(bgEndColor)
    }
    if (stateDrawable != null) {
        stv.setDrawable(stv.context.getDrawable(stateDrawable))
    }
}

/**
 * A null listener leaves any listener already set in place.
 */
@BindingAdapter("actionListener")
fun EditText.setActionListener(listener: TextView.OnEditorActionListener?) {
    if (listener != null) {
        this.setOnEditorActionListener(listener)
    }
}

/**
 * Blank strings are ignored; any other value is parsed as a Uri and playback starts at once, each
 * time the attribute changes.
 */
@BindingAdapter("updateVideoURI")
fun VideoView.setUpdateVideoURI(updateVideoURI: String) {
    if (updateVideoURI.isNotBlank()) {
        this.setVideoURI(Uri.parse(updateVideoURI))
        this.start()
    }
}

/**
 * Writes the string as is into currentProgress, with no parsing or range check.
 */
@BindingAdapter("progress")
fun KFProgress.setProgress(progress: String) {
    this.currentProgress.text = progress
}

/**
 * False stops the user from swiping between pages; setCurrentItem from code still changes pages.
 */
@BindingAdapter("allowUserInput")
fun ViewPager2.setAllowUserInput(enabled: Boolean) {
    this.isUserInputEnabled = enabled
}
