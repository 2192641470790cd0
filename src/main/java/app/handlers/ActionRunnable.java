/*
 * Runs one of four follow-up actions chosen by the action code fixed at construction, casting
 * target to the type that code expects. Code 0 opens the captured photo in
 * ClassScreenTakenPhotoActivity. Codes 1 and the default close the date-time and image screens.
 * Code 2 renders the edit screen's preview into a JPEG and saves it. Each branch casts target
 * without checking, so the caller must pair each code with the matching target type or a
 * ClassCastException follows.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenImageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.actions.ActionTask;
import app.ui.CallbackAdapter;
import app.util.MediaStorage;

public final class ActionRunnable extends ActionTask {

    public final int action;
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void performAction() {
        switch (action) {
            case 0 -> {
                // Code 0 expects a CallbackAdapter whose target is the CameraTakeCallback that
                // saved the picture. The path is read from that callback's activity.imagePath,
                // which is set before this runnable is created.
                CallbackAdapter callback = (CallbackAdapter) target;

                        Intent intent = new Intent(((CameraTakeCallback) callback.target).activity, ClassScreenTakenPhotoActivity.class);

                        intent.putExtra("imagepath", ((CameraTakeCallback) callback.target).activity.imagePath);

                        // "pohtovideo" "0" marks a still photo and "pass" "camera" marks its
                        // source, using the same keys that onVideoTaken sends with "1" and
                        // "video".
                        intent.putExtra("pohtovideo", "0");

                        intent.putExtra("pass", "camera");
                        Object obj = callback.target;
                        ((CameraTakeCallback) obj).activity.startActivity(intent);

            }
            case 1 -> {
                ((ClassScreenDatetimeActivity) target).finish();
            }

            case 2 -> {
                Bitmap bitmap2 = null;

                ClassScreenEditActivity obj = (ClassScreenEditActivity) target;
                View view = obj.binding.previewLayout;
                // A view that is not laid out yet has zero width or height, and
                // Bitmap.createBitmap would throw for it. In that case nothing is drawn or saved
                // and the screen stays open.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    if (createBitmap != null) {
                        view.draw(new Canvas(createBitmap));
                    }
                    bitmap2 = createBitmap;
                }
                if (bitmap2 != null) {
                    obj.saveDirectory = MediaStorage.folderPath();
                    obj.saveDirectory = obj.saveDirectory + "/";
                    Log.d("EditActivity", "83oncreate: " + obj.saveDirectory);
                    // The name holds the save time as day-month-year_hour-minute-second with
                    // Locale.US digits, so two saves within the same second get the same name.
                    obj.savedImage = MediaStorage.saveImage(obj.getApplicationContext(), bitmap2, obj.saveDirectory, "GPSCamera_" + new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US).format(Long.valueOf(System.currentTimeMillis())) + ".jpeg");
                    Log.d("EditActivity", "86oncreate: " + obj.savedImage);
                    // The screen is left only after a bitmap was made and handed to saveImage;
                    // otherwise the user stays on the edit screen.
                    obj.onBackPressed();

                }
            }

            default -> {
                ProgressDialog dialog = ClassScreenTakenPhotoActivity.progressDialog;
                ((ClassScreenImageActivity) target).finish();
            }

        }
    }
}
