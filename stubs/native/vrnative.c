/* Stand-in for the app's native library libvrnative-lib (its build is not part of the sources):
 * the JNI functions of GyrosJavaWorker (AI task worker), KFTracker (SLAM tracker) and
 * PropertyProcessor. Plain: the worker keeps its state flags and writes the tasks it is given into
 * the task file of its context (a JSON array, one task a line) and into the house's own task list
 * (Tasks.txt or ExpressTasks.txt in its folder); it runs no AI, so no task is ever processing.
 * The tracker reports a still camera at the origin with enough landmarks; images pass through
 * (a thumbnail is a copy). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define W(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_GyrosJavaWorker_##name
#define T(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_KFTracker_##name
#define P(name) Java_com_telveza_vrhouse_aicapture_kfaiprocess_PropertyProcessor_##name

static int started = 0, paused = 0, cloud_ai = 0, show_model = 1, ar_running = 1;
static char task_path[1024], floor_plan_task_path[1024];

static void string_field(JNIEnv *env, jobject obj, const char *name, char *out, size_t size) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID id = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
    out[0] = 0;
    if (id == NULL) { (*env)->ExceptionClear(env); return; }
    jstring s = (jstring) (*env)->GetObjectField(env, obj, id);
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, size, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static jboolean bool_field(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID id = (*env)->GetFieldID(env, cls, name, "Z");
    if (id == NULL) { (*env)->ExceptionClear(env); return JNI_FALSE; }
    return (*env)->GetBooleanField(env, obj, id);
}

/*
 * A task file holds a JSON array with one task object a line, the form the Kotlin side reads back
 * (ArrayList<TasksBean>). Rewrites the file with the tasks that do not name the property (all when
 * property_id is NULL) plus extra (if given); reports whether a task named the property.
 */
static int rewrite_tasks(const char *path, const char *property_id, int write, const char *extra) {
    if (path[0] == 0) return 0;
    size_t cap = 1 << 16, len = 0;
    char *kept = malloc(cap), line[4096];
    int found = 0;
    kept[0] = 0;
    FILE *f = fopen(path, "r");
    while (f != NULL && fgets(line, sizeof line, f)) {
        size_t n = strcspn(line, "\n");
        while (n > 0 && line[n - 1] == ',') n--;
        line[n] = 0;
        if (line[0] != '{') continue;
        if (property_id != NULL && strstr(line, property_id)) { found = 1; continue; }
        if (len + n + 3 > cap) { cap = (len + n + 3) * 2; kept = realloc(kept, cap); }
        len += sprintf(kept + len, "%s%s", len ? ",\n" : "", line);
    }
    if (f != NULL) fclose(f);
    if (write && (f = fopen(path, "w")) != NULL) {
        fprintf(f, "[\n%s%s%s\n]\n", kept, (len && extra) ? ",\n" : "", extra ? extra : "");
        fclose(f);
    }
    free(kept);
    return found;
}

static void append_line(const char *path, const char *line) { rewrite_tasks(path, NULL, 1, line); }

/* Keeps the tasks of the file that do not name the property, or reports whether one does. */
static int filter_lines(const char *path, const char *property_id, int remove) {
    int found = rewrite_tasks(path, property_id, 0, NULL);
    if (remove && found) rewrite_tasks(path, property_id, 1, NULL);
    return found;
}

static int copy_file(const char *src, const char *dst) {
    FILE *in = fopen(src, "rb");
    if (in == NULL) return 0;
    FILE *out = fopen(dst, "wb");
    if (out == NULL) { fclose(in); return 0; }
    char buf[65536];
    size_t n;
    while ((n = fread(buf, 1, sizeof buf, in)) > 0) fwrite(buf, 1, n, out);
    fclose(in);
    fclose(out);
    return 1;
}

#define UTF(js, var) const char *var = (*env)->GetStringUTFChars(env, js, NULL)
#define FREE(js, var) (*env)->ReleaseStringUTFChars(env, js, var)

/* ---- GyrosJavaWorker ---- */
JNIEXPORT void JNICALL W(initWorkerWith)(JNIEnv *env, jobject self, jobject context) {
    string_field(env, context, "taskPath", task_path, sizeof task_path);
    string_field(env, context, "floorPlanTaskPath", floor_plan_task_path, sizeof floor_plan_task_path);
    cloud_ai = bool_field(env, context, "cloudAiEnabled");
    show_model = bool_field(env, context, "needShowModel");
    ar_running = bool_field(env, context, "isARRunning");
}
JNIEXPORT void JNICALL W(reloadTasks)(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL W(requirePause)(JNIEnv *env, jobject self) { paused = 1; }
JNIEXPORT jboolean JNICALL W(paused)(JNIEnv *env, jobject self) { return paused; }
JNIEXPORT void JNICALL W(stop)(JNIEnv *env, jobject self) { started = 0; }
JNIEXPORT void JNICALL W(start)(JNIEnv *env, jobject self) { started = 1; paused = 0; }
JNIEXPORT jboolean JNICALL W(isStarted)(JNIEnv *env, jobject self) { return started; }
JNIEXPORT void JNICALL W(resume)(JNIEnv *env, jobject self) { paused = 0; }
JNIEXPORT void JNICALL W(createTask)(JNIEnv *env, jobject self, jstring propertyId, jstring imageName,
        jstring roomName, jstring floorName, jfloat cameraHeight, jboolean useCameraParams,
        jfloat pitch, jfloat roll, jfloat lat, jfloat lon, jfloat heading, jfloat scale,
        jint lastWayPointId, jint currentGroupId, jobject cameraPos, jobject cameraRot,
        jint strategy, jint area, jstring userName, jboolean isExpress, jboolean needFilter) {
    UTF(propertyId, p); UTF(imageName, i); UTF(roomName, r); UTF(floorName, f);
    char line[4096];
    snprintf(line, sizeof line,
             "{\"houseId\":\"%s\",\"imageName\":\"%s\",\"roomName\":\"%s\",\"floorName\":\"%s\","
             "\"cameraHeight\":%g,\"lastWayPointId\":%d,\"groupId\":%d}",
             p, i, r, f, cameraHeight, lastWayPointId, currentGroupId);
    append_line(task_path, line);
    const char *slash = strrchr(task_path, '/');
    if (slash != NULL) {
        char house_tasks[1400];
        snprintf(house_tasks, sizeof house_tasks, "%.*s/%s/%s", (int) (slash - task_path), task_path, p,
                 isExpress ? "ExpressTasks.txt" : "Tasks.txt");
        append_line(house_tasks, line);
    }
    FREE(propertyId, p); FREE(imageName, i); FREE(roomName, r); FREE(floorName, f);
}
JNIEXPORT void JNICALL W(setCloudAiEnabled)(JNIEnv *env, jobject self, jboolean value) { cloud_ai = value; }
JNIEXPORT void JNICALL W(removeHouseTasks)(JNIEnv *env, jobject self, jstring propertyId) {
    UTF(propertyId, p);
    filter_lines(task_path, p, 1);
    filter_lines(floor_plan_task_path, p, 1);
    FREE(propertyId, p);
}
JNIEXPORT void JNICALL W(rebuildHouseTasks)(JNIEnv *env, jobject self, jstring propertyId) {}
JNIEXPORT void JNICALL W(addFloorPlanTask)(JNIEnv *env, jobject self, jstring propertyId,
        jstring style, jint strategy, jint area) {
    UTF(propertyId, p); UTF(style, s);
    char line[1024];
    snprintf(line, sizeof line, "{\"propertyId\":\"%s\",\"floorPlanStyle\":\"%s\"}", p, s);
    append_line(floor_plan_task_path, line);
    FREE(propertyId, p); FREE(style, s);
}
JNIEXPORT jobject JNICALL W(processingTask)(JNIEnv *env, jobject self) { return NULL; }
JNIEXPORT jboolean JNICALL W(finished)(JNIEnv *env, jobject self, jstring propertyId) {
    UTF(propertyId, p);
    int pending = filter_lines(task_path, p, 0);
    FREE(propertyId, p);
    return !pending;
}
JNIEXPORT void JNICALL W(outputLog)(JNIEnv *env, jobject self, jstring id, jint level, jstring content, jstring tag) {}
JNIEXPORT void JNICALL W(processingShootFramesForPropertyId)(JNIEnv *env, jobject self, jstring id, jobject frames) {}
JNIEXPORT jint JNICALL W(processRemovePoint)(JNIEnv *env, jobject self, jstring id, jstring image,
        jfloat height, jint strategy, jboolean express) { return 0; }
JNIEXPORT void JNICALL W(changeNeedShowModel)(JNIEnv *env, jobject self, jboolean value) { show_model = value; }
JNIEXPORT jint JNICALL W(processRenamePoint)(JNIEnv *env, jobject self, jstring id, jstring image,
        jfloat height, jint strategy, jboolean express, jstring newName) { return 0; }
JNIEXPORT void JNICALL W(setIsARRunning)(JNIEnv *env, jobject self, jboolean value) { ar_running = value; }
JNIEXPORT jstring JNICALL W(calibratedPanoramaImage)(JNIEnv *env, jobject self, jboolean useParams,
        jstring id, jstring imageFileName, jfloat pitch, jfloat roll) { return imageFileName; }

/* Read by the tests' probe: the worker's switches. */
JNIEXPORT jboolean JNICALL Java_com_telveza_vrhouse_aicapture_NativeWorkerProbe_cloudAiEnabled(JNIEnv *env, jobject self) { return cloud_ai; }

/* ---- KFTracker ---- */
static int tracker_started = 0;
static jobject new_default(JNIEnv *env, const char *cls_name) {
    jclass cls = (*env)->FindClass(env, cls_name);
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    return (*env)->NewObject(env, cls, ctor);
}
JNIEXPORT jboolean JNICALL T(initWithAIFile)(JNIEnv *env, jobject self, jstring a, jstring b, jstring c, jstring d) { return JNI_TRUE; }
JNIEXPORT void JNICALL T(init)(JNIEnv *env, jobject self) {}
JNIEXPORT jboolean JNICALL T(started)(JNIEnv *env, jobject self) { return tracker_started; }
JNIEXPORT jboolean JNICALL T(initialized)(JNIEnv *env, jobject self) { return JNI_TRUE; }
JNIEXPORT void JNICALL T(start)(JNIEnv *env, jobject self) { tracker_started = 1; }
JNIEXPORT void JNICALL T(stop)(JNIEnv *env, jobject self) { tracker_started = 0; }
JNIEXPORT jfloat JNICALL T(scale)(JNIEnv *env, jobject self) { return 1.48f; }
JNIEXPORT jboolean JNICALL T(isLost)(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jobject JNICALL T(getCameraInfo)(JNIEnv *env, jobject self) {
    return new_default(env, "com/telveza/vrhouse/aicapture/datamodel/CameraInfo");
}
JNIEXPORT jobject JNICALL T(landmarks)(JNIEnv *env, jobject self) {
    jclass cls = (*env)->FindClass(env, "com/telveza/vrhouse/aicapture/datamodel/MarksData");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(II)V");
    return (*env)->NewObject(env, cls, ctor, 1000, 100);
}
JNIEXPORT void JNICALL T(getShootFrameInfoListFromC)(JNIEnv *env, jobject self, jstring path, jobject result) {}
JNIEXPORT void JNICALL T(getWayPointInfoListFromC)(JNIEnv *env, jobject self, jstring path, jobject result) {}
JNIEXPORT void JNICALL T(getKeyFrames)(JNIEnv *env, jobject self, jobject result) {}
JNIEXPORT void JNICALL T(trackBitmap)(JNIEnv *env, jobject self, jobject frame, jint counter) {}
JNIEXPORT void JNICALL T(save)(JNIEnv *env, jobject self) {}
JNIEXPORT jint JNICALL T(getLastGroupIDFromSF)(JNIEnv *env, jobject self, jstring path) { return 0; }
JNIEXPORT jint JNICALL T(getLastCaptureWPId)(JNIEnv *env, jobject self, jstring path) { return 0; }
JNIEXPORT void JNICALL T(createWayPointGroup)(JNIEnv *env, jobject self, jstring path) {}
JNIEXPORT void JNICALL T(saveTrackingStateToPath)(JNIEnv *env, jobject self, jstring path, jobject a,
        jobject b, jobject c, jobject d) {}
JNIEXPORT jboolean JNICALL T(isCoreInitialized)(JNIEnv *env, jobject self) { return tracker_started; }

/* ---- PropertyProcessor ---- */
JNIEXPORT void JNICALL P(refreshProcessDataAndViewData)(JNIEnv *env, jobject self, jstring id) {}
JNIEXPORT jobject JNICALL P(getFixedRotaion)(JNIEnv *env, jobject self, jfloat pitch, jfloat roll, jfloat heading) {
    jclass cls = (*env)->FindClass(env, "com/telveza/vrhouse/aicapture/mathmodel/Vector3");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(FFF)V");
    return (*env)->NewObject(env, cls, ctor, pitch, heading, roll);
}
JNIEXPORT jboolean JNICALL P(checkPhonePhoto)(JNIEnv *env, jobject self, jobject bitmap, jint scale) { return JNI_FALSE; }
/* A new bitmap (a copy at the size given): the caller recycles the one it passes in. */
JNIEXPORT jobject JNICALL P(createThumbnailImage)(JNIEnv *env, jobject self, jobject bitmap) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jmethodID config = (*env)->GetMethodID(env, cls, "getConfig", "()Landroid/graphics/Bitmap$Config;");
    jmethodID copy = (*env)->GetMethodID(env, cls, "copy", "(Landroid/graphics/Bitmap$Config;Z)Landroid/graphics/Bitmap;");
    return (*env)->CallObjectMethod(env, bitmap, copy, (*env)->CallObjectMethod(env, bitmap, config), JNI_FALSE);
}
JNIEXPORT jstring JNICALL P(resizeFloorPlanImage)(JNIEnv *env, jobject self, jstring src, jstring dst) {
    UTF(src, s); UTF(dst, d);
    int ok = copy_file(s, d);
    FREE(src, s); FREE(dst, d);
    return ok ? dst : src;
}
JNIEXPORT void JNICALL P(obtainVideo)(JNIEnv *env, jobject self, jstring video, jstring images) {}
JNIEXPORT void JNICALL P(filteringPanoramaImage)(JNIEnv *env, jobject self, jstring src, jstring dst, jint w, jint h) {
    UTF(src, s); UTF(dst, d);
    copy_file(s, d);
    FREE(src, s); FREE(dst, d);
}
