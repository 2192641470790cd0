// Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener, under the names the code uses.
package app.consent;

import app.maps.ConsentFormController;

/** Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener, under the names the code uses. */
public interface FormLoadListener {
    void onFormLoaded(ConsentFormController consentForm);
}
