// Stand-in for app.player.view.ProxyFileGenerator (vendor media SDK, absent): makes the proxy
// (smaller playback) files of a work. No transcoder runs here: a proxy is a copy of its source.
package app.player.view;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;

public class ProxyFileGenerator {
    public interface ProgressCallback {
        void onProgress(double progress);
    }

    public final File outputDir;
    public final ProgressCallback callback;
    public volatile boolean failed;

    public ProxyFileGenerator(File outputDir, ProgressCallback callback) {
        this.outputDir = outputDir;
        this.callback = callback;
    }

    /**
     * Makes the proxy names[i] of each paths[i] (sizes are the wanted heights, unused by a copy),
     * replacing existing proxies when overwrite is set, then counts the latch down.
     */
    public static void generateInBackground(ProxyFileGenerator generator, String[] paths, CountDownLatch latch,
                                            int[] sizes, String[] names, boolean overwrite) {
        try {
            generator.outputDir.mkdirs();
            for (int i = 0; i < paths.length; i++) {
                File out = new File(generator.outputDir, names[i]);
                if (overwrite || !out.exists()) {
                    Files.copy(new File(paths[i]).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                if (generator.callback != null) {
                    generator.callback.onProgress((i + 1) / (double) paths.length);
                }
            }
        } catch (IOException e) {
            generator.failed = true;
        } finally {
            latch.countDown();
        }
    }
}
