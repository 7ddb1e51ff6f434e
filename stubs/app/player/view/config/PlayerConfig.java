// Stand-in for app.player.view.config.PlayerConfig (vendor media SDK, absent): the play settings a
// transform provider reads.
package app.player.view.config;

import app.player.model.transform.TransformRecord;
import app.player.timeline.RecordTimeline;

import com.melsatra.graphicpath.insmedia.common.IdxTimed;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import java.util.List;

public interface PlayerConfig {
    /** A clip made of segments. */
    interface EmClip {
        IdxTimed mapClipSrcTimeToSegmentSrcTime(double timeSec);
    }

    boolean isAutoFovOn();

    IVideoParams.StabilizerWrapper getStabilizerWrapper();

    EmClip[] getEmPlaylist();

    boolean containsRecordListData();

    boolean containsRecordCallbackListData();

    List<TransformRecord> getRecordList();

    List<TransformRecord> getRecordCallbackList();

    long getTrimStart();

    long getTrimEnd();

    double getSpeedFactor();

    int[] getScreenRatio();

    Constraint getConstraint();

    void setConstraint(Constraint constraint);

    RecordTimeline.RecordConverter getRecordConverter();
}
