/*
 * Parses the JSON body of a firmware info reply into a plain model holding version, serial, maker
 * and model strings plus a calibration table file name. Missing keys become empty strings, and the
 * file name keeps its default unless the reply supplies one.
 */
package com.bralelor.camera.library.cameramanager;

import android.text.TextUtils;

import com.bralelor.camera.library.connection.JsonResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class HZFirmwareInfoModel {

    /**
     * The firmware version.
     */
    public String mFirmwareVersion;

    /**
     * The hardware version
     */
    public String mHardWareVersion;

    /**
     * String representation of device unique serial number.
     */
    public String mSNNumber;

    /**
     * The manufacturer name.
     */
    public String mManufacturer;

    /**
     * The device model.
     */
    public String mDeviceModel;

    /**
     * The calibration table file name.
     */
    public String calibrationFileName = "littleChart.hz";

    /**
     * Returns null when the response or its body is null, so callers get either a filled model or
     * none.
     */
    public static HZFirmwareInfoModel fromResponse(JsonResponse response) {
        // Get basic part.
        HZFirmwareInfoModel firmwareInfoModel = null;

        if (response != null) {
            JSONObject jsonObject = response.body;
            if (jsonObject != null) {
                firmwareInfoModel = new HZFirmwareInfoModel();

                // The "" fallbacks make absent keys read as empty, which callers such as
                // FirmwareUpgradeChecker test with TextUtils.isEmpty.
                firmwareInfoModel.mFirmwareVersion = jsonObject.optString("FirmwareVersion", "");
                firmwareInfoModel.mHardWareVersion = jsonObject.optString("hardwareVersion", "");
                firmwareInfoModel.mSNNumber = jsonObject.optString("SNnum", "");
                firmwareInfoModel.mManufacturer = jsonObject.optString("manufacturer", "");
                firmwareInfoModel.mDeviceModel = jsonObject.optString("deviceModel", "");
                // The calibration file name is read from the first item, "House" first, then "old".
                JSONArray calibrationArray = jsonObject.optJSONArray("calibration");
                // Only the first array entry is read. A non-empty "House" value wins, then a
                // non-empty "old" value, and an absent or empty array leaves the default name; for
                // example, [{"House":"","old":"b.hz"}] gives "b.hz".
                if (calibrationArray != null && calibrationArray.length() > 0) {
                    JSONObject calibrationItem = calibrationArray.optJSONObject(0);
                    String fileName = calibrationItem.optString("House");
                    if (!TextUtils.isEmpty(fileName)) {
                        firmwareInfoModel.calibrationFileName = fileName;
                    } else {
                        fileName = calibrationItem.optString("old");
                        if (!TextUtils.isEmpty(fileName)) {
                            firmwareInfoModel.calibrationFileName = fileName;
                        }
                    }
                }

            }
        }

        return firmwareInfoModel;
    }
}
