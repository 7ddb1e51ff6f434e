package com.ralmedex.stone.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Strings, colours, sizes and paths for code that has no Context at hand.
 */
object UIUtils {

    fun getString(@StringRes resId: Int, vararg args: Any?): String {
        val context = Utils.getTopActivityOrApp()
        return if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)
    }

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

    fun dp2px(dp: Float): Int = dp2px(Utils.getApp(), dp)

    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The app's own folder on external storage (internal files folder when there is none).
     */
    val rootPath: String
        get() = (Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).absolutePath

    @JvmName("rootPathOf")
    fun getRootPath(): String = rootPath

    /**
     * The accent colour saved as "#RRGGBB" under "colorAccent"; transparent while none is saved.
     */
    val themeAccentColorInHex: Int
        get() = try {
            Color.parseColor(SPUtil.getString("colorAccent", ""))
        } catch (e: Exception) {
            Color.TRANSPARENT
        }

    @JvmName("themeAccentColorInHexOf")
    fun getThemeAccentColorInHex(): Int = themeAccentColorInHex

    val screenW: Int
        get() = Utils.getApp().resources.displayMetrics.widthPixels

    val screenH: Int
        get() = Utils.getApp().resources.displayMetrics.heightPixels

    @JvmName("screenWOf")
    fun getScreenW(): Int = screenW

    @JvmName("screenHOf")
    fun getScreenH(): Int = screenH

    /**
     * One colour channel as two hex digits, e.g. 10 -> "0a".
     */
    fun intToHexString(value: Int): String {
        val hex = Integer.toHexString(value)
        return if (hex.length < 2) "0$hex" else hex
    }

    /**
     * The file paths a media content Uri stands for, or null when the query finds none.
     */
    fun getPathFromContentUri(uri: Uri): Array<String>? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        Utils.getApp().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val paths = mutableListOf<String>()
            val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                cursor.getString(column)?.let { paths.add(it) }
            }
            return if (paths.isEmpty()) null else paths.toTypedArray()
        }
        return null
    }
}
