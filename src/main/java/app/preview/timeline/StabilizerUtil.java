/*
 * Helpers for clip stabilizers: reusing loaded stabilizer wrappers from an old track on a rebuilt
 * one, and mapping or checking integer stab type codes against a clip's FileType. The code tables
 * are hard-coded, and -1 is accepted for every file type they list. Mismatches are reported
 * through logger.t with a new Exception, and the methods return -1 or false.
 */
package app.preview.timeline;

import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.BMGStabilizer;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import app.preview.params.TrackParams;
import app.preview.params.TrackParamsList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class StabilizerUtil {

    public static final MediaLogger logger = MediaLogger.getLogger(StabilizerUtil.class);

    /**
     * Pairs each new clip with the first unused old clip that has the same inner work object
     * (reference identity), an equal exposure offset (null-safe), and the same selfie flag.
     */
    public static void shareStabilizerWrappers(TrackParams dstNewTrackParams, TrackParams srcOldTrackParams) {
        // The copy lets matched entries be removed without touching the old track's own list.
        List<IVideoParams> srcVideoParams = new ArrayList<>(((TrackParamsList) srcOldTrackParams).videoParamsList);
        for (IVideoParams dstVideoParams : ((TrackParamsList) dstNewTrackParams).videoParamsList) {
            Iterator<IVideoParams> iter = srcVideoParams.iterator();
            while (iter.hasNext()) {
                IVideoParams srcVideoParam = iter.next();
                if (dstVideoParams.getInnerWork() == srcVideoParam.getInnerWork()
                        && Objects.equals(dstVideoParams.getStabilizerExposureTimeOffsetMs(), srcVideoParam.getStabilizerExposureTimeOffsetMs())
                        && dstVideoParams.isSelfie() == srcVideoParam.isSelfie()) {
                    // An unloaded wrapper is not copied, so the new clip keeps its own.
                    if (srcVideoParam.isStabilizerLoaded()) {
                        dstVideoParams.setStabilizerWrapper(srcVideoParam.getStabilizerWrapper());
                    }
                    // The old entry is consumed even when nothing was copied, so each old clip
                    // pairs at most once. If two new clips share a work, the first takes the first
                    // match and the second takes the next.
                    iter.remove();
                    break;
                }
            }
        }
    }

    /**
     * 按文件类型（枚举序号）把防抖类型转换为该类型可用的值，不匹配时返回 -1
     */
    public static int normalizeStabType(FileType fileType, int stabType) {
        int ret;
        // Switches on the enum ordinal, not on named constants, so reordering FileType changes
        // which table applies. A null fileType throws NullPointerException here.
        switch (fileType.ordinal()) {
            case 2:
                if (stabType == -1) {
                    ret = -1;
                } else if (stabType == 0) {
                    ret = 0;
                } else if (stabType == 2) {
                    ret = 2;
                } else if (stabType == 4) {
                    ret = 4;
                } else if (stabType == 5) {
                    // Worked case: with ordinal 2, code 5 is normalized to 0, while codes -1, 0, 2
                    // and 4 pass through unchanged.
                    ret = 0;
                } else {
                    ret = -1;
                    logger.t(new Exception("file type and stab type doesn't match, fileType: " + fileType + ", stabType: " + stabType));
                }
                break;
            case 3:
                if (stabType == -1) {
                    ret = -1;
                } else if (stabType == 2) {
                    ret = 2;
                } else if (stabType == 4) {
                    ret = 4;
                } else if (stabType == 8) {
                    // With ordinal 3, code 8 becomes 4 and code 9 becomes 2; the same remapping
                    // appears under ordinal 4.
                    ret = 4;
                } else if (stabType == 9) {
                    ret = 2;
                } else {
                    ret = -1;
                    logger.t(new Exception("file type and stab type doesn't match, fileType: " + fileType + ", stabType: " + stabType));
                }
                break;
            case 4:
                if (stabType == -1) {
                    ret = -1;
                } else if (stabType == 4) {
                    ret = 4;
                } else if (stabType == 8) {
                    ret = 4;
                } else if (stabType == 9) {
                    ret = 2;
                } else {
                    ret = -1;
                    logger.t(new Exception("file type and stab type doesn't match, fileType: " + fileType + ", stabType: " + stabType));
                }
                break;
            // Any other ordinal yields -1 without logging.
            default:
                ret = -1;
                break;
        }
        return ret;
    }

    /**
     * 保证相机类型和防抖算法兼容
     */
    public static boolean isStabTypeCompatible(BMGStabilizer bmgStabilizer, FileType fileType, int stabType) {
        // 非序列防抖器直接视为兼容
        if (!(bmgStabilizer instanceof BMGSequenceStabilizer)) {
            return true;
        }

        boolean ret;
        // VR360, FISH_EYE and WIDE_ANGLE each accept a fixed set of codes, and -1 is in every set.
        // Any other file type, null included, is accepted, with only a warning when the code is
        // not -1.
        if (fileType == FileType.VR360) {
            if (stabType == 0 ||
                    stabType == 5 ||
                    stabType == 1 ||
                    stabType == 2 ||
                    stabType == 4
                    || stabType == -1
            ) {
                ret = true;
            } else {
                ret = false;
            }
        } else if (fileType == FileType.FISH_EYE) {
            if (stabType == 4 ||
                    stabType == 1 ||
                    stabType == 9 ||
                    stabType == 8
                    || stabType == -1) {
                ret = true;
            } else {
                ret = false;
            }
        } else if (fileType == FileType.WIDE_ANGLE) {
            if (stabType == 4 ||
                    stabType == 9 ||
                    stabType == 8
                    || stabType == -1) {
                ret = true;
            } else {
                ret = false;
            }
        } else {
            ret = true;
            if (stabType != -1) {
                logger.w("set stabType: " + stabType + " for an unpanorama file?");
            }
        }
        if (ret) {
            return true;
        }
        // Only a rejected combination reaches this point, and it is logged before returning false.
        logger.t(new Exception("file type and stab type doesn't match, fileType: " + fileType + ", stabType: " + stabType));
        return false;
    }

}
