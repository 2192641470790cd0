/*
 * Finishes the splash consent step. When the consent form is dismissed or cannot be shown,
 * proceedAfterConsent records ad permission if the stored consent status is 3, then always lets
 * the splash activity continue. SplashConsentListener calls it directly on its failure paths.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zr0;
import com.google.android.ump.ConsentForm;

import app.maps.ConsentInfo;

public final class ConsentNavigator implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashConsentListener consentListener;

    public ConsentNavigator(SplashConsentListener consentListener) {
        this.consentListener = consentListener;
    }

    /** The consent form was closed. */
    @Override
    public final void onConsentFormDismissed(zr0 error) {
        proceedAfterConsent();
    }

    public final void proceedAfterConsent() {
        SplashConsentListener listener = this.consentListener;
        ConsentInfo consformation = listener.activity.consentInformation;
        boolean ready;
        // ready is read under the consent info's lock, as SplashConsentListener.onFormLoaded also
        // does.
        synchronized (consformation.lock) {
            ready = consformation.ready;
        }

        // Ads start only when the info is ready and the stored status is 3. The "getLoadAdShared"
        // flag is written before initializeAds runs.
        if (ready && consformation.store.preferences.getInt("consent_status", 0) == 3) {
            SharedPreferences sharedPreferences = listener.activity.getSharedPreferences("LoadAdShared", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("getLoadAdShared", true);
            editor.apply();
            listener.activity.initializeAds();
        }
        // Runs on every path, so the splash moves on even when ads were not started.
        listener.activity.continueAfterConsent();
    }
}
