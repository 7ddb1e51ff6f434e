package com.telveza.vrhouse.aicapture

/** Reads the switches of the native worker stand-in (stubs/native/vrnative.c). */
object NativeWorkerProbe {
    external fun cloudAiEnabled(): Boolean
}
