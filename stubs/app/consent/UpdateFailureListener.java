// Stand-in for the UMP SDK's OnConsentFormLoadFailureListener, under the names the code uses.
package app.consent;

import com.google.android.gms.internal.ads.zr0;

/** Stand-in for the UMP SDK's OnConsentFormLoadFailureListener, under the names the code uses. */
public interface UpdateFailureListener {
    void onUpdateFailed(zr0 error);
}
