/*
 * A shared action that accepts an Int and String pair and ignores it.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.ralmedex.stone.action.Action1

import kotlin.Pair

object RemindAction : Action1<Pair<Int, String>> {
    override fun call(param: Pair<Int, String>) {}
}
