package app.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.api.ResolvableServiceException;
import app.api.ServiceException;
import app.tasks.FailureListener;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;

/**
 * Handles the image pick result and failures from a service call that may need the user to resolve
 * them.
 */
public final class HomeResultHandler implements ActivityResultCallback<ActivityResult>, FailureListener {

    public final ClassScreenHomeActivity activity;

    public HomeResultHandler(ClassScreenHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Opens the editor with the picked image
        if (result.getResultCode() == Activity.RESULT_OK) {
            // On RESULT_OK the result intent and its data URI must be non-null, or the toString
            // call below throws NullPointerException.
            Intent data = result.getData();
            Log.d("HomeActivity",
                    "onActivityResult: " + data.getExtras() + " " + data.getData());
            Intent intent = new Intent(activity, ClassScreenEditActivity.class);
            intent.putExtra("image", data.getData().toString());

            Log.d("HomeActivity", "onActivityResult: " + data.toString());
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Every exception passed here must be a ServiceException, or the cast throws.
        ServiceException error = (ServiceException) exc;
        // Status code 6 comes with a resolution intent
        if (error.status.statusCode == 6) {
            try {
                ClassScreenHomeActivity activity = this.activity;
                // Exceptions with status 6 must also be ResolvableServiceException.
                ServiceException resolvable = (ResolvableServiceException) exc;
                int REQUEST_CHECK_SETTINGS = activity.requestCode;
                // Show the resolution dialog.
                PendingIntent resolution = resolvable.status.resolution;
                if (resolution != null) {
                    com.bumptech.glide.d_2.m(resolution);
                    // The outcome comes back to the activity under its requestCode. A failed send
                    // is ignored and nothing is shown.
                    activity.startIntentSenderForResult(
                            resolution.getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }
}
