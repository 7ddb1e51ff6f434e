// Stand-in for the HZ camera SDK class StitchEngine (vendor SDK not served): the native stitcher: calibration tables, preview calibration and panorama stitching (done here in Java).
package com.bralelor.camera.library.stitcher;

import com.bralelor.camera.library.progress.ProgressListener;
import com.bralelor.camera.library.util.FileUtil;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import javax.imageio.ImageIO;

public class StitchEngine {
    public static class PreviewCalibration {
        public final int width;
        public final int height;

        public PreviewCalibration(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static final String TABLE = "littleChart.hz";
    private static StitchEngine instance;
    private volatile int progress = 0;
    private boolean gyro = false;
    private boolean purpleEdge = false;
    private boolean stitchReady = false;
    private int[] previewSizes;

    public static synchronized StitchEngine getInstance() {
        if (instance == null) {
            instance = new StitchEngine();
        }
        return instance;
    }

    public String getVersion() {
        return "stand-in 1.0";
    }

    public int getProgress() {
        return progress;
    }

    public int unpackCalibrationTable(String packetDir, String calibDir, String previewDir, int previewW, int previewH, int thumbW) {
        File table = new File(packetDir, TABLE);
        if (!table.isFile()) return -1;
        progress = 50;
        boolean ok = FileUtil.copy(table.getPath(), new File(calibDir, TABLE).getPath())
                && FileUtil.copy(table.getPath(), new File(previewDir, TABLE).getPath());
        progress = 100;
        return ok ? 0 : -2;
    }

    public int setupCalibration(String calibDir, String displayCalibDir, int displayWidth) {
        File table = new File(calibDir, TABLE);
        if (!table.isFile()) return -1;
        return FileUtil.copy(table.getPath(), new File(displayCalibDir, TABLE).getPath()) ? 0 : -2;
    }

    public int prepareStitch(String packetDir, String calibDir) {
        stitchReady = new File(calibDir, TABLE).isFile();
        return stitchReady ? 0 : -1;
    }

    public void releaseStitchCalibration() {
        stitchReady = false;
    }

    public int loadPreviewStitchCalibration(String dir) {
        if (!new File(dir, TABLE).isFile()) return -1;
        previewSizes = new int[] {0, 0, 0, 0};
        return 0;
    }

    public int[] getPreviewSizes() {
        return previewSizes;
    }

    public void releasePreviewStitchCalibration() {
        previewSizes = null;
    }

    /** The table's "preview W H" line gives the size of calibrated preview frames. */
    public PreviewCalibration loadPreviewCalibration(String dir) {
        try {
            for (String line : Files.readAllLines(new File(dir, TABLE).toPath())) {
                String[] p = line.trim().split(" ");
                if (p.length == 3 && p[0].equals("preview")) {
                    return new PreviewCalibration(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
                }
            }
        } catch (Exception e) {
            // no table: no preview calibration
        }
        return null;
    }

    public void releasePreviewCalibration() {
    }

    /** Frames are RGB; the stand-in lens needs no correction, so a frame comes back as it is. */
    public byte[] calibratePreview(byte[] frame) {
        return frame == null ? new byte[0] : frame.clone();
    }

    public void resetPreviewStitch() {
    }

    public byte[] stitchPreview(byte[] data, int index) {
        if (previewSizes != null && index < previewSizes.length) previewSizes[index] = data.length;
        return data.clone();
    }

    public void setGyroCalibrationEnabled(boolean enabled) {
        gyro = enabled;
    }

    public void setPurpleEdgeRemovalEnabled(boolean enabled) {
        purpleEdge = enabled;
    }

    /** Lays the shots of rawDir side by side on a 2:1 canvas and writes rawDir/mosaic.jpg. */
    public int stitch(String rawDir, boolean fast, ProgressListener listener) {
        if (!stitchReady) return -1;
        File[] shots = new File(rawDir).listFiles((d, n) -> n.toLowerCase().endsWith(".jpg") && !n.startsWith("mosaic"));
        if (shots == null || shots.length == 0) return -2;
        Arrays.sort(shots);
        int width = 2000;
        BufferedImage pano = new BufferedImage(width, width / 2, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = pano.createGraphics();
        int slot = width / shots.length;
        try {
            for (int i = 0; i < shots.length; i++) {
                BufferedImage shot = ImageIO.read(shots[i]);
                if (shot == null) return -3;
                g.drawImage(shot, i * slot, 0, slot, width / 2, null);
                progress = (i + 1) * 100 / shots.length;
                if (listener != null) listener.onProgress(progress);
            }
            g.dispose();
            return ImageIO.write(pano, "jpg", new File(rawDir, "mosaic.jpg")) ? 0 : -4;
        } catch (IOException e) {
            return -4;
        }
    }

    public void endStitch() {
        progress = 0;
    }

    /** Draws the logo file dayw onto the bottom of the panorama at originPath. */
    public int addLogo(String dayw, String branchName, String originPath) {
        try {
            BufferedImage pano = ImageIO.read(new File(originPath));
            BufferedImage logo = ImageIO.read(new File(dayw));
            if (pano == null || logo == null) return -1;
            int h = pano.getHeight() / 6;
            Graphics2D g = pano.createGraphics();
            g.drawImage(logo, 0, pano.getHeight() - h, pano.getWidth(), h, null);
            g.dispose();
            return ImageIO.write(pano, "jpg", new File(originPath)) ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Scales the logo to the panorama width (proportion "a:b" of it). */
    public int transferLogo(String dayw, String proportion, int panoWidth, int quality) {
        try {
            BufferedImage logo = ImageIO.read(new File(dayw));
            if (logo == null) return -1;
            String[] p = proportion.split(":");
            int w = panoWidth * Integer.parseInt(p[0].trim()) / Integer.parseInt(p[1].trim());
            BufferedImage out = new BufferedImage(w, Math.max(1, logo.getHeight() * w / logo.getWidth()), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.drawImage(logo, 0, 0, out.getWidth(), out.getHeight(), null);
            g.dispose();
            return ImageIO.write(out, "jpg", new File(dayw)) ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
