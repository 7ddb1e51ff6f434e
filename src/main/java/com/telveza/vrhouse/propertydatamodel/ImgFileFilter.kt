/*
 * Accepts only files whose names start with "IMG"; the match is case-sensitive and ignores the
 * extension.
 */
package com.telveza.vrhouse.propertydatamodel

import java.io.File
import java.io.FileFilter

internal object ImgFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name.startsWith("IMG")
    }
}
