// Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses.
package h3;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest under the name the code uses. */
public class f_2 extends AdRequest {
    public f_2(e_2 builder) {
        super(builder);
    }
}
