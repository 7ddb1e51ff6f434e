/*
 * Sets up the camera SDK and tracks per-camera resource versions through a lazily created
 * singleton and static helpers that share a weakly held application context set by setup. Without
 * that context the store lookups and writes are skipped. switchToCamera selects the device in
 * HZPhotoProcessor. It tells an ISwitchCameraDelegate whether the camera's resources need
 * installing or updating or are ready, by comparing the installed and latest versions kept in
 * CameraVersionStore. initCamera starts processor setup with this object as the processor
 * delegate. The processor callbacks are relayed to the current IInitProgressDelegate, and the
 * installed version is recorded on success.
 */
package com.bralelor.camera.library.cameramanager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.bralelor.camera.library.connection.HotspotHelper;
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor;
import com.bralelor.camera.library.storage.CameraVersionStore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HZCameraEnv implements HZPhotoProcessor.IProcessorDelegate {
    /** 相机资源初始化进度回调接口 */
    public interface IInitProgressDelegate {
        void onInitStart();
        void onInitProgress(int progress);
        void onInitSucceed();
        void onInitFailed(int errorCode);
    }

    private static HZCameraEnv instance;
    /**
     * Set by setup; held weakly, so readers treat a null reference or a cleared one as having no
     * context.
     */
    private static WeakReference<Context> appContext;

    /**
     * Receives progress of the current processor setup; it is cleared after success or failure, so
     * later callbacks reach no delegate.
     */
    private IInitProgressDelegate initDelegate;
    // The delegate of the run under way while a new initCamera call waits for the processor's answer.
    private IInitProgressDelegate displacedDelegate;

    /** 判断当前相机状态并回调 */
    public static void checkCameraStatus(String deviceId, ISwitchCameraDelegate delegate) {
        notifyCameraStatus(deviceId, delegate);
    }

    /** 判断当前相机资源是否过期 */
    private static void notifyCameraStatus(String deviceId, ISwitchCameraDelegate delegate) {
        String logMessage;

        // An empty installed version marks a new camera and gets onNeedInitCamera. Otherwise the
        // installed and latest versions are compared, and any difference gets onNeedUpdateCamera:
        // installed "2" against latest "3" asks for an update, while equal strings report success.
        // A lost context, or a name HotspotHelper rejects, skips both checks, so the delegate
        // hears onSwitchToCameraSucceed.
        boolean isNewCamera = false;
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context && isValidCameraName(deviceId)) {
                String cameraVersion = CameraVersionStore.getInstance(context).getInstalledVersion(deviceId);
                isNewCamera = TextUtils.isEmpty(cameraVersion);
            }
        }

        if (isNewCamera) {
            if (null != delegate) {
                logMessage = "Need setup camera: [" + deviceId + "].";
                delegate.onNeedInitCamera(deviceId);
            }
        } else {
            boolean needUpdate = false;
            if (null != appContext) {
                Context context = appContext.get();
                if (null != context && isValidCameraName(deviceId)) {
                    CameraVersionStore store = CameraVersionStore.getInstance(context);
                    String cameraNewestVersion = store.getInstalledVersion(deviceId);
                    String cameraCurrentVersion = store.getLatestVersion(deviceId);

                    logMessage = "Camera latest version: [" + cameraCurrentVersion + "], "
                            + "current version: [" + cameraNewestVersion + "]";
                    needUpdate = !cameraNewestVersion.equals(cameraCurrentVersion);
                }
            }

            if (needUpdate) {
                if (null != delegate) {
                    logMessage = "Need update camera: [" + deviceId + "].";
                    delegate.onNeedUpdateCamera(deviceId);
                }
            } else {
                if (null != delegate) {
                    logMessage = "Switch camera: [" + deviceId + "] succeed.";
                    delegate.onSwitchToCameraSucceed(deviceId);
                }
            }
        }
    }

    /**
     * Throws on a null context. It keeps the application context rather than the one passed, loads
     * the HZCamera native library and creates the state observer. It then hands the processor the
     * device's total RAM in decimal gigabytes, so 4,000,000,000 bytes becomes 4.0.
     */
    public static void setup(Context context) {
        Log.w("HZCameraEnv", "============> HZCameraSDK version: " + HZCameraEnv.version());

        if (null == context) {
            throw new RuntimeException("Setup camera needs a context, but receive null input.");
        } else {
            appContext = new WeakReference<>(context.getApplicationContext());
        }

        System.loadLibrary("HZCamera");
        HZCameraStateObserver.sharedObserver();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        HZPhotoProcessor.setTotalAvailableMemSize(bytesToGigabytes(memoryInfo.totalMem));
    }

    public static HZCameraEnv sharedEnv() {
        synchronized (HZCameraEnv.class) {
            if (null == instance) {
                instance = new HZCameraEnv();
            }
        }
        return instance;
    }

    public static String version() {
        // Yields "1.10.0_39", which setup logs.
        return String.format("%s_%s", "1.10.0", "39");
    }

    /**
     * Blanking the installed version makes the next status check treat the camera as new and ask
     * for init. Returns true only when the context was still available and the clean-up ran.
     */
    public static boolean deleteCamera(String deviceId) {
        boolean needSendNotify = false;
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context) {
                CameraVersionStore.getInstance(context).setInstalledVersion(deviceId, "");
                String cameraDataPath = getCameraDataPath();
                HZPhotoProcessor.sharedProcessor();
                HZPhotoProcessor.removeProcessorEnv(cameraDataPath, deviceId);
                needSendNotify = true;
            }
        }
        return needSendNotify;
    }

    /**
     * An empty version is ignored, so this path never blanks the latest version.
     */
    public static void updateCameraVersion(String deviceId, String version) {
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context && !TextUtils.isEmpty(version)) {
                CameraVersionStore.getInstance(context).setLatestVersion(deviceId, version);
            }
        }
    }

    /** 绑定相机网络 */
    public void bindCameraNetwork(HZCameraNetwork.HZICameraBindNetworkCallback callback) {
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context) {
                HZCameraNetwork.NetworkBinder.getInstance(context).bindNetwork(callback);
            }
        }
    }

    /** 解绑已绑定的相机网络 */
    public void unbindCameraNetwork(HZCameraNetwork.HZICameraUnbindNetworkCallback callback) {
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context) {
                HZCameraNetwork.NetworkBinder.getInstance(context).unbindNetwork(callback);
            }
        }
    }

    /** 下载或更新当前指定相机资源 */
    public void initCamera(IInitProgressDelegate delegate) {
        Context context = appContext.get();

        // Holds the free space in gigabytes after conversion; a lost context counts as zero, which
        // fails the check below.
        float availableSpaceBytes;
        if (null == context) {
            availableSpaceBytes = 0;
        } else {
            File internalStorage = Environment.getDataDirectory();
            StatFs statFs = new StatFs(internalStorage.getPath());
            long blockSize = statFs.getBlockSizeLong();
            long availableBlocks = statFs.getAvailableBlocksLong();
            availableSpaceBytes = bytesToGigabytes(availableBlocks * blockSize);
        }

        // Must be strictly above 1.5: 1,499,999,999 free bytes round to 1.5 and fail, and the
        // delegate gets 2003.
        if (availableSpaceBytes > 1.5) {
            // displacedDelegate is non-null only for the duration of setupProcessor. An
            // onProcessorSetupAlreadyStart delivered within that call restores the previous run's
            // delegate; delivered later, it sets initDelegate to null.
            displacedDelegate = initDelegate;
            setInitProgressDelegate(delegate);
            HZPhotoProcessor processor = HZPhotoProcessor.sharedProcessor();
            String deviceId = processor.deviceId();
            CameraVersionStore store = CameraVersionStore.getInstance(context);
            // Setup targets the latest version recorded for the device id the processor reports.
            processor.setupProcessor(store.getLatestVersion(deviceId), this);
            displacedDelegate = null;
        } else {
            if (null != delegate) {
                delegate.onInitFailed(2003);
            }
        }
    }

    public void setInitProgressDelegate(IInitProgressDelegate delegate) {
        this.initDelegate = delegate;
    }

    /** 相机资源初始化已经开始 */
    @Override
    public void onProcessorSetupAlreadyStart(String deviceId) {
        // The delegate here belongs to the caller whose request found a run already under way; the
        // delegate of that run is put back.
        if (null != initDelegate) {
            initDelegate.onInitFailed(3008);
        }
        initDelegate = displacedDelegate;
    }

    /** 相机资源初始化失败 */
    @Override
    public void onProcessorSetupFailed(String deviceId, int erroCode) {
        // The processor's error code is passed through unchanged; clearing initDelegate keeps this
        // delegate from hearing of a later run.
        if (null != initDelegate) {
            initDelegate.onInitFailed(erroCode);
        }
        initDelegate = null;
    }

    /** 相机资源初始化进度汇报 */
    @Override
    public void onProcessorSetupProgress(String deviceId, int progress) {
        if (null != initDelegate) {
            initDelegate.onInitProgress(progress);
        }
    }

    /** 相机资源初始化已开始 */
    @Override
    public void onProcessorSetupStart(String deviceId) {
        if (null != initDelegate) {
            initDelegate.onInitStart();
        }
    }

    /** 相机资源初始化成功 */
    @Override
    public void onProcessorSetupSucceed(String deviceId, String resVersion) {
        // Recording resVersion as installed lets the next status check compare it with the latest
        // version. With no context the version is not recorded, yet the delegate is still told of
        // success.
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context) {
                CameraVersionStore store = CameraVersionStore.getInstance(context);
                store.setInstalledVersion(deviceId, resVersion);
            }
        }

        if (null != initDelegate) {
            initDelegate.onInitSucceed();
        }
        initDelegate = null;
    }

    /** 请求切换到某个相机。 */
    public void switchToCamera(String cameraName, ISwitchCameraDelegate delegate) {
        switchToCamera(cameraName, delegate, false);
    }

    /** 请求切换到某个相机。
     *
     * @param cameraName 相机型号
     * @param delegate 状态回调
     * @param removePurpleEdge 是否去紫边。true,进行去紫边操作;false,不进行去紫边操作。
     **/
    public void switchToCamera(String cameraName, ISwitchCameraDelegate delegate, boolean removePurpleEdge) {
        // An empty or null name fails at once, without touching the processor.
        if (TextUtils.isEmpty(cameraName)) {
            if (null != delegate) {
                String logMessage = "Switch camera: [" + cameraName + "] ";
                logMessage += " failed.";
                delegate.onSwitchToCameraFailed(cameraName);
            }
            return ;
        }

        // 切换设备
        HZPhotoProcessor processor = HZPhotoProcessor.switchToDevice(getCameraDataPath(), cameraName);
        // 设置去紫边
        processor.needRemovePurpleEdge(removePurpleEdge);

        // 判断是否有固件版本信息，如有直接使用，否则先请求
        if (!TextUtils.isEmpty(HZCameraConfigure.sharedConfigure().getFirmwareVersion())) {
            notifyCameraStatus(cameraName, delegate);
        } else {
            // The name and delegate travel inside CaliTableSwitchDelegate, so this branch reports
            // no status from this call.
            HZCameraConfigure.sharedConfigure().requestCaliTableInfo(new CaliTableSwitchDelegate(this, cameraName, delegate));
        }
    }

    /** 返回指定的相机是否需要更新 */
    public interface ISwitchCameraDelegate {
        void onSwitchToCameraSucceed(String cameraName);
        void onSwitchToCameraFailed(String cameraName);
        void onNeedInitCamera(String cameraName);
        void onNeedUpdateCamera(String cameraName);
    }

    /** 返回相机存放资源文件的路径 */
    private static String getCameraDataPath() {
        // Resources live in the easy_panorama folder under the app's files directory. The path is
        // null when no context is held, and that null is passed on to the processor.
        String cameraDataPath = null;
        if (null != appContext) {
            Context context = appContext.get();
            if (null != context) {
                File dataPath = new File(context.getFilesDir(), "easy_panorama");
                cameraDataPath = dataPath.getAbsolutePath();
            }
        }
        return cameraDataPath;
    }

    /**
     * Accepts only non-empty names that HotspotHelper recognises as a valid hotspot, so status
     * checks skip store lookups for anything else.
     */
    private static boolean isValidCameraName(String cameraName) {
        if (TextUtils.isEmpty(cameraName)) {
            return false;
        } else {
            return HotspotHelper.sharedHelper().isValidHotspot(cameraName);
        }
    }

    /**
     * Divides by 10^9 (decimal gigabytes), keeps at most two decimals and parses the text back:
     * 2,345,678,901 bytes gives "2.35", then 2.35f. The US locale makes the decimal separator a
     * dot so Float.valueOf can parse it; a parse failure yields 0.
     */
    private static float bytesToGigabytes(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        final double gigabytes = 1000000000;
        String tmp = decimalFormat.format(bytes / gigabytes);
        float result;
        try {
            result = Float.valueOf(tmp);
        } catch (NumberFormatException e) {
            Log.w("HZCameraEnv", "Format space capacity value failed.");
            result = 0;
        }
        return result;
    }

    private HZCameraEnv() {}
}
