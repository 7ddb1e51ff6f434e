/*
 * Decodes a drawable resource id into a bitmap scaled to a width and height given in dp. It takes
 * resources from the top activity or the application.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

fun Int.id2Bitmap(w:Float, h:Float): Bitmap {
    val context = Utils.getTopActivityOrApp() as Context
    val bitmap = BitmapFactory.decodeResource(context.resources, this)
    val height = bitmap.height
    val width = bitmap.width
    val dpWidth = UIUtils.dp2px(w)
    val dpHeight = UIUtils.dp2px(h)
    // Each scale factor is target pixels over source pixels, so a 200 px source and a 100 px
    // target give 0.5.
    val scaleWidth = dpWidth.toFloat() / width
    val scaleHeight = dpHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight) // 长和宽放大缩小的比例
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
}
