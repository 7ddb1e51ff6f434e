/*
 * Models a media work whose files are reached over the network. Each stored relative path in
 * IL1Iii_4 is joined to baseUrl to build the urls used for parsing, playback, listing and asset
 * creation, and ILil_3 is prefixed the same way for raw urls. Creation time is read first from the
 * derived file name through CreationTimeParser, then from the asset, and is cached per index in
 * iI丨LLL1. getName keeps only the last computed name, and one single-permit semaphore is shared by
 * every instance.
 */
package remote.media.work;

import app.media.sdk.core.asset.AssetFactory;
import app.media.sdk.core.asset.RemoteAsset;
import app.media.sdk.core.work.remote.data.TimeSlot;
import remote.media.work.time.CreationTimeParser;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.work.Work;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class RemoteWork extends Work {
    public static final MediaLogger logger = MediaLogger.getLogger(RemoteWork.class);
    /**
     * Static, so every RemoteWork hands out this same one-permit semaphore from ILil() and they
     * all contend for one lock.
     */
    public static final Semaphore sharedSemaphore = new Semaphore(1);

    public String baseUrl;
    /**
     * null means no size is known. Only the constructor taking a long sets it, and ILil(int) then
     * passes it to RemoteAsset.
     */
    public Long fileSize = null;
    /**
     * Stays false until setIsValid is called, and isValid returns it unchanged.
     */
    public boolean valid = false;

    public String cachedName;
    /**
     * The index cachedName was computed for, -1 before the first getName call.
     */
    private int cachedNameIndex = -1;

    public RemoteWork(String baseUrl, String[] urls) {
        super(urls);
        this.baseUrl = baseUrl;
        initAsset(null);
    }

    public RemoteWork(String baseUrl, String[] urls, long fileSize) {
        super(urls);
        this.baseUrl = baseUrl;
        this.fileSize = fileSize;
        initAsset(null);
    }

    /**
     * The single asset is wrapped in a one-element array so it takes the same initAsset path as
     * the array constructor.
     */
    public RemoteWork(String baseUrl, String[] urls, Asset a) {
        super(urls);
        this.baseUrl = baseUrl;
        initAsset(new Asset[]{a});
    }

    public RemoteWork(String baseUrl, String[] urls, Asset[] assets) {
        super(urls);
        this.baseUrl = baseUrl;
        initAsset(assets);
    }

    @Override
    public Asset ILil(int i) {
        // With a known size and a remote url, the asset is built directly with that size.
        // Otherwise, and always for a non-remote url, the factory chooses remote or local creation
        // below.
        if (fileSize != null) {
            String url = getUrlForParse(i);
            if (AssetFactory.isRemoteUrl(url)) {
                Long size = fileSize;
                Asset asset = size != null
                        ? new RemoteAsset(url, AssetFactory.getDefaultOptions(), size.longValue())
                        : new RemoteAsset(url, AssetFactory.getDefaultOptions());
                return asset;
            }
        }

        String url = getUrlForParse(i);
        if (AssetFactory.isRemoteUrl(url)) {
            return AssetFactory.createRemoteAsset(url);
        } else {
            return AssetFactory.createAsset(url);
        }
    }

    @Override
    public Semaphore ILil() {
        return sharedSemaphore;
    }

    @Override
    public int IL1Iii() {
        return 66077;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RemoteWork)) {
            return false;
        }
        // Equality rests only on the full prefixed url lists, compared element by element in
        // order. Size, validity and assets play no part.
        return Arrays.equals(getUrls(), ((RemoteWork) o).getUrls());
    }

    @Override
    public long getCreationTime(int url_index) {
        // An index past the end of IL1Iii_4 falls back to the first file instead of throwing.
        if (url_index >= IL1Iii_4.length) {
            url_index = 0;
        }
        TimeSlot slot = iI丨LLL1[url_index];
        // A stored time above zero is returned as is. Null, zero or negative starts a new lookup
        // whose result is written back into the slot, so later calls reuse it.
        if (slot.creationTime == null || slot.creationTime <= 0 ) {
            // first we try to parse file name
            slot.creationTime = CreationTimeParser.parseCreationTime(getName(url_index));

            // if not success, get file creation time from asset
            if (slot.creationTime <= 0) {
                // The asset is read only when extra data for this index is loaded or the base data
                // is not valid. In the remaining case the method throws before touching I丨iL.
                if (!isExtraDataLoaded(url_index, false) && isWorkBaseDataValid()) {
                    throw new NullPointerException();
                }
                slot.creationTime = AssetUtils.getCreationTime(I丨iL[url_index]);
            }
        }

        return slot.creationTime;
    }

    @Override
    public String getName(int i) {
        // The name is computed for the requested index and kept until another index is asked for.
        if (cachedName == null || cachedNameIndex != i) {
            String url = getUrlForParse(i);
            // Takes the text after the last slash. A url with no slash yields the whole url.
            String name = url.substring(url.lastIndexOf("/") + 1, url.length());
            // Example: LRV_yyyyMMdd_HHmmss_01_005.mp4 becomes VID_yyyyMMdd_HHmmss_01_005.mp4,
            // splits into five pieces, and 01 is rewritten to 00. A name with fewer than five
            // pieces keeps only the prefix swap.
            if (name.contains("LRV_")) {
                name = name.replace("LRV", "VID");
                String[] items = name.split("_");
                if (items.length >= 5) {
                    StringBuilder filename = new StringBuilder();
                    for (String item : items) {
                        if (item.equals("01")) {
                            item = "00";
                        } else if (item.equals("11")) {
                            item = "10";
                        }
                        filename.append(item).append("_");
                    }

                    String temp = filename.toString();
                    // Drops the trailing underscore that the loop appends after the last piece.
                    name = temp.substring(0, temp.length() - 1);
                }
            }
            cachedName = name;
            cachedNameIndex = i;
        }

        return cachedName;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isInstaMedia(int i) {
        String url = getUrlForParse(i);
        // True when either of two fixed local host addresses appears anywhere in the url.
        return url.contains("192.168.42.1")
                ||
                url.contains("127.0.0.1");
    }


    @Override
    public boolean isValid() {
        return valid;
    }

    public void setIsValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String[] 丨il(int i) {
        // The checks run in order and the first match wins. LRV, HDR and night files play the
        // first url only, while interval, burst and star-lapse files play only the url at i.
        if (isLrv()) {
            return new String[]{baseUrl + IL1Iii_4[0]};
        }

        if (isHDRPhoto(i) || isSuperNight(i)) {
            return new String[]{baseUrl + IL1Iii_4[0]};
        }

        if (isIntervalShooting(i) || isBurst(i) || isStarLapse(i)) {
            return new String[]{baseUrl + IL1Iii_4[i]};
        }

        if (isLooperVideo()) {
            // The looper list is returned as stored, without baseUrl prepended, unlike every other
            // branch.
            String[] looperUrls = I丨L;
            if (looperUrls != null) {
                return looperUrls;
            } else {
                logger.t(new Exception("getUrlsForPlay, but file is loopVideo and mEmFileUrls is null"), "RemoteWork LooperVideo.mEmFileUrls == null", 5000);
                return new String[]{baseUrl + IL1Iii_4[0]};
            }
        } else {
            // an unpanorama file is played from its first url only
            if (IL1Iii_4.length > 1) {
                FileType fileType = getFileType(i);
                if (fileType == FileType.UNPANORAMA) {
                    logger.e("getUrlsForPlay, but more than one url is associated with an unpanorama file");
                    return new String[]{baseUrl + IL1Iii_4[0]};
                }
            }
        }

        // Every case not handled above plays all urls, each prefixed with baseUrl.
        String[] fileUrls = new String[IL1Iii_4.length];
        for (int j = 0; j < fileUrls.length; j++) {
            fileUrls[j] = baseUrl + IL1Iii_4[j];
        }
        return fileUrls;
    }
    @Override
    public String getUrlForParse(int i) {
        return baseUrl + IL1Iii_4[i];
    }

    @Override
    public String[] getUrls() {
        String[] urls = new String[IL1Iii_4.length];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = baseUrl + IL1Iii_4[i];
        }
        return urls;
    }

    @Override
    public String getPlayUrl(int i) {
        return baseUrl + IL1Iii_4[i];
    }

    @Override
    public String[] getRawUrls() {
        // Returns null when no raw paths exist, so callers must check before reading the length.
        if (ILil_3 != null) {
            String[] urls = new String[ILil_3.length];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = baseUrl + ILil_3[i];
            }
            return urls;
        } else {
            return null;
        }
    }

    @Override
    public String[] getRawUrlsForPlay(int i) {
        if (ILil_3 != null) {
            String[] urls = new String[ILil_3.length];
            for (int j = 0; j < urls.length; j++) {
                urls[j] = baseUrl + ILil_3[j];
            }
            return urls;
        } else {
            return null;
        }
    }

    @Override
    public long getTotalSize() {
        // Example for a photo: a 5 MB main file, 2 urls and 1 raw url give 5×2 + 5×10×1 = 60 MB.
        // Each raw file is counted as ten times the main file.
        if (isPhoto(0)) {
            long mainFileSize = AssetUtils.getFileSize(I丨iL[0]);
            long rawFileSize = 0;
            if (getRawUrls() != null && getRawUrls().length > 0) {
                rawFileSize = mainFileSize * 10 * getRawUrls().length;
            }
            return (mainFileSize * getUrls().length) + rawFileSize;
        } else {
            long totalSize = 0;
            // Assets are read at i×streamCount, so each segment's first stream stands for all of
            // its streams. Example: 2 streams and 3 segments read indices 0, 2 and 4, and each
            // size is doubled.
            int streamCount = getStreamCount();
            for (int i = 0; i < getSegmentCount(); i++) {
                long videoFileSize = AssetUtils.getFileSize(I丨iL[i * streamCount]);
                totalSize += videoFileSize * streamCount;
            }
            return totalSize;
        }
    }
}
