// Stand-in for com.melsatra.insta360.basemedia.MediaModule (vendor media SDK, absent): the media
// SDK's settings.
package com.melsatra.insta360.basemedia;

public class MediaModule {
    private static String cacheFolder = System.getProperty("java.io.tmpdir") + "/media";
    private static String colorPlusModelPath;
    private static boolean previewUseColorPlus;

    public static void init(String cacheDir, String colorPlusModel, boolean useColorPlus) {
        cacheFolder = cacheDir;
        colorPlusModelPath = colorPlusModel;
        previewUseColorPlus = useColorPlus;
    }

    public static String getCacheFolder() {
        return cacheFolder;
    }

    public static String getColorPlusModelPath() {
        return colorPlusModelPath;
    }

    public static boolean isPreviewUseColorPlus() {
        return previewUseColorPlus;
    }
}
