/*
 * A function object that appends each string it receives to the wrapped StringBuilder.
 */
package com.telveza.vrhouse.propertydatamodel

internal class BuilderAppender(private val builder: StringBuilder) : (String) -> Unit {
    override fun invoke(it: String) {
        builder.append(it)
    }
}
