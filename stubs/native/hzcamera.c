/* Stand-in for the HZ camera SDK's native library libHZCamera (vendor binary not served): the
 * preview renderer's JNI functions. The stream reader hands RGB frames of a moving test picture
 * to HZGLFrameRenderer.onFrame until the stream is stopped; the GLES calls only keep the size. */
#include <jni.h>
#include <stdlib.h>
#include <time.h>

#define FRAME_W 64
#define FRAME_H 32

static volatile int reading = 0;
static int surface_w = 0, surface_h = 0;

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeStartReadStream(JNIEnv *env, jobject self, jstring path) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID on_frame = (*env)->GetMethodID(env, cls, "onFrame", "([BIII)V");
    if (on_frame == NULL) return;
    int len = FRAME_W * FRAME_H * 3;
    unsigned char *rgb = malloc(len);
    struct timespec pause = {0, 100 * 1000 * 1000};
    reading = 1;
    for (int n = 0; reading; n++) {
        for (int y = 0; y < FRAME_H; y++)
            for (int x = 0; x < FRAME_W; x++) {
                unsigned char *p = rgb + (y * FRAME_W + x) * 3;
                p[0] = (unsigned char) ((x + n) * 4);
                p[1] = (unsigned char) (y * 8);
                p[2] = (unsigned char) (n * 16);
            }
        jbyteArray frame = (*env)->NewByteArray(env, len);
        (*env)->SetByteArrayRegion(env, frame, 0, len, (const jbyte *) rgb);
        (*env)->CallVoidMethod(env, self, on_frame, frame, len, FRAME_W, FRAME_H);
        (*env)->DeleteLocalRef(env, frame);
        if ((*env)->ExceptionCheck(env)) break;
        nanosleep(&pause, NULL);
    }
    free(rgb);
}

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeStopReadStream(JNIEnv *env, jobject self) {
    reading = 0;
}

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeRelease(JNIEnv *env, jobject self) {
    reading = 0;
    surface_w = surface_h = 0;
}

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeGLESInit(JNIEnv *env, jobject self, jfloat version) {
}

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeGLESRender(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL
Java_com_bralelor_camera_library_previewer_HZGLFrameRenderer_nativeGLESResize(JNIEnv *env, jobject self, jint w, jint h) {
    surface_w = w;
    surface_h = h;
}
