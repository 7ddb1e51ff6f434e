/*
 * Destroys the controller's preview view, and throws if previewView is null.
 */
package com.telveza.vrhouse.capture.insta

class PlayerDestroyRunnable(private val controller: InstaCameraManager2) : Runnable {
    override fun run() {
        controller.previewView!!.destroy()
    }
}
