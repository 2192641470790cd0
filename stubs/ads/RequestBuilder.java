// Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is
// unused).
package ads;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is unused). */
public class RequestBuilder extends AdRequest.Builder {
    public RequestBuilder(int unused) {
    }
}
