/*
 * No-op Action1 for (Int, String) pairs; call ignores any argument, even null.
 */
package com.telveza.vrhouse.measurement.utils

import com.ralmedex.stone.action.Action1

internal object EmptyPairAction : Action1<Pair<Int, String>>{
    override fun call(t: Pair<Int, String>?) {

    }
}
