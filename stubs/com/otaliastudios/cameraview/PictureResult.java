// Stand-in for cameraview's PictureResult (the camera device library is not available here): the
// JPEG bytes of a picture snapshot, decoded on request; the bitmap is posted to the main looper.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public void toBitmap(BitmapCallback callback) {
        // Decodes on the calling thread; the real toBitmap decodes in the background.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
