package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build: manifest, aapt resources and the FileProvider the viewer shares through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {

    @Test
    public void fileProviderServesTheMediaFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // As on a device, the public Download folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File photo = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/GPS Camera and Photo Timestamp"), "GPSCamera_01-01-2026_10-00-00.jpeg");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), photo);
        assertEquals("content", uri.getScheme());
        assertEquals("com.telvotia.geotag.gps.timestampcamera", uri.getAuthority());
    }
}
