/*
 * Answers the camera manager's configuration queries. It gives a fixed set of supported camera
 * types and empty lists for forbidden, authorization and activation-check cameras. It turns off
 * preview and gyro saving and reports every camera as not authorized. When a camera opens, it
 * tears down existing cameras that use a different connection type, and it reports whether any VPN
 * network is present.
 */
package app.camera.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;
import com.melsatra.sdkcamera.camera.InstaCameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * manager configuration
 */
public class CameraConfiguration implements CameraManager.IConfiguration {

    /**
     * The manager argument is not stored, so the instance holds no state.
     */
    public CameraConfiguration(InstaCameraManager manager) {
    }

    /**
     * 支持的相机列表
     */
    @Override
    public List<CameraType> getSupportCamera() {
        // Arrays.asList returns a fixed-size list, so a caller calling add or remove on it gets
        // UnsupportedOperationException.
        return Arrays.asList(
                CameraType.NANOS,
                CameraType.AKIKO,
                CameraType.ONERS,
                CameraType.ONEX,
                CameraType.ONEX2,
                CameraType.GO2,
                CameraType.DRONE);
    }

    /**
     * 禁止激活的相机列表
     */
    @Override
    public List<CameraType> getForbidActiveCamera() {
        // A new empty list is built on each call, so callers can modify it without affecting later
        // calls.
        return new ArrayList<>();
    }

    /**
     * 需要授权的相机列表
     */
    @Override
    public List<CameraType> getAuthorizationCamera() {
        return new ArrayList<>();
    }

    /**
     * 是否保存预览流和陀螺仪数据
     *
     * @return 是否保存预览流和陀螺仪数据
     */
    @Override
    public boolean savePreviewStreamAndGyroData() {
        return false;
    }

    /**
     * 相机是否已授权
     */
    @Override
    public boolean isAuthorized(String cameraName) {
        // Returns false for every name, including null.
        return false;
    }

    /**
     * 激活时的相机检查列表
     */
    @Override
    public List<ICameraCheck> getCameraCheckActivationList(String name, BaseCamera.ConnectType connectType) {
        return new ArrayList<>();
    }

    /**
     * 销毁连接类型与当前不同的相机
     *
     * @param connectType 当前连接类型
     * @param cameras     已有相机
     */
    @Override
    public boolean onOpenCamera(BaseCamera.ConnectType connectType, List<BaseCamera> cameras) {
        // Cameras with the same connect type as the one being opened are kept. All others are
        // destroyed through the CameraManager singleton, and the open is always allowed.
        for (BaseCamera camera : cameras) {
            if (camera.getConnectType() != connectType) {
                CameraManager.getInstance().destroyCamera(camera);
            }
        }
        return true;
    }

    /**
     * 是否存在VPN网络
     */
    @Override
    public boolean isVpnEstablishedByOtherApp() {
        try {
            // Any Throwable during the lookup is printed and the method falls through to false.
            ConnectivityManager cm = (ConnectivityManager) CameraModule.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network[] networks = cm.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    // Returns true on the first network of TYPE_VPN, whichever app created it. No
                    // networks or no connectivity service yields false.
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
