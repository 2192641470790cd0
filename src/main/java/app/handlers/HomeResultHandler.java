package app.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;

/**
 * Handles the image pick result and failures from a service call that may need the user to resolve
 * them.
 */
public final class HomeResultHandler implements ActivityResultCallback<ActivityResult>, OnFailureListener {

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
        // Every exception passed here must be an ApiException, or the cast throws.
        ApiException error = (ApiException) exc;
        // Status code 6 comes with a resolution intent
        if (error.getStatusCode() == 6) {
            try {
                ClassScreenHomeActivity activity = this.activity;
                // Exceptions with status 6 must also be ResolvableApiException.
                ResolvableApiException resolvable = (ResolvableApiException) exc;
                int REQUEST_CHECK_SETTINGS = activity.requestCode;
                // Show the resolution dialog.
                    // The outcome comes back to the activity under its requestCode. A failed send
                    // is ignored and nothing is shown.
                resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }
}
