/*
 * Supplies a fixed controller configuration and loads camera options in three request chains that
 * all start in this call: the general option keys, one photo request per id in photoOptionIds, and
 * one timelapse request per id in timelapseOptionIds. The callbacks share one-element boolean
 * arrays, since Java inner and anonymous classes can only capture effectively final locals.
 * Whichever callback finds all three success flags set sends 0 to the listener, and the isFail
 * flag lets only the first failing callback pass its nonzero code on. A failed chain never sets
 * its success flag, so no 0 result follows a failure.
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

public class BasicOptionsController extends BaseCameraController {
    @Override
    public GyroType OooO0oO() {
        return GyroType.OneR;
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
        return true;
    }

    @Override
    public boolean Oooo00O() {
        return false;
    }

    @Override
    public boolean OoooO0() {
        return true;
    }

    /**
     * Sixteen ids, requested one at a time in this array order by the photo chain, so sixteen
     * successful callbacks are needed before multiPhotoSuccess is set.
     */
    public static final int[] photoOptionIds = {
            1,
            6,
            8,
            3,
            5,
            7,
            2,
            4,
            9,
            12,
            13,
            17,
            18,
            19,
            20,
            21
    };

    /**
     * Two ids for the timelapse chain: the first callback moves the index to 1 and requests id 2,
     * and the second moves it to 2, which equals the length, so timelapseSuccess is set.
     */
    public static final int[] timelapseOptionIds = {
            1,
            2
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
                    // Success is sent only if the photo and timelapse chains have already
                    // finished; otherwise this just leaves the flag for the last chain to finish.
                    if (optionsSuccess[0] && multiPhotoSuccess[0] && timelapseSuccess[0] && fetchListener != null) {
                        fetchListener.onFetchOptionsResult(0);
                    }
                } else if (!isFail[0]) {
                    // isFail is set before notifying, so a failure in another chain cannot send a
                    // second error code.
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });

        // 第二步：请求拍照配置
        final int[] photoOptionIndex = {0};
        // Only the first id is requested here; the callback reuses itself for each following id,
        // so this chain's requests run one after another while the other two chains run alongside.
        OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), new OooOo0() {
            @Override
            public void OooO00o(int resultCode, PhotoOptions photoOptionsObject) {
                if (resultCode == 0) {
                    photoOptionIndex[0] += 1;
                    if (photoOptionIndex[0] < photoOptionIds.length) {
                        // The call is qualified with BasicOptionsController.this because an
                        // unqualified OooO00o would be looked up only among the anonymous class's
                        // own methods of that name.
                        BasicOptionsController.this.OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), this);
                    } else {
                        multiPhotoSuccess[0] = true;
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

        // 第三步：请求延时配置
        final int[] timelapseOptionIndex = {0};
        OooO00o(timelapseOptionIds[timelapseOptionIndex[0]], new OooOo0O() {
            @Override
            public void OooO00o(int resultCode, TimelapseOptionsInfo timelapseOptionsInfoObject) {
                if (resultCode == 0) {
                    timelapseOptionIndex[0] += 1;
                    if (timelapseOptionIndex[0] < timelapseOptionIds.length) {
                        BasicOptionsController.this.OooO00o(timelapseOptionIds[timelapseOptionIndex[0]], this);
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
