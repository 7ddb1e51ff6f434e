/*
 * Result handler whose call ignores its argument, so no dialog outcome has any effect.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.ralmedex.stone.action.Action1

internal object RemindResultAction : Action1<Pair<Int, String>> {
    override fun call(result: Pair<Int, String>) {

    }
}
