/*
 * Declares a compile-time tag string at package level, needing no instance.
 */
package com.telveza.widget

const val SINGLEADAPTER_TAG = "SingleAdapter"
