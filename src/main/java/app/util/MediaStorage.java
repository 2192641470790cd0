/*
 * Builds the app's media folder path according to API level, and saves a bitmap into a folder as a
 * JPEG, then asks the media scanner to index the file so the gallery lists it.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's media storage helper: the folder the gallery and
 * home screens list, and saving a picture there.
 */
public final class MediaStorage {

    private MediaStorage() {
    }

    /**
     * The media folder, without a trailing "/": up to API 29 at the external storage root, later
     * under Downloads, the same path the gallery and home screens read.
     */
    public static String folderPath() {
        if (Build.VERSION.SDK_INT <= 29) {
            // Joining a File to a string uses its path, giving the storage root followed by "/GPS
            // Camera and Photo Timestamp".
            return Environment.getExternalStorageDirectory() + "/GPS Camera and Photo Timestamp";
        }
        // The subfolder is appended to the Downloads type name, so the resolved public directory
        // is that subfolder inside Downloads.
        return String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GPS Camera and Photo Timestamp"));
    }

    /**
     * Writes bitmap as a JPEG to directory + fileName (directory ends with "/"), creating the
     * folder when missing, and hands the file to the media scanner. Returns the file's path, or
     * null when it could not be written.
     */
    public static String saveImage(Context context, Bitmap bitmap, String directory, String fileName) {
        File folder = new File(directory);
        // mkdirs returns false both when the folder exists and when it cannot be made; in the
        // second case the stream below throws FileNotFoundException, which is caught.
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("MediaStorage", "saving " + file + " failed", e);
            return null;
        }
        // Scanning runs asynchronously with no completion callback, so the path is returned before
        // the file is indexed.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file.getPath();
    }
}
