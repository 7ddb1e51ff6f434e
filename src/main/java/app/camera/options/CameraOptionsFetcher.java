/*
 * Fetches camera settings in three request chains: the option-key list, photo options for each id
 * in photoOptionIds, and timelapse options for each id in timelapseOptionIds. The photo and
 * timelapse chains are sequential: each successful callback advances its index and sends the next
 * request with itself as the callback. The chains share completion flags and one failure flag. The
 * listener gets 0 once every chain has finished, or the error code of the first callback that
 * fails.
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

public class CameraOptionsFetcher extends BaseCameraController {

    /**
     * Photo ids requested in this order, one request per id; eight entries mean eight sequential
     * requests, and a failure stops the ids after it.
     */
    public static final int[] photoOptionIds = new int[]{1, 6, 8, 3, 7, 2, 4, 9};

    /**
     * Timelapse ids, requested 1 then 2; an empty array would make the index-0 lookup in OooO00o
     * throw.
     */
    public static final int[] timelapseOptionIds = new int[]{1, 2};

    /**
     * Each override from here to OooO00o returns a constant or a fresh empty value and reads no
     * state; OooOO0o returns the same key list the fetch below sends.
     */
    @Override
    public GyroType OooO0oO() {
        return GyroType.One2;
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
        return false;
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

    @Override
    public void OooO00o(IFetchOptionsListener response) {
        // One-element arrays let the anonymous callbacks below change these flags, since captured
        // locals must be effectively final.
        final boolean[] isOptionKeysFin = {false};
        final boolean[] isPhotoOfsFin = {false};
        final boolean[] isTimelapseOfsFin = {false};
        // Set by the first failing callback, so a later failure from another chain is not reported
        // again.
        final boolean[] isFailed = {false};

        // fetch options
        OooO00o(CameraHelper.getCameraOptionKeys(), new OooOo00() {
            @Override
            public void OooO00o(int errorCode, Options options) {
                if (0 == errorCode) {
                    isOptionKeysFin[0] = true;
                    // Only the callback that completes last sees all three flags true; a chain
                    // that failed never sets its flag, so no success follows an error.
                    if (isOptionKeysFin[0] && isPhotoOfsFin[0] && isTimelapseOfsFin[0]) {
                        if (response != null) {
                            response.onFetchOptionsResult(0);
                        }
                    }
                } else {
                    // Error codes go to the listener unchanged; 0 means success.
                    if (!isFailed[0]) {
                        isFailed[0] = true;
                        if (response != null) {
                            response.onFetchOptionsResult(errorCode);
                        }
                    }
                }
            }
        });

        // fetch photo options, one id after another
        final int[] photoOptionIdIdx = { 0 };
        // The callback passes itself as this to the next request, so one object drives the whole
        // chain while photoOptionIdIdx records its position.
        OooOo0 getPhotoOfsResult = new OooOo0() {
            @Override
            public void OooO00o(int errorCode, PhotoOptions options) {
                // The returned PhotoOptions is not read here; only the error code decides whether
                // the chain advances.
                if (0 == errorCode) {
                    photoOptionIdIdx[0]++;
                    // Example: after the first success the index goes 0 to 1 and id 6 is
                    // requested; after the eighth success it reaches 8, equal to the length, and
                    // the chain ends.
                    if (photoOptionIdIdx[0] < photoOptionIds.length) {
                        //next option
                        CameraOptionsFetcher.this.OooO00o(photoOptionIds[photoOptionIdIdx[0]], CameraHelper.getPhotographyOptionNames(), this);
                    } else {
                        // all done
                        isPhotoOfsFin[0] = true;
                        if (isOptionKeysFin[0] && isPhotoOfsFin[0] && isTimelapseOfsFin[0]) {
                            if (response != null) {
                                response.onFetchOptionsResult(0);
                            }
                        }
                    }
                } else {
                    // A failure ends this chain: no further id is requested and isPhotoOfsFin
                    // stays false.
                    if (!isFailed[0]) {
                        isFailed[0] = true;
                        if (response != null) {
                            response.onFetchOptionsResult(errorCode);
                        }
                    }
                }
            }
        };
        // The three chains are started one after another without waiting for each other's
        // callbacks, so they may finish in any order.
        OooO00o(photoOptionIds[photoOptionIdIdx[0]], CameraHelper.getPhotographyOptionNames(), getPhotoOfsResult);

        // fetch timelapse options, one id after another
        final int[] timelapseOptionIdIdx = { 0 };
        OooOo0O getTimelapseOfsResult = new OooOo0O() {
            @Override
            public void OooO00o(int errorCode, TimelapseOptionsInfo timelapseOptionsInfo) {
                if (0 == errorCode) {
                    // With two ids, id 1 succeeds, the index becomes 1 and id 2 is sent; after it
                    // succeeds the index is 2 and the chain ends.
                    timelapseOptionIdIdx[0]++;
                    if (timelapseOptionIdIdx[0] < timelapseOptionIds.length) {
                        //next option
                        CameraOptionsFetcher.this.OooO00o(timelapseOptionIds[timelapseOptionIdIdx[0]], this);
                    } else {
                        // all done
                        isTimelapseOfsFin[0] = true;
                        if (isOptionKeysFin[0] && isPhotoOfsFin[0] && isTimelapseOfsFin[0]) {
                            if (response != null) {
                                response.onFetchOptionsResult(0);
                            }
                        }
                    }
                } else {
                    if (!isFailed[0]) {
                        isFailed[0] = true;
                        if (response != null) {
                            response.onFetchOptionsResult(errorCode);
                        }
                    }
                }
            }
        };
        // Starts the timelapse chain at index 0, which is id 1.
        OooO00o(timelapseOptionIds[timelapseOptionIdIdx[0]], getTimelapseOfsResult);
    }
}
