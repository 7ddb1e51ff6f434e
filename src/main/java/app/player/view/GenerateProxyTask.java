/*
 * Wraps one call to ProxyFileGenerator.generateInBackground in a Runnable so it can be handed to a
 * thread or executor; run passes the six values stored by the constructor through unchanged and in
 * the same order.
 */
package app.player.view;

import java.util.concurrent.CountDownLatch;

public final class GenerateProxyTask implements Runnable {
    public final ProxyFileGenerator generator;
    public final String[] paths;
    public final CountDownLatch latch;
    public final int[] sizes;
    public final String[] names;
    public final boolean flag;

    public GenerateProxyTask(ProxyFileGenerator generator, String[] paths,
                                 CountDownLatch latch, int[] sizes, String[] names, boolean flag) {
        this.generator = generator;
        this.paths = paths;
        this.latch = latch;
        this.sizes = sizes;
        this.names = names;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ProxyFileGenerator.generateInBackground(generator, paths, latch, sizes, names, flag);
    }
}
