/*
 * Lazily loads regular and bold typefaces from font files in /system/fonts. It first looks for
 * SourceSansPro files, then falls back to Roboto if either style is missing. The results are
 * cached until setBold or setNormal replaces them. getFonts supplies the file listing that
 * getFontsByName searches.
 */
package com.ralmedex.stone.utils

import android.graphics.Typeface
import java.io.File

object FontManager {
    const val DefaultType = "SourceSansPro"
    const val directory = "/system/fonts"

    private var boldStyle: Typeface? = null
    private var normalStyle: Typeface? = null

    fun getBold(): Typeface? {
        if(boldStyle == null) {
            getFontsByName(DefaultType)
        }
        return boldStyle
    }

    fun getNormal(): Typeface? {
        if(normalStyle == null) {
            getFontsByName(DefaultType)
        }
        return normalStyle
    }

    fun setBold(tf: Typeface) {
        boldStyle = tf
    }

    fun setNormal(tf: Typeface) {
        normalStyle = tf
    }

    var fontList = listOf<String>()

    fun getFonts(): List<String> {
        // While fontList is empty, each call lists the directory again.
        if (fontList.isNotEmpty()) return fontList
        return try {
            File(directory).run {
                if (isDirectory) {
                    this.listFiles().map { it.name }
                } else
                    emptyList()
            }
        } catch (e: Exception) {
            // On any failure the listing is empty, so no typeface is loaded.
            e.loge("本地找不到字体")
            emptyList()
        }
    }

    fun init() {
        getFonts()
    }

    @Synchronized
    private fun getFontsByName(name: String) {
        val fonts = getFonts()
        // A file name must contain both the family and the style suffix, as in
        // SourceSansPro-Regular.ttf. The first match in listing order is used.
        fonts.find { it.contains(name) && it.contains("-Regular.ttf") }?.let {
            getFontFile(it)?.run { normalStyle = Typeface.createFromFile(this) }
        }
        fonts.find { it.contains(name) && it.contains("-Bold.ttf") }?.let {
            getFontFile(it)?.run { boldStyle = Typeface.createFromFile(this) }
        }
        // Fall back to Roboto once; stop if Roboto is incomplete as well
        if((normalStyle == null || boldStyle == null) && name != "Roboto") {
            // The name check stops the recursion after one fallback. Any Roboto match overwrites a
            // style that was already found.
            getFontsByName("Roboto")
        }

    }

    fun getFontFile(name: String): File? {
        return File("$directory/$name").run {
            if (exists())
                this
            else
                null
        }
    }

}
