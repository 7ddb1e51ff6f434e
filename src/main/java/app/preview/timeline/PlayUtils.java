/*
 * Converts clip times between the per-clip "real" source time and the source time the bmg
 * previewer clips use, and between a clip's source time and the whole timeline's media time. The
 * trim conversions are plain arithmetic on IVideoParams: params that are not video shift by their
 * trim start, while video passes through unchanged. The timeline conversions build a temporary
 * previewer on every call. buildPreviewerSource turns a TrackParamsList into bmg clips plus an
 * optional bgm clip, and the result is wrapped by PreviewerUtil.getPreviewerSource and set on the
 * previewer. That previewer is queried once, then freed, and the elapsed uptime is logged. Every
 * TrackParams argument is cast to TrackParamsList, so any other implementation throws
 * ClassCastException.
 */
package app.preview.timeline;

import android.os.SystemClock;

import app.velrevia.controller.ClipTimeLookup;
import app.velrevia.controller.ProjectTrackPreviewer;
import app.velrevia.controller.SingleClipPreviewer;
import app.preview.params.TrackParams;
import app.preview.params.TrackParamsList;
import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.arvbmg.previewer.BMGPreviewerSourceBuilder;
import com.melsatra.arvbmg.previewer.BMGSourceClip;
import com.melsatra.arvbmg.util.PreviewerUtil;
import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class PlayUtils {

    public static final MediaLogger logger = MediaLogger.getLogger(PlayUtils.class);

    /**
     * Inverse of bmgSrcTimeToRealSrcTime for in-range values: with trimStart 500, a real time of
     * 1200 becomes 700, and 300 is clamped to 0.
     */
    public static double realSrcTimeToBmgSrcTime(TrackParams trackParams, int clipSrcIndex, double clipSrcTimeMs) {
        // An out-of-range index returns the input unchanged, so callers get a best-effort time
        // instead of an exception; only a negative index is reported.
        if (clipSrcIndex < 0 || clipSrcIndex >= ((TrackParamsList) trackParams).videoParamsList.size()) {
            if (clipSrcIndex < 0) {
                logger.t(new Exception("realSrcTimeToBmgSrcTime, but index is: " + clipSrcIndex), "PlayUtils.realSrcTimeToBmgSrcTime", 60 * 1000);
            }
            return clipSrcTimeMs;
        }
        IVideoParams videoParams = ((TrackParamsList) trackParams).videoParamsList.get(clipSrcIndex);
        if (!videoParams.isVideo()) {
            // Only params that are not video carry their trim inside the bmg clip's time origin;
            // the clamp keeps times before the trim start at 0 rather than negative.
            return Math.max(clipSrcTimeMs - videoParams.getTrimStart(), 0);
        }
        return clipSrcTimeMs;
    }

    /**
     * Rewrites both time fields of the given position in place and returns the same object; null
     * passes straight through. Unlike the index-based converters, clipIndex is used without a
     * range check.
     */
    public static ProjectTrackList.SrcPosition toRealSrcPosition(TrackParams trackParams, ProjectTrackList.SrcPosition srcPosition) {
        if (srcPosition == null) {
            return null;
        }
        IVideoParams videoParams = ((TrackParamsList) trackParams).videoParamsList.get(srcPosition.clipIndex);
        srcPosition.clipSrcTimeMs = toRealSrcTime(videoParams, srcPosition.clipSrcTimeMs);
        srcPosition.clipSrcProgressTimeMs = toRealSrcTime(videoParams, srcPosition.clipSrcProgressTimeMs);
        return srcPosition;
    }

    /**
     * Guarded by the same index rules as realSrcTimeToBmgSrcTime, then delegates to toRealSrcTime.
     */
    public static double bmgSrcTimeToRealSrcTime(TrackParams trackParams, int clipSrcIndex, double clipSrcTimeMs) {
        if (clipSrcIndex < 0 || clipSrcIndex >= ((TrackParamsList) trackParams).videoParamsList.size()) {
            if (clipSrcIndex < 0) {
                logger.t(new Exception("bmgSrcTimeToRealSrcTime, but index is: " + clipSrcIndex), "PlayUtils.bmgSrcTimeToRealSrcTime", 60 * 1000);
            }
            return clipSrcTimeMs;
        }
        IVideoParams videoParams = ((TrackParamsList) trackParams).videoParamsList.get(clipSrcIndex);
        return toRealSrcTime(videoParams, clipSrcTimeMs);
    }

    public static double toRealSrcTime(IVideoParams videoParams, double clipSrcTimeMs) {
        if (videoParams.isVideo()) {
            return clipSrcTimeMs;
        }
        // Worked case: trimStart 500 and duration 3000 map 700 to 1200, while 2800 would give 3300
        // and is clamped to 3000.
        return Math.min(clipSrcTimeMs + videoParams.getTrimStart(), videoParams.getDurationInMs());
    }

    /**
     * 转换视频参数中片段某个时间点为full project中的时间
     */
    public static double convertVideoSrcTimeToMediaTime(IVideoParams videoParams, boolean atPreviewMode, double videoSrcTimeMs) {
        // Maps a single clip's source time to its own media time by building a one-clip preview
        // source and asking for clip index 0.
        long beginTime = SystemClock.uptimeMillis();
        SingleClipPreviewer videoPreviewer = new SingleClipPreviewer(videoParams, atPreviewMode);
        BMGSourceClip[] bmgClips = new BMGSourceClip[1];
        // The tail transition is 0 here because the clip stands alone; the argument after it is
        // 1f, where buildPreviewerSource passes Float.MAX_VALUE.
        bmgClips[0] = PreviewerClipBuilder.buildClip(videoParams.getUrlsForPlay(), videoParams.isVideo(), videoParams.getFps(), videoParams.getDurationInMs(),
                videoParams.isHasAudio(), videoParams.getSourceVolume(), videoParams.getSpeedSectionList(), videoParams.getSpeedFactor(),
                videoParams.getTrimStart(), videoParams.getTrimEnd(), 0, 1f, videoParams.getExtraInfoPos(),
                atPreviewMode, videoParams.getWidthOrigin(), videoParams.getHeightOrigin(), true);
        BMGSourceClip[] realSrcClips = bmgClips;
        BMGPreviewerSource previewerSource = BMGPreviewerSourceBuilder.buildPreviwerSouce(realSrcClips,
                videoParams.containsBgmData() ? PreviewerClipBuilder.buildBgmClip(videoParams.getBgmUrl(), videoParams.getBgmDuration(), videoParams.getBgmOffset()) : null,
                videoParams.containsBgmData() ? videoParams.getBgmWeight() : 0.0, videoParams.getCacheCutSceneVideoPath());
        // The source must be set before mapping, since the previewer maps against whatever source
        // it currently holds.
        videoPreviewer.setSource(PreviewerUtil.getPreviewerSource(previewerSource));
        ProjectTrackList.MediaPosition mediaPosition = videoPreviewer.mapSrcTimeToMediaTime(0, videoSrcTimeMs);
        // When the mapping yields null, 1 is returned as the fallback and an error is logged with
        // the params' validity flag.
        double mediaTime = 1;
        if (mediaPosition != null) {
            mediaTime = mediaPosition.mediaTimeMs;
        } else {
            logger.e("convertSrcTimeToMediaTime by videoParams, but mediaPosition is null! work.isValid() " + videoParams.isValid());
        }
        // Frees the previewer before returning; the mapped value was already copied into
        // mediaTime.
        videoPreviewer.free();
        long endTime = SystemClock.uptimeMillis();
        logger.d("convertSrcTimeToMediaTime(Video) cost: " + (endTime - beginTime) + "ms");
        return mediaTime;
    }

    /**
     * Builds one bmg clip per video params entry, in list order, so clip indexes in the source
     * match videoParamsList indexes.
     */
    public static BMGPreviewerSource buildPreviewerSource(TrackParams trackParams, boolean atPreviewMode, boolean withTailTransition) {
        TrackParamsList params = (TrackParamsList) trackParams;

        BMGSourceClip[] bmgClips = new BMGSourceClip[params.videoParamsList.size()];
        for (int i = 0; i < params.videoParamsList.size(); i++) {
            IVideoParams videoParams = params.videoParamsList.get(i);

            long tailTransitionDurationInMs = 0;
            // The last clip never gets a tail transition. With the flag set, clip i reads
            // transitions.get(i), so transitions needs at least size - 1 entries.
            if (withTailTransition && i < params.videoParamsList.size() - 1) {
                tailTransitionDurationInMs = ClipTimeLookup.ClipStartTimeCalc.getTransitionDurationMs(params.transitions.get(i));
            }
            float speedFactor = Float.MAX_VALUE;
            bmgClips[i] = PreviewerClipBuilder.buildClip(videoParams.getUrlsForPlay(), videoParams.isVideo(), videoParams.getFps(), videoParams.getDurationInMs(),
                    videoParams.isHasAudio(), videoParams.getSourceVolume(), videoParams.getSpeedSectionList(), videoParams.getSpeedFactor(),
                    videoParams.getTrimStart(), videoParams.getTrimEnd(), tailTransitionDurationInMs, speedFactor, videoParams.getExtraInfoPos(),
                    atPreviewMode, videoParams.getWidthOrigin(), videoParams.getHeightOrigin(), true);
        }
        // Without bgm data, the bgm clip is null and its weight is 0.0.
        double bmgVolume = params.containsBgmData() ? params.bgmWeight : 0.0;
        BMGPreviewerSource previewerSource = BMGPreviewerSourceBuilder.buildPreviwerSouce(bmgClips,
                params.containsBgmData() ? PreviewerClipBuilder.buildBgmClip(params.bgmUrl, params.bgmDuration, params.bgmOffset) : null,
                bmgVolume, params.cacheCutSceneVideoPath);
        return previewerSource;
    }

    /**
     * 转换full project中某个时间点为对应视频片段中时间。
     */
    public static ProjectTrackList.SrcPosition convertMediaTimeToSrcTime2(TrackParams trackParams, double mediaTimeMs) {
        long beginTime = SystemClock.uptimeMillis();
        ProjectTrackPreviewer projectPreviewer = new ProjectTrackPreviewer(trackParams, true);
        // Built without tail transitions, matching convertProjectSrcTimeToMediaTime, so the two
        // mappings use the same timeline layout.
        projectPreviewer.setSource(PreviewerUtil.getPreviewerSource(buildPreviewerSource(trackParams, true, false)));
        // The returned position comes straight from the previewer; toRealSrcPosition can turn its
        // times into real source times.
        ProjectTrackList.SrcPosition srcPosition = projectPreviewer.mapMediaTimeToSrcTime(mediaTimeMs);
        projectPreviewer.free();
        long endTime = SystemClock.uptimeMillis();
        logger.d("convertMediaTimeToSrcTime(Project) cost: " + (endTime - beginTime) + "ms");
        return srcPosition;
    }

    /**
     * 转换full project中的某个clip的某个时间点为对应full project中的时间
     */
    public static double convertProjectSrcTimeToMediaTime(TrackParams trackParams, int clipSrcIndex, double clipSrcTimeMs) {
        long beginTime = SystemClock.uptimeMillis();
        ProjectTrackPreviewer projectPreviewer = new ProjectTrackPreviewer(trackParams, true);
        projectPreviewer.setSource(PreviewerUtil.getPreviewerSource(buildPreviewerSource(trackParams, true, false)));
        ProjectTrackList.MediaPosition mediaPosition = projectPreviewer.mapSrcTimeToMediaTime(clipSrcIndex, clipSrcTimeMs);
        // As in the single-clip case, a null mapping falls back to 1 and logs an error.
        double mediaTime = 1;
        if (mediaPosition != null) {
            mediaTime = mediaPosition.mediaTimeMs;
        } else {
            logger.e("convertSrcTimeToMediaTime by projectParams, but mediaPosition is null!");
        }
        projectPreviewer.free();
        long endTime = SystemClock.uptimeMillis();
        logger.d("convertSrcTimeToMediaTime(Project) cost: " + (endTime - beginTime) + "ms");
        return mediaTime;
    }

    /**
     * 获取full project中的某个clip裁剪结束的时间（不理会clip之间转场的裁剪区）
     */
    public static double projectClipEndTimeMs(TrackParams trackParams, int clipIndex) {
        long beginTime = SystemClock.uptimeMillis();
        ProjectTrackPreviewer projectPreviewer = new ProjectTrackPreviewer(trackParams, true);
        // Unlike the two mapping methods above, this source includes tail transitions, since the
        // previewer must know the transition regions to exclude them from the clip's end time.
        projectPreviewer.setSource(PreviewerUtil.getPreviewerSource(buildPreviewerSource(trackParams, true, true)));
        double clipEndTime = projectPreviewer.getClipEndTimeMsExcludeEndCutscenes(clipIndex);
        projectPreviewer.free();
        long endTime = SystemClock.uptimeMillis();
        logger.d("getClipEndTimeMsExcludeEndCutScenes(Project) cost: " + (endTime - beginTime) + "ms");
        return clipEndTime;
    }

}
