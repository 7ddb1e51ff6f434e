// Stand-in for com.melsatra.onecamera.PhotoOptions (vendor camera SDK, absent): the photo options
// of one mode.
package com.melsatra.onecamera;

import java.util.List;

public class PhotoOptions {
    public int mode;
    public List<String> names;
}
