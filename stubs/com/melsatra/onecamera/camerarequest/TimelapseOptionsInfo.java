// Stand-in for com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo (vendor camera SDK,
// absent): the timelapse options of one mode.
package com.melsatra.onecamera.camerarequest;

public class TimelapseOptionsInfo {
    public int mode;
}
