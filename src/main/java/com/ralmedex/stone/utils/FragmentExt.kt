/*
 * Fragment helpers run suspend blocks on the IO or Main dispatcher and start an activity of a
 * reified type with string extras.
 */
package com.ralmedex.stone.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Fragment.ioRun(block: suspend CoroutineScope.() -> Unit){
    // Runs in the fragment's own lifecycle scope, so the block is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}

fun Fragment.uiRun(block: suspend CoroutineScope.() -> Unit){
    // viewLifecycleOwner exists only while the fragment has a view, and the block is cancelled
    // when that view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, String>){
    val intent = Intent(context,T::class.java)
    params.forEach{
        intent.putExtra(it.first,it.second)
    }
    startActivity(intent)
}
