// Stand-in for the UMP SDK's ConsentInformation (the user's consent status and whether a consent
// form is available).
package com.google.android.ump;

import com.google.android.gms.internal.ads.zr0;

/**
 * Stand-in for the UMP SDK's ConsentInformation (the user's consent status and whether a consent
 * form is available). The implementation is app.maps.ConsentInfo.
 */
public interface ConsentInformation {

    /**
     * Only these two queries; the real interface also requests updates and resets consent.
     */
    int getConsentStatus();

    boolean isConsentFormAvailable();

    /** ConsentInformation.ConsentStatus values. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(zr0 error);
    }
}
