/*
 * Colors of the view under a toast, passed on to KFToast.
 */
package com.telveza.widget

enum class ColorOfViewUnderToast {
    WHITE, BLACK
}
