/*
 * Supplies TransformProvider with a base rotation degree, content and thumbnail offsets each
 * behind an enable flag, the file type and constraint ratio, and the constraint used for default
 * params.
 */
package app.player.view.config;

import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

public interface RotationSource {

    int getRotateDegree();

    boolean isRotateContentEnabled();

    int getRotateDegreeContent();

    boolean isRotateThumbnailEnabled();

    int getRotateDegreeThumbnail();

    FileType getFileType();

    int[] getConstraintRatio();

    Constraint getConstraint();
}
