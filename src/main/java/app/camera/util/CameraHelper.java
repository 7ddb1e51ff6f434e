/*
 * Static helpers for the camera layer. They remap error codes, build request options with a fixed
 * timeout and retry count, list the option keys the fetcher queries, and collect photography
 * option names by reflection.
 */
package app.camera.util;

import com.melsatra.camera.RequestOptions;
import com.melsatra.onecamera.OneDriverInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraHelper {

  /**
   * Five specific negative codes are remapped. Any other code, 0 included, is returned unchanged:
   * -501 gives -14173, while -100 stays -100.
   */
  public static int mapErrorCode(int originErrCode) {
    switch (originErrCode) {
      case -214:
        return -14041;

      case -213:
        return -14175;

      case -502:
        return -14169;

      case -501:
        return -14173;

      case -500:
        return -14172;

      default:
        return originErrCode;
    }
  }

  /**
   * A new RequestOptions is built on each call with timeoutMs 3000 and retryCount 2, so one
   * caller's changes do not reach another's.
   */
  public static RequestOptions createRequestOptions() {
    RequestOptions requestOptions = new RequestOptions();
    requestOptions.timeoutMs = 3000;
    requestOptions.retryCount = 2;
    return requestOptions;
  }

  /**
   * Arrays.asList gives a fixed-size list, so callers cannot add or remove keys. The keys keep the
   * order written here, and each call builds a new list.
   */
  public static List<String> getCameraOptionKeys()
  {
    return Arrays.asList(
            "video_resolution-width",
            "video_resolution-height",
            "video_resolution-fps",
            "video_bitrate",
            "photo_size-width",
            "photo_size-height",
            "image_flicker",
            "origin_offset",
            "battery_status-power_type",
            "battery_status-battery_level",
            "battery_status-battery_scale",
            "battery_status-battery_type",
            "chargebox_connected_state",
            "chargingbox_battery_status-battery_type",
            "chargingbox_battery_status-power_type",
            "chargingbox_battery_status-battery_level",
            "chargingbox_battery_status-battery_scale",
            "local_time",
            "time_zone_seconds_from_gmt",
            "mute",
            "serial_number",
            "activate_time",
            "pressoptions-click",
            "pressoptions-doubleclick",
            "pressoptions-tripleclick",
            "pressoptions-longpress",
            "pressoptions-shutdown_click",
            "pressoptions-shutdown_double_click",
            "pressoptions-shutdown_triple_click",
            "pressoptions-shutdown_long_press",
            "pressoptions-shutdown_short_press",
            "storage_state-card_state",
            "storage_state-card_location",
            "storage_state-free_space",
            "storage_state-total_space",
            "media_offset",
            "firmwarerevision",
            "wifi_ssid",
            "wifi_password",
            "wifi_channel",
            "wifi_mode",
            "wifi_channel_country",
            "authorization_id",
            "second_stream_res",
            "photo_sub_mode",
            "video_sub_mode",
            "camera_type",
            "bt_remote_version",
            "bt_remote_type",
            "video_encode_type",
            "sensor0_serial_vr360",
            "sensor1_serial_vr360",
            "sensor_serial_vr180",
            "is_selfie",
            "camera_posture",
            "expect_output",
            "focus_sensor",
            "gyro_time_stamp",
            "sensor_type",
            "camera_language"
    );
  }

  /**
   * Reads the declared String fields of OneDriverInfo.PhotographyOptions. field.get(null) reads no
   * instance, so this relies on those fields being static. The name order follows
   * getDeclaredFields, which the JDK does not guarantee.
   */
  public static List<String> getPhotographyOptionNames() {
    List<String> names = new ArrayList<String>();
    for (Field field : OneDriverInfo.PhotographyOptions.class.getDeclaredFields()) {
      // Fields of any other type are skipped.
      if (String.class.equals(field.getType())) {
        try {
          names.add((String) field.get(null));
        } catch (IllegalAccessException e) {
          // An inaccessible field is logged and left out, so the list can be shorter than the
          // number of String fields instead of the call failing.
          e.printStackTrace();
        }
      }
    }

    // The result is a new mutable list and is empty when no String field could be read.
    return names;
  }
}
