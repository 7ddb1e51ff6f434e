/*
 * Full-screen dialog that shows a panorama image file in a VrPanoramaView. The view's info,
 * fullscreen and stereo buttons are disabled. toShowBitmap decodes the file, loads it and shows
 * the dialog. The dialog cannot be cancelled, so its back button, which calls dismiss, is the way
 * out, and dismiss shuts down the view and recycles the bitmap.
 */
package com.telveza.vrhouse.aicapture.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.aicapture.R

class NewReviewPictureDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var vrView: VrPanoramaView? = null
    private val options = VrPanoramaView.Options()
    private var bitmap: Bitmap? = null

    init {
        setContentView(View.inflate(context, R.layout.dialog_review_pic, null))
        vrView = findViewById(R.id.dialog_review_vr)
        vrView?.setInfoButtonEnabled(false)
        vrView?.setFullscreenButtonEnabled(false)
        vrView?.setStereoModeButtonEnabled(false)
        // Mono input means the image is one panorama rather than a stereo pair.
        options.inputType = VrPanoramaView.Options.TYPE_MONO
        findViewById<Button>(R.id.dialog_review_back).setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window? = window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        setCanceledOnTouchOutside(false)
        // Touching outside or pressing the system back key does nothing, so dismiss stays the
        // single exit path that frees the view and bitmap.
        setCancelable(false)
        window?.run {
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun dismiss() {
        // Shuts down the panorama view before recycling the bitmap it was given. The field is then
        // nulled so a later call cannot recycle the bitmap twice.
        vrView?.shutdown()
        bitmap?.recycle()
        bitmap = null
        super.dismiss()
    }

    /**
     * Returns without showing if the activity is already destroyed, since a dialog cannot attach
     * to it.
     */
    fun toShowBitmap(activity: Activity, srcPath: String) {
        if (activity.isDestroyed) {
            return
        }
        // decodeFile returns null for a missing or unreadable file. The load is then skipped, but
        // the dialog still shows with an empty view.
        bitmap = BitmapFactory.decodeFile(srcPath)
        bitmap?.run {
            vrView?.loadImageFromBitmap(this, options)
        }
        show()
    }
}
