/*
 * Shows a local panorama image file in a bottom-anchored, cancelable dialog. toShow stores the
 * path before showing, because initViews reads it once while building the views. initViews
 * inflates the binding, hands the dialog to the layout, and adds a VR panorama view only when the
 * path is not blank. That view is shut down when the dialog's lifecycle reaches ON_DESTROY.
 */
package com.telveza.vrhouse.aicapture.widget

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DlgReviewPicBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.loge

class ReviewPictureDialog(val activity: Activity) : BaseDialog() {

    /**
     * Read only in initViews, so a value assigned after the views are built is never shown. A
     * blank value means no panorama view is created.
     */
    var urlString: String = ""
    /**
     * Kept for the dialog's life; its inputType is set just before each image load.
     */
    private val options = VrPanoramaView.Options()

    val activeAction = Command {
        dismiss()
    }

    override fun initBuilder(): DialogBuilder = DialogBuilder.newDialog().setGravity(Gravity.BOTTOM).setMargin(0, 0, 0, 0)
        .setCancelable(true)

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_review_pic, null, false)

        try {
            // The setter is looked up for this runtime class. If the layout has no matching
            // variable, the exception is logged and the dialog still opens.
            val method =
                DlgReviewPicBinding::class.java.getMethod("setView", this::class.java)
            method.invoke(binding, this@ReviewPictureDialog)
        } catch (e: Exception) {
            e.loge()
        }
        // Makes the binding follow this dialog's lifecycle.
        binding?.lifecycleOwner = this@ReviewPictureDialog
        (binding as? DlgReviewPicBinding)?.also {
            if (urlString.isNotBlank()) {
                val mView = VrPanoramaView(activity)
                // -1 for both sizes is MATCH_PARENT, so the panorama fills the container.
                it.arContainer.addView(mView, ViewGroup.LayoutParams(-1, -1))
                // Releases the panorama view's resources when the dialog is destroyed.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) mView.shutdown()
                })
                // decodeFile returns null for a missing or undecodable file; then the view stays
                // blank.
                BitmapFactory.decodeFile(urlString)?.let { bitmap ->
                    mView.setInfoButtonEnabled(false)
                    mView.setFullscreenButtonEnabled(false)
                    mView.setStereoModeButtonEnabled(false)
                    // Treats the bitmap as a single image rather than a stereo pair.
                    options.inputType = VrPanoramaView.Options.TYPE_MONO
                    mView.loadImageFromBitmap(bitmap, options)
                }
            }
        }
    }

    /**
     * The tag defaults to "bottom".
     */
    fun toShow(manager: FragmentManager, urlString: String, tag: String = "bottom") {
        this@ReviewPictureDialog.urlString = urlString
        this@ReviewPictureDialog.show(manager, tag)
    }

}
