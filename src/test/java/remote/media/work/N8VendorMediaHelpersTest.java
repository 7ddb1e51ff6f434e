/*
 * Three independent Robolectric tests on a plain Application. The first parses times from file
 * names. The second uses a one-shot local socket server that sends a truncated chunked HTTP body,
 * to check that a failed download returns null and leaves its folder empty. The third adds entries
 * to EffectUtils' static lists and checks that saved names resolve back to the same objects.
 */
package remote.media.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.template.blend.SeparatedFisheyeStitcher;

import com.garsario.sdk.core.render.filter.FilterType;
import com.garsario.sdk.core.render.lut.LutFilter;
import com.garsario.sdk.core.util.EffectUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * N8: a camera file's creation time, read from its name by RemoteWork and CreationTimeParser; a camera
 * file fetched for stitching; a saved filter and colour table read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class N8VendorMediaHelpersTest {

    @Test
    public void creationTimeComesFromTheVideoNameOfAnLrvFile() {
        RemoteWork work = new RemoteWork("http://127.0.0.1:1/DCIM/", new String[]{"LRV_20210315_101530_11_042.mp4"});

        // the LRV file is named as its video: VID_20210315_101530_10_042.mp4
        assertEquals("VID_20210315_101530_10_042.mp4", work.getName(0));
        // getInstance starts at the current moment, but every field that matters is then
        // overwritten. The millisecond is set to 10, taken from the "_10_" of the video name, not
        // the "_11_" of the LRV name. The expected value uses the default time zone.
        Calendar expected = Calendar.getInstance();
        expected.set(2021, Calendar.MARCH, 15, 10, 15, 30);
        expected.set(Calendar.MILLISECOND, 10);
        assertEquals(expected.getTimeInMillis(), work.getCreationTime(0));
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFileToStitch() throws Exception {
        // Port 0 asks the system for any free port, which is read back through getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Skips the request line and headers up to the blank line that ends them.
                    while (!request.readLine().isEmpty()) { }
                    // The chunk size 1000 is hexadecimal, that is 4096 bytes, but only 9 bytes
                    // follow. Closing the socket then ends the body partway through the chunk.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n1000\r\nonly part".getBytes());
                } catch (IOException ignored) { }
            }).start();
            // A new temporary folder, so an empty listing shows that nothing, not even a partial
            // file, was kept.
            File dir = Files.createTempDirectory("n8").toFile();
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/DCIM/IMG_1.insp";
            assertNull(new SeparatedFisheyeStitcher(url, url, "").downloadIfRemote(dir, url));
            assertEquals(0, dir.list().length);
        }
    }

    @Test
    public void aFormattedFilterAndALutAreReadBackByTheirNames() {
        FilterType warm = new FilterType("Style_Warm");
        LutFilter film = new LutFilter("Film");
        // A different filter goes in first, so parseFilter must match by name rather than return
        // the first entry.
        EffectUtils.filterList.add(new FilterType("Style_Cold"));
        EffectUtils.filterList.add(warm);
        EffectUtils.lutList.add(film);
        String saved = EffectUtils.formatFilterName(warm, 0.5f);
        assertSame(warm, EffectUtils.parseFilter(saved));
        // A delta of 0 requires the intensity to come back exactly as 0.5.
        assertEquals(0.5f, EffectUtils.parseFilterIntensity(saved), 0f);
        assertSame(film, EffectUtils.parseLut("Film"));
    }
}
