// Stand-in for com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer (vendor render SDK, absent):
// the stabilizer of one file's gyro sequence. The gyro data lives in the vendor's file format,
// which nothing here reads: loadData() only marks the stabilizer loaded.
package com.melsatra.arvbmg.render.gyro;

import com.melsatra.graphicpath.render.source.Asset;

public class BMGSequenceStabilizer extends BMGStabilizer {
    public final Asset asset;
    public final int stabType;
    private boolean loaded;

    private BMGSequenceStabilizer(Asset asset, int stabType) {
        this.asset = asset;
        this.stabType = stabType;
    }

    public static BMGSequenceStabilizer resolveSequenceStabilizer(Asset asset, ResolveGyroOptions options) {
        BMGSequenceStabilizer stabilizer = new BMGSequenceStabilizer(asset, options.preferredStabType);
        if (options.load) {
            stabilizer.loadData();
        }
        return stabilizer;
    }

    public void loadData() {
        loaded = true;
    }
}
