// Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is
// unused).
package adrequest;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is unused). */
public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int unused) {
    }
}
