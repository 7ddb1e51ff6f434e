/*
 * Runs the same general-key, photo and timelapse chains as the other controllers, and adds a
 * fourth, multi-photo phase. That phase is not started here: it is stored as an OptionsFetchStep
 * in OooOO0o under the current sensor mode. All four phases share one-element boolean arrays,
 * which OptionsFetchStep and its inner PhotoOptionsStep hold by reference. Only the phase that
 * finishes last with every flag set sends 0, and only the first failure reports its code. Once
 * OptionsFetchStep.OooO0O0 receives 0, the multi-photo phase either walks videoOptionIds one
 * request at a time or, when OooOOo0() is false, counts as done at once.
 */
package app.camera.options;

import app.camera.control.ResultForwarder;
import app.camera.util.CameraHelper;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.onecamera.MultiPhotoOptions;
import com.melsatra.onecamera.OneDriverInfo;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;
import com.melsatra.onestream.Gyro.GyroType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 完整配置控制类
 *
 */
public class FullOptionsController extends BaseCameraController {

    static {
        CameraLogger.getLogger(FullOptionsController.class);
    }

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
        // Collects the value of every String-typed field declared in
        // OneDriverInfo.MultiVideoOptions, using f.get(null) to read static fields without an
        // instance. A field that raises IllegalAccessException is printed and left out. The order
        // follows getDeclaredFields, which Java does not specify, and the list is rebuilt by
        // reflection on every call, including each multi-photo request.
        final List<String> excludedModes = new ArrayList<>();
        final Class<?> mediaOptionsClass = OneDriverInfo.MultiVideoOptions.class;
        for (Field f : mediaOptionsClass.getDeclaredFields()) {
            if (String.class.equals(f.getType())) {
                try {
                    final String fieldValue = (String) f.get(null);
                    excludedModes.add(fieldValue);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return excludedModes;
    }

    @Override
    public int[] OooOOO0() {
        // Returns the static array itself rather than a copy, so a caller that writes into it
        // changes the ids the multi-photo phase requests.
        return videoOptionIds;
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
     * Fourteen ids for the photo chain, requested in this order; photoOptionsSuccess is set after
     * the callback for the last one, 17.
     */
    public static final int[] photoOptionIds = {
            1,
            6,
            8,
            3,
            5,
            14,
            15,
            7,
            2,
            4,
            9,
            13,
            12,
            17
    };

    /**
     * Seven ids, used by the multi-photo phase and returned by OooOOO0(). PhotoOptionsStep
     * requests 1, 6, 7, 2, 9, 12 and 17 in turn, and the seventh successful callback raises the
     * index to 7, equal to the length, which sets multiPhotoOptionsSuccess.
     */
    public static final int[] videoOptionIds = {
            1,
            6,
            7,
            2,
            9,
            12,
            17
    };

    public static final int[] timelapseOptionIds = {
            1,
            2
    };

    @Override
    public void OooO00o(final IFetchOptionsListener fetchListener) {
        // 配置标记flag
        final boolean[] optionsSuccess = {false};
        final boolean[] photoOptionsSuccess = {false};
        final boolean[] timelapseOptionsSuccess = {false};
        final boolean[] multiPhotoOptionsSuccess = {false};
        final boolean[] isFail = {false};

        // 获取指定的配置key
        List<String> optionKeys = CameraHelper.getCameraOptionKeys();

        // 第一步：请求配置
        OooO00o(optionKeys, new OooOo00() {
            @Override
            public void OooO00o(int resultCode, Options optionsObject) {
                if (resultCode == 0) {
                    optionsSuccess[0] = true;
                    // Success needs all four flags, so while the multi-photo phase is pending this
                    // only records its own flag.
                    if (optionsSuccess[0] && photoOptionsSuccess[0] && timelapseOptionsSuccess[0]
                            && multiPhotoOptionsSuccess[0] && fetchListener != null) {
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
        // Each successful callback advances photoOptionIndex and reissues the request with itself
        // as the callback; the outer-qualified call is needed because an unqualified OooO00o would
        // resolve only among the anonymous class's methods.
        OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), new OooOo0() {
            @Override
            public void OooO00o(int resultCode, PhotoOptions photoOptionsObject) {
                if (resultCode == 0) {
                    photoOptionIndex[0] += 1;
                    if (photoOptionIndex[0] < photoOptionIds.length) {
                        FullOptionsController.this.OooO00o(photoOptionIds[photoOptionIndex[0]], CameraHelper.getPhotographyOptionNames(), this);
                    } else {
                        photoOptionsSuccess[0] = true;
                        if (optionsSuccess[0] && photoOptionsSuccess[0] && timelapseOptionsSuccess[0]
                                && multiPhotoOptionsSuccess[0] && fetchListener != null) {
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
                        FullOptionsController.this.OooO00o(timelapseOptionIds[timelapseOptionIndex[0]], this);
                    } else {
                        timelapseOptionsSuccess[0] = true;
                        if (optionsSuccess[0] && photoOptionsSuccess[0] && timelapseOptionsSuccess[0]
                                && multiPhotoOptionsSuccess[0] && fetchListener != null) {
                            fetchListener.onFetchOptionsResult(0);
                        }
                    }
                } else if (!isFail[0]) {
                    // isFail is shared with OptionsFetchStep and PhotoOptionsStep, so the first
                    // failure in any phase blocks error reports from the others.
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });

        // 请求多路拍照配置
        OptionsFetchStep fetchStep = this.new OptionsFetchStep(multiPhotoOptionsSuccess, optionsSuccess,
                photoOptionsSuccess, timelapseOptionsSuccess, fetchListener, isFail);
        // No multi-photo request is issued here; the step waits in OooOO0o under
        // OooO0O0_2.getSensorMode(). If its OooO0O0 is never called with 0,
        // multiPhotoOptionsSuccess stays false and no 0 result reaches the listener.
        OooOO0o.put(OooO0O0_2.getSensorMode(), new ResultForwarder(this, fetchStep));
    }

    /**
     * Holds the same flag arrays and listener as the OooO00o(listener) call that created it, so
     * its writes are seen by the other three phases' callbacks; each such call creates a new
     * instance.
     */
    public class OptionsFetchStep implements OooOOO0 {
        private boolean[] multiPhotoOptionsSuccess;
        private boolean[] optionsSuccess;
        private boolean[] photoOptionsSuccess;
        private boolean[] timelapseOptionsSuccess;
        private IFetchOptionsListener fetchListener;
        private boolean[] isFail;

        public OptionsFetchStep(boolean[] multiPhotoOptionsSuccess, boolean[] optionsSuccess,
                                boolean[] photoOptionsSuccess, boolean[] timelapseOptionsSuccess,
                                IFetchOptionsListener fetchListener, boolean[] isFail) {
            this.multiPhotoOptionsSuccess = multiPhotoOptionsSuccess;
            this.optionsSuccess = optionsSuccess;
            this.photoOptionsSuccess = photoOptionsSuccess;
            this.timelapseOptionsSuccess = timelapseOptionsSuccess;
            this.fetchListener = fetchListener;
            this.isFail = isFail;
        }

        @Override
        public void OooO0O0(int resultCode, int arg) {
            if (resultCode == 0) {
                    // 请求多路拍照配置
                    if (OooOOo0()) {
                        final int[] multiPhotoOptionIndex = {0};
                        FullOptionsController.this.OooO00o(
                                videoOptionIds[multiPhotoOptionIndex[0]],
                                OooOo0,
                                OooOOO(),
                                new PhotoOptionsStep( multiPhotoOptionIndex));
                    } else {
                        multiPhotoOptionsSuccess[0] = true;
                        if (optionsSuccess[0] && photoOptionsSuccess[0] && timelapseOptionsSuccess[0]
                                && multiPhotoOptionsSuccess[0] && fetchListener != null) {
                            fetchListener.onFetchOptionsResult(0);
                        }
                    }
            } else {
                // A nonzero code is reported only if no other phase has failed first.
                if (!isFail[0]) {
                    isFail[0] = true;
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        }

        /**
         * An inner class of OptionsFetchStep, so the flag arrays and listener it uses are those of
         * the enclosing step; the index array is the only state it owns.
         */
        public class PhotoOptionsStep implements OooOOO {
            private int[] multiPhotoOptionIndex;

            public PhotoOptionsStep(int[] multiPhotoOptionIndex) {
                this.multiPhotoOptionIndex = multiPhotoOptionIndex;
            }

            @Override
            public void OooO00o(int resultCode, MultiPhotoOptions multiPhotoOptions) {
                // Follows the same advance-and-reissue pattern as the photo chain: after the
                // callback for videoOptionIds[6], the index becomes 7 and the phase completes.
                if (resultCode == 0) {
                    multiPhotoOptionIndex[0] += 1;
                    if (multiPhotoOptionIndex[0] < videoOptionIds.length) {
                        FullOptionsController.this.OooO00o(
                                videoOptionIds[multiPhotoOptionIndex[0]],
                                OooOo0,
                                OooOOO(),
                                this);
                    } else {
                        multiPhotoOptionsSuccess[0] = true;
                        if (optionsSuccess[0] && photoOptionsSuccess[0] && timelapseOptionsSuccess[0]
                                && multiPhotoOptionsSuccess[0] && fetchListener != null) {
                            fetchListener.onFetchOptionsResult(0);
                        }
                    }
                } else {
                    // A failure stops the chain and multiPhotoOptionsSuccess stays false, so no
                    // later 0 result can reach the listener.
                    if (!isFail[0]) {
                        isFail[0] = true;
                        if (fetchListener != null) {
                            fetchListener.onFetchOptionsResult(resultCode);
                        }
                    }
                }
            }
        }
    }
}
