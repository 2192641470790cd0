/*
 * Drives the splash screen's start-up callbacks: it stores a location result, reacts to the
 * consent information update and shows the consent form once it has loaded. A successful update
 * with an available, required form leads to loadConsentForm and then onFormLoaded; other outcomes
 * go straight to initializeAds. onFormLoaded shows the form in a full-screen dialog, and
 * dismissing that dialog reaches ConsentNavigator.proceedAfterConsent.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.internal.ads.zr0;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.ump.ConsentInformation;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;

import java.util.Objects;

import app.bridge.WebBridge;
import com.google.android.gms.tasks.OnSuccessListener;
import app.consent.FormLoadListener;
import app.maps.BridgeTask;
import app.maps.ConsentFormController;
import app.maps.ConsentInfo;
import app.maps.ConsentMessage;
import app.maps.ConsentWebView;
import app.maps.FormLifecycleCallbacks;
import app.maps.MainThread;
import app.prefs.AppPreferences;

public final class SplashConsentListener implements OnSuccessListener, FormLoadListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ClassScreenSplashActivity activity;

    public SplashConsentListener(ClassScreenSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {



        // A null result is ignored and leaves the stored coordinates as they were.
        Location location = (Location) object;
        if (location != null) {

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            AppPreferences.setLatitude(location.getLatitude());
            AppPreferences.setLongitude(location.getLongitude());
            Log.d("SplashActivity", "currentLocation: "+location.getLatitude()+" "+location.getLongitude());

        }
    }

    /**
     * The consent information is up to date: the consent form is loaded when there is one and
     * consent is still required (onFormLoaded shows it only then), else the ads start.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable()
                && activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            activity.loadConsentForm();
        } else {
            activity.initializeAds();
        }
    }

    /** The consent information could not be updated: the ads start all the same. */
    @Override
    public final void onConsentInfoUpdateFailure(zr0 error) {
        activity.initializeAds();
    }

    @Override
    public final void onFormLoaded(ConsentFormController consentForm) {

        ConsentInfo consformation = activity.consentInformation;
        boolean ready;
        // ready is read under the consent info's lock, as ConsentNavigator does, before the stored
        // status is checked.
        synchronized (consformation.lock) {
            ready = consformation.ready;
        }

        // The form is shown only when the info is ready and the stored status is 2. Otherwise the
        // method returns without showing it or calling proceedAfterConsent.
        if (ready && consformation.store.preferences.getInt("consent_status", 0) == 2) {
            ConsentNavigator navigator = new ConsentNavigator(this);

            // Reads the shared main-thread handler; the value is not used.
            Handler mainHandler = MainThread.handler;
            // Showing must happen on the main thread. A call from any other thread throws
            // IllegalStateException before any form state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet lets only the first caller show the form. A later call reports the
            // message and moves on through proceedAfterConsent, so the splash is not left waiting.
            if (!consentForm.showing.compareAndSet(false, true)) {
                String logMessage = consentForm.privacyOptionsForm ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.";
                (new ConsentMessage(logMessage, 3)).report();
                navigator.proceedAfterConsent();
            } else {
                ConsentWebView consentForm1 = consentForm.webView;
                WebBridge adapter = consentForm1.bridge;
                Objects.requireNonNull(adapter);
                // The bridge task with code 0 is posted on the web view's handler, so it runs on
                // that handler's thread after this method returns.
                BridgeTask adapter1 = new BridgeTask(adapter, 0);
                consentForm1.handler.post(adapter1);
                // Before the dialog is shown, lifecycle callbacks are registered on the
                // application and kept in lifecycleCallbacks, and the activity holder is pointed
                // at the splash activity.
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm,this.activity);
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.lifecycleCallbacks.set(callbacks);
                consentForm.activityHolder.activity = this.activity;
                Dialog consentDialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
                consentDialog.setContentView(consentForm.webView);
                // Not cancelable, so neither back presses nor outside taps can cancel the dialog.
                consentDialog.setCancelable(false);
                Window window = consentDialog.getWindow();
                if (window == null) {
                    (new ConsentMessage("Activity with null windows is passed in.", 3)).report();
                    navigator.proceedAfterConsent();
                } else {
                    // -1 is MATCH_PARENT for both sides, ColorDrawable(0) is fully transparent and
                    // 16777216 is FLAG_HARDWARE_ACCELERATED. Together they make the web view fill
                    // the screen in a see-through, hardware-accelerated window.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The dismiss listener is set before show, so a dismissal at any point reaches
                    // ConsentNavigator.onConsentFormDismissed.
                    consentForm.dismissListener.set(navigator);
                    consentDialog.show();
                    // The dialog is stored after it is shown, and then the web view is told the
                    // message was presented.
                    consentForm.dialog = consentDialog;
                    consentForm.webView.dispatchEvent("UMP_messagePresented", "");
                }
            }
        } else {
            return;
        }
    }
}
