// Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses.
package adload;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses. */
public class LoadRequest extends AdRequest {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
