/*
 * Maps each Router navigation call to a fixed "aijia/act/..." destination and passes the caller's
 * params and autoFinish flag on to gotoDestination.
 */
package com.telveza.vrhouse.measurement

import com.telveza.vrhouse.measurement.utils.Router

class AiJiaRouter : Router {

    override fun gotoLogin() {
        // Login always passes true for autoFinish, while the other routes take the flag from the
        // caller.
        gotoDestination("aijia/act/login", true)
    }

    override fun gotoPreCapture(params: Array<Pair<String, String>>, autoFinish: Boolean) {
        gotoDestination("aijia/act/prepare", autoFinish, *params)
    }

    override fun gotoPreCheck(params: Array<Pair<String, String>>, autoFinish: Boolean) {
        gotoDestination("aijia/act/precheck", autoFinish, *params)
    }

    override fun gotoHome(autoFinish: Boolean) {
        gotoDestination("aijia/act/home", autoFinish)
    }

}
