// Stand-in for com.melsatra.algorithm.SkyMirrorUtil (vendor algorithm SDK, absent): the square
// that still covers a width x height screen whatever the roll, and the screen's crop inside it.
package com.melsatra.algorithm;

public class SkyMirrorUtil {
    public static class BigSize {
        public int width;
        public int height;
        /** left, top, right, bottom of the screen inside the big square */
        public int[] cropRect;
    }

    public static BigSize getBigWidthAndHeightForRollRotation(int width, int height) {
        int side = (int) Math.ceil(Math.sqrt((double) width * width + (double) height * height));
        BigSize size = new BigSize();
        size.width = side;
        size.height = side;
        int left = (side - width) / 2;
        int top = (side - height) / 2;
        size.cropRect = new int[]{left, top, left + width, top + height};
        return size;
    }
}
