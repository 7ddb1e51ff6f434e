/*
 * Debounces clicks by storing each view's last accepted click time as a view tag. Both overloads
 * read and write the same tag, so each sees the clicks the other accepted.
 */
package com.ralmedex.stone.utils

import android.view.View
import com.ralmedex.stone.R

object AntiShakeUtils {
    private const val INTERNAL_TIME = 1000L
    fun isInvalidClick(target: View): Boolean {
        return isInvalidClick(target, INTERNAL_TIME)
    }

    fun isInvalidClick(target: View, internalTime:Long): Boolean {
        var flag = true
        val curClickTime = System.currentTimeMillis()
        val lastClickTime = target.getTag(R.id.last_click_time)
        // The first click on a view is always accepted and starts the timer.
        if(lastClickTime == null) {
            target.setTag(R.id.last_click_time,curClickTime)
            return false
        }

        // With the 1000 ms default, a click at t=1500 after one at t=0 is accepted, while a click
        // at t=800 is rejected.
        if(curClickTime - (lastClickTime as Long) >= internalTime) {
            flag = false
        }
        if(!flag) {
            target.setTag(R.id.last_click_time,curClickTime)
        }

        return flag
    }


    fun isInvalidClick(target: View, func: () -> Unit, internalTime:Long = INTERNAL_TIME) {
        val curClickTime = System.currentTimeMillis()
        val lastClickTime = target.getTag(R.id.last_click_time)
        if(lastClickTime == null) {
            target.setTag(R.id.last_click_time,curClickTime)
            func.invoke()
            return
        }

        // A rejected click does not reset the stored time, so steady tapping still fires once per
        // interval.
        if(curClickTime - (lastClickTime as Long) >= internalTime) {
            func.invoke()
            target.setTag(R.id.last_click_time,curClickTime)
        }
    }
}
