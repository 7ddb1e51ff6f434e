/*
 * Loads the app's resources under Robolectric and checks two things: ids taken from several
 * modules' R classes resolve to the expected resources, and so do three raw ids written as plain
 * numbers.
 */
package com.telveza.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's own R classes and the raw ids PreCheckActivity writes as numbers name the
 * resources that res/values/public.xml pins to those ids.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesFixedIdsTest {

    @Test
    public void fixedIdsFindTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(res.getString(com.telveza.vrhouse.measurement.R.string.app_about_info),
                res.getString(R.string.app_about_info));
        // The type comes from one module's id and the entry name from another's, so the check
        // passes only if both ids name string/app_name.
        assertEquals("string/app_name",
                res.getResourceTypeName(com.melsatra.minicamera.R.string.app_name) + "/"
                        + res.getResourceEntryName(com.melsatra.nativelibs.opencv.R.string.app_name));
        assertEquals(res.getString(com.telveza.vrhouse.measurement.R.string.notifyTitle),
                res.getString(com.melsatra.minicamera.R.string.notifyTitle));
        assertEquals("mipmap/kanfang",
                res.getResourceTypeName(R.mipmap.kanfang) + "/" + res.getResourceEntryName(R.mipmap.kanfang));
        // getResourceName returns package:type/entry; only the part after the colon is compared,
        // so the package name doesn't matter.
        assertEquals("raw/install_guide_three", res.getResourceName(2131755009).split(":")[1]);
        assertEquals("raw/install_guide_tripod", res.getResourceName(2131755010).split(":")[1]);
        assertEquals("raw/install_guide_two", res.getResourceName(2131755011).split(":")[1]);
    }
}
