// Stand-in for com.melsatra.onecamera.MultiPhotoOptions (vendor camera SDK, absent): the
// multi-photo options of one mode under a sensor mode.
package com.melsatra.onecamera;

import java.util.List;

public class MultiPhotoOptions {
    public int mode;
    public int sensorMode;
    public List<String> names;
}
