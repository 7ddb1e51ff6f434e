// Stand-in for com.melsatra.onecamera.Options (vendor camera SDK, absent): the camera options
// fetched by key.
package com.melsatra.onecamera;

import java.util.List;

public class Options {
    public List<String> keys;
    public int sensorMode;

    public int getSensorMode() {
        return sensorMode;
    }
}
