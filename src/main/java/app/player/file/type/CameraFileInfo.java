/*
 * Derives a FileType from the camera type name and offset string passed in. getFileType recomputes
 * the result on each call, and isUnpanorama builds on it.
 */
package app.player.file.type;

import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;

public class CameraFileInfo {

    public String cameraType;
    public String offset;

    public CameraFileInfo(String cameraType, String offset) {
        this.cameraType = cameraType;
        this.offset = offset;
    }

    public FileType getFileType() {
        CameraType type = CameraType.getForType(cameraType);
        // ONERS, AKIKO and DRONE use the lens type read from the offset: 33 or 62 give VR360, and
        // any other value gives WIDE_ANGLE.
        switch (type) {
            case ONERS:
            case AKIKO:
            case DRONE: {
                int lensType = OffsetUtil.getLensType(offset);
                FileType fileType;
                if (lensType == 33
                        || lensType == 62) {
                    fileType = FileType.VR360;
                } else {
                    fileType = FileType.WIDE_ANGLE;
                }
                return fileType;
            }
            case GO2:
                return FileType.FISH_EYE;
            case ONEX2:
                // ONEX2 offsets starting with "2_" count as VR360 and all others as fisheye;
                // camera types not listed fall back to VR360.
                if (offset.startsWith("2_")) {
                    return FileType.VR360;
                } else {
                    return FileType.FISH_EYE;
                }
            default:
                return FileType.VR360;
        }
    }

    public boolean isUnpanorama() {
        return getFileType() == FileType.UNPANORAMA;
    }
}
