/*
 * Manages a process-wide panorama processor bound to one camera device. It keeps per-device
 * calibration folders, fetches and unpacks the camera's calibration table, and queues panorama
 * stitches, thumbnail stitches and preview calibrations as tasks on one worker. Setup runs in two
 * stages: setupProcessor resets the folders and requests the table, then CommandResultHandler
 * posts a SetupTask that unpacks it and reports through the weakly held delegate. The task classes
 * read private state through the static accessors. The calibration flags and currentResolution
 * record what the shared StitchEngine holds, so releaseResources can undo exactly that.
 */
package com.bralelor.camera.library.photoprocessor;

import android.text.TextUtils;
import android.util.Log;

import com.bralelor.camera.library.cameramanager.HZCameraEvent;
import com.bralelor.camera.library.cameramanager.HZCameraManager;
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback;
import com.bralelor.camera.library.common.StringUtil;
import com.bralelor.camera.library.stitcher.StitchEngine;
import com.bralelor.camera.library.util.FileUtil;
import com.bralelor.camera.library.util.ProgressThread;
import com.bralelor.camera.library.util.SerialWorker;
import com.bralelor.camera.library.util.TimeoutMonitor;

import java.io.File;
import java.lang.ref.WeakReference;

import lombok.SneakyThrows;

@SuppressWarnings({"WeakerAccess", "unused"})
public class HZPhotoProcessor {

    /**
     * ========================================================
     * Type definitions
     * ========================================================
     */

    public enum PanoramaResolution {
        /**
         * Each size is passed as width to the EXIF helper, and halved as height, when a stitch
         * finishes. It also picks the calibration folder through getSizeSuffix; for example, k8000
         * maps to a folder named cali_8k.
         */
        k2000(2000),
        k4000(4000),
        k8000(8000);
        private final int size;
        PanoramaResolution(int size) { this.size = size; }
        public int getValue() {return size;}
    }


    // A setup that reaches SetupTask reports kStart, then any number of kProgress, then kSucceed
    // or kFailed. kAlreadyStart answers a setupProcessor call made while another setup is running.
    // Only kSucceed and kFailed clear setupInProgress.
    public enum SetupState {
        kStart,
        kProgress,
        kSucceed,
        kFailed,
        kAlreadyStart
    }

    // Receives setup states from notifySetupState. The processor keeps only a weak reference, so
    // the caller must hold the delegate itself or the events are dropped.
    public interface IProcessorDelegate {
        void onProcessorSetupStart(String id);
        void onProcessorSetupProgress(String id, int percentage);
        void onProcessorSetupSucceed(String id, String version);
        void onProcessorSetupFailed(String id, int error);
        void onProcessorSetupAlreadyStart(String id);
    }

    // Gets the outcome of one PanoramaStitchTask: the output JPEG path on success. On failure it
    // gets 3001 (prepare failed), 3005 (source folder unusable), 3004 (stitch failed) or 3006
    // (timed out).
    public interface IProcessorStitchPhotoResult {
        void onStitchProgress(int progress);
        void onStitchSucceed(String path);
        void onStitchFailed(int error);
    }

    // The size argument is previewSizes at the same index. Failure is reported with 3002 when the
    // preview stitch calibration cannot be loaded.
    public interface IProcessorStitchPreviewPhotoResult {
        void onPreviewPhotoStitched(byte[] data, int index, int size);
        void onStitchPreviewPhotoFailed(int error);
    }

    // Width and height come from the preview calibration handle, not from the input frame.
    public interface IProcessorCalibrationResult {
        void onPreviewCalibrated(byte[] data, int width, int height);
    }

    /**
     * ========================================================
     * Default parameters
     * ========================================================
     */

    public static final int DEFAULT_PREVIEW_RESOLUTION_WIDTH = 500;
    // These two values and the thumbnail width are passed to unpackCalibrationTable by SetupTask.
    public static final int DEFAULT_PREVIEW_RESOLUTION_HEIGHT = 676;
    public static final int DEFAULT_STITCHED_THUMBNAIL_RESOLUTION_WIDTH = 2000;

    /**
     * ========================================================
     * Members
     * ========================================================
     */

    private static HZPhotoProcessor   sharedInstance;
    // Set by the app through setTotalAvailableMemSize. A stitch asks the engine for fast mode only
    // when this is at least 2.0; while unset it stays 0, so fast mode is never used.
    private static float totalAvailableMemSize;


    // Taken from StitchEngine.getInstance in the constructor. The flags and currentResolution
    // below record which calibrations this processor has loaded into it.
    private StitchEngine              engine;
    // Runs every queued setup, stitch, thumbnail and calibration task. releaseResources quits it
    // and sets it to null.
    private SerialWorker                   worker;
    private StitchEngine.PreviewCalibration           calibrationHandle;
    // Progress thread that exists only between startWorker and stopWorker, which SetupTask calls
    // around the unpack.
    private ProgressThread                   workerThread;

    // Kept so the processor holds a strong reference to the handler it passes to the camera
    // manager; the handler refers back only weakly.
    private CommandResultHandler        commandCallback;
    private WeakReference<IProcessorDelegate>    delegateRef;

    // Resolution whose stitch calibration is prepared in the engine, or null when none is.
    private PanoramaResolution      currentResolution = null;
    private HZDefaultPhotoExifHelper exifHelper;

    private String              deviceId;
    private String              homeDir;
    private String              calibPacketDir;
    private String              previewCalibDir;
    private String              version;

    // calibrationLoaded tracks the preview stitch calibration used by PreviewStitchTask, and
    // previewCalibrationLoaded tracks the preview calibration used by CalibrationTask. The two are
    // loaded and released separately; calibrationHandle is non-null exactly while the latter is
    // true.
    private boolean             calibrationLoaded = false;
    private boolean             previewCalibrationLoaded = false;
    // True from an accepted setupProcessor call until kSucceed or kFailed is dispatched, or until
    // releaseResources.
    private boolean             setupInProgress = false;
    private boolean             fastMode = false;

    // Calibration tasks reserved by calibratePreview and not yet finished by CalibrationTask. Both
    // sides change it while holding this processor's monitor.
    private int                 pendingPreviewCount = 0;
    // Size per preview index, read from the engine in ensureCalibrationLoaded and reported with
    // each stitched thumbnail.
    private int[]               previewSizes;
    private ProgressThread.ProgressProvider         progressListener;

    // Lazily creates the shared instance under the class lock. An instance made here stays unbound
    // until bindDevice or switchToDevice sets its device.
    public static HZPhotoProcessor sharedProcessor() {
        synchronized (HZPhotoProcessor.class) {
            if (sharedInstance == null) {
                sharedInstance = new HZPhotoProcessor();
            }
        }

        return sharedInstance;
    }

    // Returns the shared processor bound to deviceId, or null for an empty id. A matching instance
    // is returned as is. One bound to another device is released and replaced, while an unbound
    // one is reused and bound in place.
    public static HZPhotoProcessor switchToDevice(String processorDir, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        synchronized (HZPhotoProcessor.class) {
            if (sharedInstance == null || sharedInstance.deviceId == null || !sharedInstance.deviceId.equals(deviceId)) {
                if (sharedInstance != null && sharedInstance.deviceId != null) {
                    sharedInstance.releaseResources();
                    sharedInstance = null;
                }

                if (sharedInstance == null) {
                    sharedInstance = new HZPhotoProcessor();
                }

                try {
                    // bindDevice throws only when the instance is already bound to a different id,
                    // which cannot be the case for a new or unbound instance.
                    sharedInstance.bindDevice(processorDir, deviceId);

                } catch (HZPhotoProcessorException e) {
                    //  never get here.
                }
            }

            return sharedInstance;
        }
    }

    // Drops the shared instance only when it is bound to this device. It then deletes that
    // device's folder under processorDir and returns whether the deletion succeeded. An empty id
    // deletes nothing and returns false.
    public static boolean removeProcessorEnv(String processorDir, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        if (sharedInstance != null && deviceId.equals(sharedInstance.deviceId)) {
            sharedInstance.releaseResources();
            sharedInstance = null;
        }

        return FileUtil.deleteDir(FileUtil.joinPath(processorDir, deviceId));
    }

    public static void setTotalAvailableMemSize(float size) {
        totalAvailableMemSize = size;
    }

    // Private, so instances come only from sharedProcessor and switchToDevice; each new instance
    // gets its own worker and progress listener.
    private HZPhotoProcessor() {
        engine = StitchEngine.getInstance();
        Log.w("HZPhotoProcessor", StringUtil.builder("============> Photo processor sdk version: ").append(engine.getVersion()).toString());

        this.exifHelper = new HZDefaultPhotoExifHelper();

        if (worker == null) {
            worker = new SerialWorker("HZPhotoProcessor");
        }

        progressListener = new ProcessorProgressListener(this);
    }

    // Binds once. The first non-empty id sets the home folder to processorDir joined with the id,
    // with cali_packet and cali_preview under it. The same id again does nothing, a different id
    // throws HZPhotoProcessorException through SneakyThrows, and an empty id is ignored.
    @SneakyThrows
    public void bindDevice(String processorDir, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        if (this.deviceId != null) {
            if (!this.deviceId.equals(deviceId)) {
                throw new HZPhotoProcessorException("Processor cannot bind to different devices.");
            }

        } else {
            this.deviceId = deviceId;
            this.homeDir = FileUtil.joinPath(processorDir, deviceId);
            this.calibPacketDir = this.homeDir + "/cali_packet/";
            this.previewCalibDir = this.homeDir + "/cali_preview/";
        }
    }

    public String deviceId() {
        return deviceId;
    }

    // Starts the two-stage setup for targetVersion. Being synchronized, concurrent calls are
    // ordered, and only the first passes the setupInProgress check. The rest get kAlreadyStart
    // with 3008, leaving the running setup untouched.
    public synchronized void setupProcessor(String targetVersion, IProcessorDelegate delegate) {
        String tag = StringUtil.builder("Setup photo processor. [").append(targetVersion).append("]").toString();

        // A null delegate keeps whichever delegate an earlier call registered.
        if (delegate != null) {
            this.delegateRef = new WeakReference<>(delegate);
        }

               if (setupInProgress) {
            notifySetupState(SetupState.kAlreadyStart, deviceId, 3008, null, 0);
            return;

        } else {
            setupInProgress = true;
        }

        //  初始化本地资源目录
        if (TextUtils.isEmpty(homeDir)) {
            Log.w("HZPhotoProcessor", StringUtil.builder("Create camera home failed. (").append(deviceId).append(")").toString());

        } else {
            // Everything under the device home is deleted first. Then the 2k and 8k calibration
            // folders, the two that SetupTask writes, are recreated along with the preview folder.
            File home = new File(homeDir);
            if (home.exists()) {
                FileUtil.deleteDir(homeDir);
            }

            FileUtil.createDir(getCalibDirFor(homeDir, PanoramaResolution.k2000));
            FileUtil.createDir(getCalibDirFor(homeDir, PanoramaResolution.k8000));
            FileUtil.createDir(previewCalibDir);
        }

        //  请求拍摄端矫正表
        if (TextUtils.isEmpty(targetVersion)) {
            // An empty version fails at once with 3007, after the folders have already been reset.
            Log.w("HZPhotoProcessor", "Try to setup processor with invalid version.");
            notifySetupState(SetupState.kFailed, deviceId, 3007, null, 0);

        } else {
            this.version = targetVersion;

            // The table is requested into calibPacketDir. CommandResultHandler then posts
            // SetupTask on success, or fails the setup with the error code it receives.
            HZCameraManager
                    .sharedManager()
                    .requestCalibrationTable(this.calibPacketDir, targetVersion, (commandCallback = new CommandResultHandler(this)));
        }
    }

    // Loads the preview stitch calibration from previewCalibDir and caches success, meaning an
    // engine result of 0. While not loaded, each call retries and refreshes previewSizes.
    public static boolean ensureCalibrationLoaded(HZPhotoProcessor processor) {
        if (!processor.calibrationLoaded) {
            int result = processor.engine.loadPreviewStitchCalibration(processor.previewCalibDir);

            processor.calibrationLoaded = (result == 0);

            processor.previewSizes = processor.engine.getPreviewSizes();
        }

        return processor.calibrationLoaded;
    }

    // Makes the engine's stitch calibration match resolution. With k2000 prepared and k8000
    // requested, the 2k calibration is released and prepareStitch runs with calibPacketDir and the
    // cali_8k folder. Asking for k2000 again returns true without touching the engine. On failure
    // currentResolution stays null, so the next call retries.
    public static boolean prepareCalibration(HZPhotoProcessor processor, PanoramaResolution resolution) {
        if (processor.currentResolution != null && processor.currentResolution != resolution) {
            processor.clearCurrentResolution();
        }

        // Already prepared for this resolution counts as success
        boolean prepareResult = true;
        if (processor.currentResolution == null) {
            String calibDir = processor.getCalibDirFor(processor.homeDir, resolution);

            prepareResult = (processor.engine.prepareStitch(processor.calibPacketDir, calibDir) == 0);

            if (prepareResult) {
                processor.currentResolution = resolution;
            }
        }

        return prepareResult;
    }

    // Releases the prepared stitch calibration so prepareCalibration can load another resolution.
    private void clearCurrentResolution() {
        if (currentResolution != null) {
            engine.releaseStitchCalibration();
            currentResolution = null;
        }
    }

    // Undoes everything this processor loaded into the engine and stops both threads. Both callers
    // discard the instance right after, as its worker is quit and set to null.
    private void releaseResources() {
        if (currentResolution != null) {
            engine.releaseStitchCalibration();
            currentResolution = null;
        }

        if (calibrationLoaded) {
            calibrationLoaded = false;
            engine.releasePreviewStitchCalibration();
        }

        if (previewCalibrationLoaded) {
            previewCalibrationLoaded = false;
            calibrationHandle = null;
            engine.releasePreviewCalibration();

            pendingPreviewCount = 0;
        }

        setupInProgress = false;

        if (workerThread != null) {
            workerThread.cancel();
            workerThread = null;
        }

        if (worker != null) {
            worker.quit();
            worker = null;
        }
    }

    // Forwards a setup state to the delegate if it is still reachable. error is used only for
    // kFailed, version only for kSucceed and step only for kProgress.
    private void notifySetupState(SetupState state, String id, int error, String version, int step) {
        String tag = "Setup processor [" + deviceId + "] result: " + state;

        // Terminal states clear the flag before the delegate lookup, so a new setup is allowed
        // even when the delegate has been collected.
        if (state == SetupState.kSucceed || state == SetupState.kFailed) {
            setupInProgress = false;
        }

        if (delegateRef != null) {
            IProcessorDelegate delegate = delegateRef.get();

            if (delegate != null) {
                switch (state) {
                    case kStart:
                        delegate.onProcessorSetupStart(id);
                        break;

                    case kProgress:
                        delegate.onProcessorSetupProgress(id, step);
                        break;

                    case kSucceed:
                        delegate.onProcessorSetupSucceed(id, version);
                        break;

                    case kFailed:
                        delegate.onProcessorSetupFailed(id, error);
                        break;

                    case kAlreadyStart:
                        delegate.onProcessorSetupAlreadyStart(id);
                        break;
                }
            }
        }
    }

    // Trims the folder and ensures a trailing separator so names can be appended directly:
    // "/sdcard/pano" becomes "/sdcard/pano/". A null or empty folder gives an empty string.
    private String normalizeDir(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return "";
        }

        dir = dir.trim();
        String separator = File.separator;

        if (!dir.endsWith(separator)) {
            dir = StringUtil.builder(dir).append(separator).toString();
        }

        return dir;
    }

    // Returns the path of the first entry listFiles gives, used as the EXIF source for the
    // stitched panorama. File.listFiles promises no order, so this is whichever entry comes first.
    // Returns null when the folder is missing, unreadable or empty.
    private String findFirstImage(String inpuDir) {
        if (TextUtils.isEmpty(inpuDir)) {
            return null;
        }

        inpuDir = inpuDir.trim();

        File dir = new File(inpuDir);
        if (!dir.exists() || !dir.isDirectory() || !dir.canRead()) {
            return null;
        }

        File[] children = dir.listFiles();

        if (children == null || children.length <= 0) {
            return null;
        }

        String imageName = children[0].getPath();

        String tag = "First image name: " + imageName;

        return imageName;
    }

    // Builds the calibration folder for a resolution under home, ending in a slash. For k8000 it
    // is home joined with cali_8k, then "/". A null resolution gives home joined with an empty
    // name, plus "/".
    private String getCalibDirFor(String home, PanoramaResolution resolution) {
        if (resolution == null) {
            return FileUtil.joinPath(home, "") + "/";
        }

        String calibName = StringUtil.builder("cali").append(getSizeSuffix(resolution)).toString();
        return FileUtil.joinPath(home, calibName) + "/";
    }

    // Gives the folder and file suffix. For 2000, 2000 / 1000 = 2 with no remainder, so "_2k". A
    // size like 2500 would give 25 and "_25k", but every current enum value is a multiple of 1000.
    private String getSizeSuffix(PanoramaResolution resolution) {
        int size = resolution.getValue();

        int k = size / 1000;
        if (size % 1000 != 0) {
            k = size / 100;
        }

        return "_" + k + "k";
    }

    // Called from CommandResultHandler when the table request fails. The camera's error code
    // reaches the delegate unchanged.
    private void failSetup(int error) {
        notifySetupState(SetupState.kFailed, deviceId, error, null, 0);
    }

    // Runs the unpack stage on the worker once the calibration table has arrived.
    private void postSetupTask() {
        worker.post(new SetupTask(this));
    }

    // Creates a progress thread only when none exists, so repeated calls do not stack threads.
    public static void startWorker(HZPhotoProcessor processor) {
        if (processor.workerThread == null) {
            processor.workerThread = new ProgressThread(processor.progressListener);
            processor.workerThread.start();
        }
    }

    public static void stopWorker(HZPhotoProcessor processor) {
        if (processor.workerThread != null) {
            processor.workerThread.cancel();
            processor.workerThread = null;
        }
    }

    // Accessors through which the task classes in this package read the processor's private state.
    public static String getDeviceId(HZPhotoProcessor processor) {
        return processor.deviceId;
    }

    public static String getHomeDir(HZPhotoProcessor processor) {
        return processor.homeDir;
    }

    public static String getCalibPacketDir(HZPhotoProcessor processor) {
        return processor.calibPacketDir;
    }

    public static String getPreviewCalibDir(HZPhotoProcessor processor) {
        return processor.previewCalibDir;
    }

    public static String getVersion(HZPhotoProcessor processor) {
        return processor.version;
    }

    public static StitchEngine getEngine(HZPhotoProcessor processor) {
        return processor.engine;
    }

    public static StitchEngine.PreviewCalibration getCalibrationHandle(HZPhotoProcessor processor) {
        return processor.calibrationHandle;
    }

    public static int[] getPreviewSizes(HZPhotoProcessor processor) {
        return processor.previewSizes;
    }

    // Returns the count before decrementing, e.g. 2 when it drops from 2 to 1. It locks the same
    // monitor as calibratePreview and setupProcessor.
    public static int decrementPendingCount(HZPhotoProcessor processor) {
        synchronized (processor) {
            return processor.pendingPreviewCount--;
        }
    }

    public static void dispatchSetupState(HZPhotoProcessor processor, SetupState state, String id, int error, String version, int step) {
        processor.notifySetupState(state, id, error, version, step);
    }

    public static String getCalibDirOf(HZPhotoProcessor processor, String home, PanoramaResolution resolution) {
        return processor.getCalibDirFor(home, resolution);
    }

    // The three entry points differ only in target resolution and forced fast mode: 8000 normal,
    // 2000 normal and 8000 fast.
    public boolean genPanoramaPhoto(String photoDir, IProcessorStitchPhotoResult callback) {
        return startStitch(photoDir, callback, PanoramaResolution.k8000, false);
    }

    public boolean genPanoramaPhoto2k(String photoDir, IProcessorStitchPhotoResult callback) {
        return startStitch(photoDir, callback, PanoramaResolution.k2000, false);
    }

    public boolean genPanoramaPhotoWithFastMode(String photoDir, IProcessorStitchPhotoResult callback) {
        return startStitch(photoDir, callback, PanoramaResolution.k8000, true);
    }

    // Validates the inputs and queues one PanoramaStitchTask. A true result only means the task
    // was queued; the outcome arrives later through the callback.
    private boolean startStitch(String photoDir, IProcessorStitchPhotoResult callback, PanoramaResolution dstResolution, boolean forceFastMode) {
        String photo = photoDir;

        if (TextUtils.isEmpty(photo)) {
            Log.w("HZPhotoProcessor", "Try to gen panorama image with empty source photo.");
            return false;
        }

        if (callback == null) {
            Log.w("HZPhotoProcessor", "You must handle the stitching result.");
            return false;
        }

        PanoramaStitchTask task = new PanoramaStitchTask(photo, dstResolution, callback, forceFastMode);

        // Registered right before posting. startTime stays 0 until the task starts running on the
        // worker.
        TimeoutMonitor.getInstance().add(task);
        worker.post(task);

        return true;
    }

    public static float getTotalAvailableMemSize() {
        return totalAvailableMemSize;
    }

    // Queues one thumbnail stitch. Index 0 makes the task reset the engine's preview stitch first,
    // so a new sequence must start at 0.
    public boolean genThumbnail(byte[] data, int index, IProcessorStitchPreviewPhotoResult callback) {
        if (data == null) {
            Log.w("HZPhotoProcessor", "Try to gen thumbnail with empty data.");
            return false;

        } else if (callback == null) {
            Log.w("HZPhotoProcessor", "You must handle the stitching result.");
            return false;
        }

        worker.post(new PreviewStitchTask(this, index, callback, data));
        return true;
    }

    public void turnOnFastMode() {
        fastMode = true;
    }

    public void turnOffFastMode() {
        fastMode = false;
    }

    // Loads the preview calibration on first use, retrying on later calls if it fails, then
    // reserves a pending slot before posting. With three tasks pending, a fourth call returns
    // false without queueing. The slot is freed by CalibrationTask after its callback.
    public boolean calibratePreview(final byte[] data, final IProcessorCalibrationResult callback) {
        if (!previewCalibrationLoaded) {
            calibrationHandle = engine.loadPreviewCalibration(previewCalibDir);
            previewCalibrationLoaded = (calibrationHandle != null);
        }

        if (!previewCalibrationLoaded) {
            return false;
        }

        // At most three calibration tasks may be pending at once
        synchronized (this) {
            if (pendingPreviewCount >= 3) {
                return false;
            }

            pendingPreviewCount += 1;
        }

        worker.post(new CalibrationTask(this, data, callback));
        return true;
    }

    public void needGYROCalibrate(boolean yes) {
        engine.setGyroCalibrationEnabled(yes);
    }

    public void needRemovePurpleEdge(boolean yes) {
        engine.setPurpleEdgeRemovalEnabled(yes);
    }

    // Adds the logo through the engine, then copies the default EXIF data from dayw to originPath
    // whatever the engine returned. The result reflects only the logo step.
    public boolean addLogoForPanoramaImage(String dayw, String branchName, String originPath) {
        int ok = engine.addLogo(dayw, branchName, originPath);
        exifHelper.copyDefaultExifInfo(dayw, originPath);

        return (ok == 0);
    }

    // Passes the 8000 panorama size and the fixed value 15 to the engine; true means it returned
    // 0.
    public boolean transferLogo(String dayw, String proportion) {
        int k = PanoramaResolution.k8000.getValue();

        return engine.transferLogo(dayw, proportion, k, 15) == 0;
    }

    // Stitches one folder of source photos into a panorama on the worker, while TimeoutMonitor may
    // cancel it from another thread. As an inner class it uses the outer processor's engine, EXIF
    // helper and global fast mode flag.
    public class PanoramaStitchTask implements Runnable, TimeoutMonitor.Task {
        private String          sourceDir;
        private PanoramaResolution  resolution;
        private volatile IProcessorStitchPhotoResult resultCallback;
        /**
         * Per-task flag that shadows the processor field of the same name, which run reads through
         * HZPhotoProcessor.this.
         */
        private boolean fastMode;

        private long startTime = 0;
        /**
         * Set by onTimeout. Once true, run reports nothing and leaves endStitch to the timeout
         * path.
         */
        private volatile boolean cancelled = false;

        public PanoramaStitchTask(String photoDir, PanoramaResolution dstResolution, IProcessorStitchPhotoResult callback, boolean needFastMode) {
            sourceDir = photoDir;
            resolution = dstResolution;
            resultCallback = callback;
            fastMode = needFastMode;
        }

        /**
         * Copies the callback to a local first because onTimeout may null the field from another
         * thread between the check and the call.
         */
        public static void notifyProgress(PanoramaStitchTask task, int progress) {
            IProcessorStitchPhotoResult callback = task.resultCallback;
            if (callback != null) {
                callback.onStitchProgress(progress);
            }
        }

        @Override
        public void run() {
            startTime = System.currentTimeMillis();

            String rawDir = normalizeDir(this.sourceDir);

            // Each early exit reports its error and unregisters the task itself, since the removal
            // at the end of run is not reached.
            if (prepareCalibration(HZPhotoProcessor.this, resolution) == false) {
                Log.e("HZPhotoProcessor", "Prepare stitch failed.");
                reportResult(3001, null);
                TimeoutMonitor.getInstance().remove(this);
                return;
            }

            File sourceDir = new File(rawDir);
            // The folder must also be writable, because the result is expected as mosaic.jpg
            // inside it and is renamed there.
            if (!sourceDir.exists() || !sourceDir.isDirectory() || !sourceDir.canRead() || !sourceDir.canWrite()) {
                reportResult(3005, null);
                Log.e("HZPhotoProcessor", "Resource photos invalid.");
                TimeoutMonitor.getInstance().remove(this);
                return;
            }

            ProcessorProgressListener2 progressListener = new ProcessorProgressListener2(this);
            int ok = -1;
            // Fast stitching needs the task flag or the global flag, plus at least 2.0 of
            // available memory. Otherwise the normal stitch runs.
            if (fastMode || HZPhotoProcessor.this.fastMode) {
                // Fast stitching only with at least 2.0 of available memory
                if (getTotalAvailableMemSize() >= 2.0) {
                    ok = engine.stitch(rawDir, true, progressListener);
                } else {
                    ok = engine.stitch(rawDir, false, progressListener);
                }
            } else {
                ok = engine.stitch(rawDir, false, progressListener);
            }

            if (ok == 0) {
                // For k2000 and rawDir "/p/", EXIF is copied from the folder's first entry into
                // /p/mosaic.jpg, and 2000 by 1000 is written. The file is then renamed to
                // /p/mosaic_2k.jpg.
                String postfix = getSizeSuffix(resolution);
                String qualifiedName = rawDir + "mosaic" + postfix + ".jpg";
                String originName = rawDir + "mosaic.jpg";

                String sampleName = findFirstImage(rawDir);

                exifHelper.copyDefaultExifInfo(sampleName, originName);
                exifHelper.writeXHWPhotoDimension(originName, resolution.getValue(), resolution.getValue() / 2);

                boolean renameResult = false;
                if (!TextUtils.isEmpty(originName) && !TextUtils.isEmpty(qualifiedName)) {
                    File originFile = new File(originName);
                    if (originFile.exists()) {
                        File qualified = new File(qualifiedName);

                        // An existing file with the target name is deleted first. If that or the
                        // rename fails, the unrenamed mosaic.jpg path is reported, still as
                        // success.
                        if (!qualified.exists() || qualified.delete()) {
                            renameResult = originFile.renameTo(qualified);
                        }
                    }
                }

                // After a timeout the callback has already received 3006, so no result is sent.
                if (!cancelled) {
                    if (renameResult) {
                        reportResult(0, qualifiedName);

                    } else {
                        reportResult(0, originName);
                    }
                }

                String tag = "Move file from: [" + originName + "] to: [" + qualifiedName + "] result: " + renameResult;

            } else if (!cancelled) {
                reportResult(3004, null);
            }

            // onTimeout already called endStitch for a cancelled task, so it is called here only
            // otherwise.
            if (!cancelled) {
                engine.endStitch();
            }

            TimeoutMonitor.getInstance().remove(this);
        }

        @Override
        public int getTimeout() {
            // 90 seconds, in milliseconds.
            return 90 * 1000;
        }

        @Override
        public long getStartTime() {
            return startTime;
        }

        /**
         * Marks the task cancelled, reports 3006 and clears the callback so later reportResult
         * calls do nothing, then ends the engine's stitch. It shares the task's lock with
         * reportResult, so the two never run at once.
         */
        @Override
        public synchronized void onTimeout() {
            cancelled = true;
            resultCallback.onStitchFailed(3006);
            resultCallback = null;
            engine.endStitch();
        }

        /**
         * An empty name means failure with errorCode; otherwise success with the path. Does
         * nothing once onTimeout has cleared the callback.
         */
        private synchronized void reportResult(int errorCode, String resultName) {
            if (resultCallback == null) {
                return;

            } else if (TextUtils.isEmpty(resultName)) {
                resultCallback.onStitchFailed(errorCode);

            } else {
                resultCallback.onStitchSucceed(resultName);
            }
        }
    }

    // Passes the camera manager's reply to the processor through a weak reference. A collected
    // processor, or a null one passed in, makes both callbacks do nothing.
    public static class CommandResultHandler implements HZICommandCommonResultCallback {
        private WeakReference<HZPhotoProcessor> instance;

        public CommandResultHandler(HZPhotoProcessor processor) {
            if (processor != null) {
                this.instance = new WeakReference<>(processor);
            }
        }

        @Override
        public void onFailed(HZCameraEvent event, int error) {
            if (instance != null) {
                HZPhotoProcessor processor = instance.get();
                if (processor != null) {
                    processor.failSetup(error);
                }
            }
        }

        @Override
        public void onSucceed(HZCameraEvent event) {
            if (instance != null) {
                HZPhotoProcessor processor = instance.get();
                if (processor !=  null) {
                    processor.postSetupTask();
                }
            }
        }
    }
}
