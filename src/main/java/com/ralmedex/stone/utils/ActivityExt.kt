/*
 * Extensions start an activity of a reified type with string extras, and can finish the caller.
 * They also dismiss a dialog only when it is showing, and send strings and throwables to Timber.
 */
package com.ralmedex.stone.utils

import android.app.Activity
import android.content.Intent
import com.ralmedex.stone.ui.BaseDialog
import timber.log.Timber

inline fun <reified T : Activity> Activity.startActivityByParams(vararg params: Pair<String, String>){
    val intent = Intent(this,T::class.java)
    params.forEach{
        intent.putExtra(it.first,it.second)
    }
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivityAndFinish(vararg params: Pair<String, String>){
    val intent = Intent(this,T::class.java)
    params.forEach{
        "zwlog -> pairKey : ${it.first} pair value: ${it.second}".logd()
        intent.putExtra(it.first,it.second)
    }
    startActivity(intent)
    // The caller is finished only after the new activity has been started.
    finish()
}


fun BaseDialog.dismissIfShowing(){
    // Comparing with true treats a null dialog as not showing.
    if(dialog?.isShowing == true){
        dismiss()
    }
}



fun String.logd() = Timber.d(this)

fun String.loge() = Timber.e(this)

fun Throwable.loge(msg:String = "") = Timber.e(this,msg)
