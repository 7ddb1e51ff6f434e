// Stand-in for com.melsatra.insta360.basemedia.ui.player.video.IVideoParams (vendor media SDK,
// absent): what a video player knows of one clip.
package com.melsatra.insta360.basemedia.ui.player.video;

import com.melsatra.insta360.basemedia.model.work.Work;

import java.util.List;

public interface IVideoParams {
    /** Field of view the stabilizer wants at a time of a clip segment (null when it has none). */
    interface StabilizerWrapper {
        Double getFov(int index, double timeMs);
    }

    boolean isValid();

    boolean isVideo();

    String[] getUrlsForPlay();

    int getFps();

    long getDurationInMs();

    long getTrimStart();

    long getTrimEnd();

    boolean isHasAudio();

    float getSourceVolume();

    List<double[]> getSpeedSectionList();

    double getSpeedFactor();

    long getExtraInfoPos();

    int getWidthOrigin();

    int getHeightOrigin();

    boolean containsBgmData();

    String getBgmUrl();

    long getBgmDuration();

    long getBgmOffset();

    double getBgmWeight();

    String getCacheCutSceneVideoPath();

    Work getInnerWork();

    Long getStabilizerExposureTimeOffsetMs();

    boolean isSelfie();

    boolean isStabilizerLoaded();

    StabilizerWrapper getStabilizerWrapper();

    void setStabilizerWrapper(StabilizerWrapper wrapper);
}
