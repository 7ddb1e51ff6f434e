/*
 * Supplies a fixed controller configuration and runs the same three-chain option load as
 * BasicOptionsController: general keys, photo options one id at a time from photoOptionIds, and
 * timelapse options one id at a time from timelapseOptionIds, all started at once. The callbacks
 * share one-element boolean arrays. Only the last chain to finish, when all three flags are set,
 * sends 0 to the listener, and only the first failure reports its code. It differs from the Basic
 * controller in its GyroType, its id lists, and the values of Oooo000 and Oooo00O.
 */
package app.camera.options;

import app.camera.util.CameraHelper;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;
import com.melsatra.onestream.Gyro.GyroType;

import java.util.ArrayList;
import java.util.List;

public class CaptureOptionsController extends BaseCameraController {

    @Override
    public GyroType OooO0oO() {
        return GyroType.Unknown;
    }

    @Override
    public List<String> OooOO0o() {
        return CameraHelper.getCameraOptionKeys();
    }

    @Override
    public List<String> OooOOO() {
        return new ArrayList<>();
    }

    @Override
    public int[] OooOOO0() {
        return new int[0];
    }

    @Override
    public boolean OooOoo() {
        return true;
    }

    @Override
    public boolean OooOooO() {
        return true;
    }

    @Override
    public boolean Oooo000() {
        // Here Oooo000 returns false and Oooo00O returns true; the Basic and Full controllers
        // return them the other way round.
        return false;
    }

    @Override
    public boolean Oooo00O() {
        return true;
    }

    @Override
    public boolean OoooO0() {
        return true;
    }

    /**
     * Twelve ids, requested strictly in this order by the photo chain; multiPhotoSuccess is set
     * only after the callback for the final entry, 0.
     */
    public static final int[] photoOptionIds = {
            1,
            6,
            3,
            13,
            7,
            9,
            4,
            2,
            12,
            16,
            18,
            0
    };

    /**
     * Three ids, so the timelapse chain needs three successful callbacks: indices 0, 1 and 2
     * request ids 1, 2 and 5, and the third callback raises the index to 3, which sets
     * timelapseSuccess.
     */
    public static final int[] timelapseOptionIds = {
            1,
            2,
            5
    };

    @Override
    public void OooO00o(final IFetchOptionsListener fetchListener) {
        // 配置标记flag
        final boolean[] optionsSuccess = {false};
        final boolean[] multiPhotoSuccess = {false};
        final boolean[] timelapseSuccess = {false};
        final boolean[] isFail = {false};

        // 获取指定的配置key
        List<String> optionKeys = CameraHelper.getCameraOptionKeys();

        // 第一步：请求配置
        OooO00o(optionKeys, new OooOo00() {
            @Override
            public void OooO00o(int resultCode, Options optionsObject) {
                if (resultCode == 0) {
                    optionsSuccess[0] = true;
                    // If the photo or timelapse chain is still running, this only leaves the flag
                    // set for that chain's final callback to see.
                    if (optionsSuccess[0] && multiPhotoSuccess[0] && timelapseSuccess[0] && fetchListener != null) {
                        fetchListener.onFetchOptionsResult(0);
                    }
                } else if (!isFail[0]) {
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });

        // 第二步：请求拍照配置
        final int[] photoOptionIndex = {0};
        // Starts at index 0; each successful callback advances the index and reissues the request
        // with itself as the callback, and a failure ends the chain without setting
        // multiPhotoSuccess.
        OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), new OooOo0() {
            @Override
            public void OooO00o(int resultCode, PhotoOptions photoOptionsObject) {
                if (resultCode == 0) {
                    photoOptionIndex[0] += 1;
                    if (photoOptionIndex[0] < photoOptionIds.length) {
                        CaptureOptionsController.this.OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), this);
                    } else {
                        multiPhotoSuccess[0] = true;
                        if (optionsSuccess[0] && multiPhotoSuccess[0] && timelapseSuccess[0] && fetchListener != null) {
                            fetchListener.onFetchOptionsResult(0);
                        }
                    }
                } else if (!isFail[0]) {
                    // isFail is set before notifying, so a failure from another chain does not
                    // produce a second error report.
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });
        // 第三步：请求延时拍摄配置
        final int[] timelapseOptionIndex = {0};
        // 延时配置初始标记为未完成
        timelapseSuccess[0] = false;
        OooO00o(timelapseOptionIds[timelapseOptionIndex[0]], new OooOo0O() {
            @Override
            public void OooO00o(int resultCode, TimelapseOptionsInfo timelapseOptionsInfoObject) {
                if (resultCode == 0) {
                    timelapseOptionIndex[0] += 1;
                    if (timelapseOptionIndex[0] < timelapseOptionIds.length) {
                        // The call is qualified with the outer instance because an unqualified
                        // OooO00o would resolve only among the anonymous class's own methods of
                        // that name.
                        CaptureOptionsController.this.OooO00o(timelapseOptionIds[timelapseOptionIndex[0]], this);
                    } else {
                        timelapseSuccess[0] = true;
                        if (optionsSuccess[0] && multiPhotoSuccess[0] && timelapseSuccess[0] && fetchListener != null) {
                            fetchListener.onFetchOptionsResult(0);
                        }
                    }
                } else if (!isFail[0]) {
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });
    }
}
