// Stand-in for the UMP SDK's internal consent-info update task, as the splash builds it.
package j0;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the UMP SDK's internal consent-info update task, as the splash builds it. */
public final class f1_2 implements Runnable {
    private final z1.l_2 loader;
    private final Activity activity;
    private final d6.b_2 params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public f1_2(z1.l_2 loader, Activity activity, d6.b_2 params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        loader.update(activity, params, success, failure);
    }
}
