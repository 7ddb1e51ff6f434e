// Stand-in for com.melsatra.algorithm.TemplateBlender (vendor algorithm SDK, absent): blends the
// seam of two fisheye images. No blending engine runs here: init() checks the offset, and a blend
// copies the first image to the output.
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.graphicpath.render.util.OffsetUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TemplateBlender {
    private final int mode;
    private boolean colorAdjustment;
    private float blendAngle;
    private int mapWidth;
    private int mapHeight;
    private BlenderInfo.FisheyeArrangement arrangement = BlenderInfo.FisheyeArrangement.CONNECTED;
    private String offset;
    private volatile boolean cancelled;

    public TemplateBlender(int mode) {
        this.mode = mode;
    }

    public void setColorAdjustment(boolean colorAdjustment) {
        this.colorAdjustment = colorAdjustment;
    }

    public void setBlendAngle(float blendAngle) {
        this.blendAngle = blendAngle;
    }

    public void setMapSize(int width, int height) {
        this.mapWidth = width;
        this.mapHeight = height;
    }

    public void setFisheyeArrangement(BlenderInfo.FisheyeArrangement arrangement) {
        this.arrangement = arrangement;
    }

    /** 0 on success, -1 for an invalid offset. */
    public int init(String offset) {
        if (!OffsetUtil.isValid(offset)) {
            return -1;
        }
        this.offset = offset;
        return 0;
    }

    public void setFisheye2SphereMapForFlowState(BMGSequenceStabilizer stabilizer, String offset, int width, int height) {
        this.offset = offset;
    }

    /** Blends two separate fisheye images into output. */
    public int blendImage(String input1, String input2, String output, int width, int height) {
        if (!new File(input2).isFile()) {
            return -1;
        }
        return blendImage(input1, output, width, height);
    }

    /** Blends the fisheye pair held in input into output. */
    public int blendImage(String input, String output, int width, int height) {
        if (offset == null || cancelled) {
            return -1;
        }
        try {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public void cancelBlend() {
        cancelled = true;
    }
}
