// Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses.
package ads;

/** Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses. */
public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestOptions options) {
        super(options);
    }
}
