package remote.media.work;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** N8: a camera file's creation time, read from its name by RemoteWork and CreationTimeParser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class N8VendorMediaHelpersTest {

    @Test
    public void creationTimeComesFromTheVideoNameOfAnLrvFile() {
        RemoteWork work = new RemoteWork("http://127.0.0.1:1/DCIM/", new String[]{"LRV_20210315_101530_11_042.mp4"});

        // the LRV file is named as its video: VID_20210315_101530_10_042.mp4
        assertEquals("VID_20210315_101530_10_042.mp4", work.getName(0));
        Calendar expected = Calendar.getInstance();
        expected.set(2021, Calendar.MARCH, 15, 10, 15, 30);
        expected.set(Calendar.MILLISECOND, 10);
        assertEquals(expected.getTimeInMillis(), work.getCreationTime(0));
    }
}
