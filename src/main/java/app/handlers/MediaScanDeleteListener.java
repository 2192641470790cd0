/*
 * Runs after the media scanner resolves a file to a content URI and asks the user to delete every
 * URI gathered so far in the activity's pendingPaths list. On API 30 and later it launches the
 * system delete dialog with request code 114 and closes the screen. On older versions the URI is
 * only added to the list.
 */
package app.handlers;

import android.app.PendingIntent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import java.util.ArrayList;

public final class MediaScanDeleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ClassScreenTakenPhotoActivity activity;

    public MediaScanDeleteListener(ClassScreenTakenPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        activity.pendingPaths.add(uri);

        ArrayList<Uri> uriList = activity.pendingPaths;
        // MediaStore.createDeleteRequest exists only from API 30, hence the version check.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                PendingIntent deleteRequest = MediaStore.createDeleteRequest(activity.getContentResolver(), uriList);
                activity.startIntentSenderForResult(deleteRequest.getIntentSender(), 114, null, 0, 0, 0);
                // finish runs only when the request was launched. If building or starting it
                // throws, the error is logged and the screen stays open.
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "requestDeletePermission: " + e.getMessage());
            }
        }
    }
}
