// Stand-in for com.melsatra.arvbmg.render.gyro.ResolveGyroOptions (vendor render SDK, absent): how
// a stabilizer is resolved from a file.
package com.melsatra.arvbmg.render.gyro;

public class ResolveGyroOptions {
    public boolean load;
    public boolean singleGyroStabilizerMode;
    public int preferredStabType;

    public void setLoad(boolean load) {
        this.load = load;
    }

    public void setSingleGyroStabilizerMode(boolean singleGyroStabilizerMode) {
        this.singleGyroStabilizerMode = singleGyroStabilizerMode;
    }

    public void setPreferredStabType(int preferredStabType) {
        this.preferredStabType = preferredStabType;
    }
}
