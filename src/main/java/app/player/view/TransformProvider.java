/*
 * Computes the camera Transform (yaw, pitch, roll, fov, distance) that the player uses at a given
 * playback time. setup has to run first: it stores the PlayerConfig and record and loads the
 * TransformCalculator with records built from the config's record lists. setRotationSource must
 * also be called before any method that reads rotationSource. computeTransform resolves params by
 * lookup, then by interpolation, then from defaults or a record-derived LazyTransformParams, and
 * can override the fov from the stabilizer. Every non-null Transform then passes through
 * rotateTransform, which applies the rotation degrees from rotationSource through AngleUtil.
 */
package app.player.view;

import app.player.view.config.PlayerConfig;
import app.player.view.config.RotationSource;
import app.preview.timeline.AngleUtil;
import app.player.timeline.RecordTimeline;
import com.melsatra.graphicpath.insmedia.common.IdxTimed;
import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import app.player.model.transform.LazyTransformParams;
import app.player.model.transform.TransformCalculator;
import app.player.model.transform.TransformParams;
import app.player.model.transform.TransformRecord;
import app.util.QuaternionUtil;

import java.util.ArrayList;
import java.util.List;

public class TransformProvider {
    public static final MediaLogger logger = MediaLogger.getLogger(TransformProvider.class);

    public PlayerConfig playerConfig;
    public RotationSource rotationSource;
    /**
     * Record used by setup and setConstraint to rebuild the calculator's records and by
     * generateParams; while it is null no LazyTransformParams is created and setConstraint does
     * nothing.
     */
    public RecordTimeline.Record recordSource;
    public TransformCalculator transformCalculator = new TransformCalculator();
    /**
     * Chooses between the thumbnail and content offsets in rotateTransform; the base degree is the
     * same either way.
     */
    public boolean rotateThumbnail = false;

    /**
     * fov and distance come from the rotation source's constraint and otherwise keep the
     * TransformParams defaults; the angles come from an identity quaternion, and roll is forced to
     * 0.
     */
    public final TransformParams createDefaultParams() {
        TransformParams ret = new TransformParams();
        Constraint constraint = rotationSource.getConstraint();
        if (constraint != null) {
            ret.fov = constraint.getDefaultFov();
            ret.distance = constraint.getDefaultDistance();
        }
        Quaternionf q = new Quaternionf();
        float[] angles = QuaternionUtil.toAngles(q);
        ret.yaw = angles[0];
        ret.pitch = angles[1];
        ret.angleZ = angles[2];
        ret.roll = 0f;
        return ret;
    }

    /**
     * Ignores time and records: the default params are rotated and returned.
     */
    public Transform getTransform(){
        TransformParams startParams = createDefaultParams();
        Transform transform = new Transform(startParams.yaw, startParams.pitch, startParams.roll, startParams.fov, startParams.distance);
        return rotateTransform(transform);
    }

    public Transform computeTransform(double seconds, double yaw_from_fc, double pitch_from_fc, double roll_from_fc, boolean haveQuaternion, boolean isKinkCorrect) {

        TransformParams params = null;

        // Only haveStabilizer decides whether the fov is overridden further down; haveQuaternion
        // only switches on the fallback chain.
        final boolean haveStabilizer = playerConfig != null && playerConfig.isAutoFovOn() && playerConfig.getStabilizerWrapper() != null;
        boolean useStabilizer = haveQuaternion || haveStabilizer;

        // Without a quaternion or stabilizer, a failed lookup returns null to the caller instead
        // of a default transform.
        if (!useStabilizer) {
            params = transformCalculator.lookup(seconds, yaw_from_fc, pitch_from_fc, roll_from_fc, isKinkCorrect);
            if (params == null) {
                return null;
            }
        } else {
            params = transformCalculator.lookup(seconds, yaw_from_fc, pitch_from_fc, roll_from_fc, isKinkCorrect);
            if (params == null) {
                // The fallback runs lookup, then interpolate, then createDefaultParams, so params
                // is never null when the Transform is built below.
                params = transformCalculator.interpolate(seconds, yaw_from_fc, pitch_from_fc, roll_from_fc, isKinkCorrect);

                if (params == null) {
                    params = createDefaultParams();
                }

                // 存在录制源
                if (recordSource != null) {
                    // 延迟生成TransformParams
                    final TransformParams finalParams = params;
                    // finalParams exists because the lambda can only capture effectively final
                    // locals; the fallback params reach recordSource.computeParams as startParams.
                    params = new LazyTransformParams(() -> generateParams(seconds,finalParams));
                }
            }
        }

        Transform transform = new Transform(params.getYaw(), params.getPitch(), params.getRoll(), params.getFov(), params.getDistance());

        if (haveStabilizer) {
            Double fStabilizerFov = null;
            // With a playlist, seconds is mapped through its first entry to a segment index and
            // timeMs before the fov query; without one, index 0 and the raw seconds are passed.
            if(playerConfig.getEmPlaylist()!=null){
                IdxTimed curTime = playerConfig.getEmPlaylist()[0].mapClipSrcTimeToSegmentSrcTime(seconds);
                fStabilizerFov = playerConfig.getStabilizerWrapper().getFov(curTime.index(),curTime.timeMs());
            }else{
                fStabilizerFov = playerConfig.getStabilizerWrapper().getFov(0, seconds);
            }
            // A null stabilizer fov keeps the fov taken from params.
            if (fStabilizerFov != null) {
                transform.setFov(fStabilizerFov.floatValue());
            }
        }

        return rotateTransform(transform);
    }

    /**
     * Bounds val to [min, max]: clamp(1.5, 0, 1) gives 1 and clamp(-2, 0, 1) gives 0; if min
     * exceeds max, the result is always max.
     */
    public static double clamp(double val, double min, double max) {
        return Math.min(Math.max(val, min), max);
    }

    private TransformParams generateParams(double seconds, TransformParams startParams) {
        return recordSource.computeParams(seconds, startParams);
    }

    /**
     * Passes zero yaw, pitch and roll and isKinkCorrect true, so only the time and haveQuaternion
     * vary.
     */
    public Transform computeTransformAt(double seconds, boolean haveQuaternion) {
        return computeTransform(seconds, 0, 0, 0, haveQuaternion, true);
    }

    public final Transform rotateTransform(Transform transform) {
        // A null input is logged and returned as null instead of throwing.
        if(transform == null){
            logger.e("rotateTransformIfNeeded, but transform is null");
            return null;
        }
        int baseDegree;
        int degreeOffset;
        // Both branches use getRotateDegree as the base; only the offset differs, and it is 0 when
        // the matching enable flag is off.
        if (rotateThumbnail) {
            baseDegree = rotationSource.getRotateDegree();
            degreeOffset = rotationSource.isRotateThumbnailEnabled() ? rotationSource.getRotateDegreeThumbnail() : 0;
        } else {
            baseDegree = rotationSource.getRotateDegree();
            degreeOffset = rotationSource.isRotateContentEnabled() ? rotationSource.getRotateDegreeContent() : 0;
        }
        return AngleUtil.rotate(transform, baseDegree, degreeOffset, rotationSource.getFileType(), rotationSource.getConstraintRatio());
    }

    public final List<TransformRecord> buildRecordParams(RecordTimeline.Record renderRecord) {
        // Records are built only when the config holds record list or record callback data; both
        // lists are combined and shaped by trim range, speed, screen ratio, constraint and
        // converter.
        if (playerConfig != null && (playerConfig.containsRecordListData() ||
                playerConfig.containsRecordCallbackListData())) {

            return RecordTimeline.buildRecords(AngleUtil.combine(playerConfig.getRecordList(), playerConfig.getRecordCallbackList()),
                    playerConfig.getTrimStart(), playerConfig.getTrimEnd(), playerConfig.getSpeedFactor(),
                    playerConfig.getScreenRatio(), playerConfig.getConstraint(), playerConfig.getRecordConverter(), renderRecord);
        }
        // Otherwise a fresh empty list is returned, which clears the calculator's records when
        // setup passes it on.
        return new ArrayList<>();
    }

    public void setRotationSource(RotationSource rotationSource) {
        this.rotationSource = rotationSource;
    }

    /**
     * Each call replaces the calculator's records, so calling it again after the config changes
     * refreshes the transforms.
     */
    public void setup(PlayerConfig config, RecordTimeline.Record record) {
        playerConfig = config;
        recordSource = record;
        transformCalculator.setRecords(buildRecordParams(record));
    }

    /**
     * The constraint is used only after setup with a non-null record; otherwise it is dropped and
     * not stored in the config. The records are rebuilt because buildRecords takes the constraint.
     */
    public void setConstraint(Constraint constraint) {
        if (playerConfig != null && recordSource != null) {
            playerConfig.setConstraint(constraint);
            transformCalculator.setRecords(buildRecordParams(recordSource));
        }
    }
}
