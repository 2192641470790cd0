package app.handlers;

import android.content.SharedPreferences;

import app.maps.ConsentInfo;

public final class ConsentNavigator {
    public final SplashConsentListener consentListener;

    public ConsentNavigator(SplashConsentListener consentListener) {
        this.consentListener = consentListener;
    }

    /**
     * The splash flow always continues. When consent info is ready and the status is 3,
     * getLoadAdShared is first saved as true and ads are initialized.
     */
    public final void proceedAfterConsent() {
        SplashConsentListener listener = this.consentListener;
        ConsentInfo consformation = listener.activity.consentInformation;
        boolean ready;
        synchronized (consformation.lock) {
            ready = consformation.ready;
        }

        if (ready && consformation.store.preferences.getInt("consent_status", 0) == 3) {
            SharedPreferences sharedPreferences = listener.activity.getSharedPreferences("LoadAdShared", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("getLoadAdShared", true);
            editor.apply();
            listener.activity.initializeAds();
        }
        listener.activity.continueAfterConsent();
    }
}
