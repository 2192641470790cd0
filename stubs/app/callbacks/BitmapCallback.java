// Stand-in for Google Maps' GoogleMap.SnapshotReadyCallback (play-services-maps), which needs Google
// Play services. Kept under the app's own name app.callbacks.BitmapCallback, the one its caller
// implements.
package app.callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /** Receives the map's snapshot on the main looper. */
    void showBitmap(Bitmap bitmap);
}
