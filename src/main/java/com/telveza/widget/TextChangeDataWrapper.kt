/*
 * Bundles a character sequence with three mutable integers named start, before and count.
 */
package com.telveza.widget

class TextChangeDataWrapper(var s: CharSequence, var start: Int, var before: Int, var count: Int) {
}
