/*
 * Sends the router back to the home screen when the upload-success button is clicked.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.ralmedex.stone.action.Action0

internal object ClickUploadSuccessAction: Action0 {
    override fun call() {
        RouterUtil.router?.gotoHome(true)
    }
}
