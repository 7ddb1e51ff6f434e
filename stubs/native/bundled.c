/* Stand-in for the native libraries the camera layer ships as assets and loads one by one
 * (libc++_shared, libavutil, libavcodec, libavformat, libavdevice, libavfilter, libopencv_java4,
 * libswscale; vendor binaries not served). Nothing in Java calls into them; each only has to load.
 * LIB_NAME is set by the build. */
const char *stand_in_library_name(void) { return LIB_NAME; }
