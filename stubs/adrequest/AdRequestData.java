// Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses.
package adrequest;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses. */
public class AdRequestData extends AdRequest {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
