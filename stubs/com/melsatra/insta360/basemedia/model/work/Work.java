// Stand-in for com.melsatra.insta360.basemedia.model.work.Work (vendor media SDK, absent): one
// media work (a photo or video made of one or more files). Obfuscated member names are kept as the
// callers write them. File kinds are told from the file names: LRV (low-res video), and the
// markers _HDR, _NIGHT, _INTERVAL, _BURST, _STARLAPSE, _LOOP; IMG files are photos; an even count
// of several files is two streams per segment.
package com.melsatra.insta360.basemedia.model.work;

import app.media.sdk.core.work.remote.data.TimeSlot;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.insta360.basemedia.model.FileType;

import java.util.concurrent.Semaphore;

public abstract class Work {
    /** File names (or paths) of the work. */
    public String[] IL1Iii_4;
    /** Raw files of the work, if any. */
    public String[] ILil_3;
    /** Files of a loop video, if any. */
    public String[] I丨L;
    /** One asset per file. */
    public Asset[] I丨iL;
    /** One creation time slot per file. */
    public TimeSlot[] iI丨LLL1;

    public Work(String[] urls) {
        this.IL1Iii_4 = urls;
        this.iI丨LLL1 = new TimeSlot[urls.length];
        for (int i = 0; i < urls.length; i++) {
            iI丨LLL1[i] = new TimeSlot();
        }
    }

    /** The asset of file i. */
    public abstract Asset ILil(int i);

    /** The semaphore that serialises parsing of works of this kind. */
    public abstract Semaphore ILil();

    /** The work kind id. */
    public abstract int IL1Iii();

    public abstract long getCreationTime(int index);

    public abstract String getName(int index);

    public abstract boolean isLocal();

    public abstract boolean isInstaMedia(int index);

    public abstract boolean isValid();

    /** The files to play for index. */
    public abstract String[] 丨il(int index);

    public abstract String getUrlForParse(int index);

    public abstract String[] getUrls();

    public abstract String getPlayUrl(int index);

    public abstract String[] getRawUrls();

    public abstract String[] getRawUrlsForPlay(int index);

    public abstract long getTotalSize();

    /** Takes the given assets, or makes one per file. */
    public void initAsset(Asset[] assets) {
        if (assets != null && assets.length == IL1Iii_4.length) {
            I丨iL = assets;
            return;
        }
        I丨iL = new Asset[IL1Iii_4.length];
        for (int i = 0; i < I丨iL.length; i++) {
            I丨iL[i] = assets != null && i < assets.length && assets[i] != null ? assets[i] : ILil(i);
        }
    }

    public boolean isWorkBaseDataValid() {
        if (I丨iL == null) {
            return false;
        }
        for (Asset asset : I丨iL) {
            if (asset == null) {
                return false;
            }
        }
        return true;
    }

    /** Whether file i was parsed; with load, parses it first. */
    public boolean isExtraDataLoaded(int index, boolean load) {
        Asset asset = I丨iL[index];
        if (asset.isParsed()) {
            return true;
        }
        return load && asset.parse(1);
    }

    private boolean nameHas(int index, String marker) {
        return getName(index).toUpperCase().contains(marker);
    }

    public boolean isLrv() {
        return IL1Iii_4[0].toUpperCase().contains("LRV");
    }

    public boolean isPhoto(int index) {
        return getName(index).toUpperCase().startsWith("IMG");
    }

    public boolean isHDRPhoto(int index) {
        return nameHas(index, "_HDR");
    }

    public boolean isSuperNight(int index) {
        return nameHas(index, "_NIGHT");
    }

    public boolean isIntervalShooting(int index) {
        return nameHas(index, "_INTERVAL");
    }

    public boolean isBurst(int index) {
        return nameHas(index, "_BURST");
    }

    public boolean isStarLapse(int index) {
        return nameHas(index, "_STARLAPSE");
    }

    public boolean isLooperVideo() {
        return nameHas(0, "_LOOP");
    }

    /** A parsed 2:1 image is a 360 panorama, another parsed image is flat; others count as 360. */
    public FileType getFileType(int index) {
        Asset asset = I丨iL == null ? null : I丨iL[index];
        if (asset instanceof ImageAsset && asset.isParsed()) {
            ImageAsset image = (ImageAsset) asset;
            return image.getWidth() == 2 * image.getHeight() ? FileType.VR360 : FileType.UNPANORAMA;
        }
        return FileType.VR360;
    }

    public int getStreamCount() {
        return IL1Iii_4.length > 1 && IL1Iii_4.length % 2 == 0 ? 2 : 1;
    }

    public int getSegmentCount() {
        return IL1Iii_4.length / getStreamCount();
    }
}
