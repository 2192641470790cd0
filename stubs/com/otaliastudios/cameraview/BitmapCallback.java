// Stand-in for cameraview's BitmapCallback (the camera device library is not available here).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /** Called on the main looper with the decoded picture, or null if it could not be decoded. */
    void onBitmapReady(Bitmap bitmap);
}
