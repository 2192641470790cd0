// Stand-in for the UMP SDK's ConsentForm.
package com.google.android.ump;

import com.google.android.gms.internal.ads.zr0;

/**
 * Stand-in for the UMP SDK's ConsentForm. The implementation is app.maps.ConsentFormController;
 * the code shows it through that class's members.
 */
public interface ConsentForm {

    /**
     * The real ConsentForm also declares show().
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(zr0 error);
    }
}
