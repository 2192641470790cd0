// Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is
// unused).
package h3;

import com.google.android.gms.ads.AdRequest;

/** Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is unused). */
public class e_2 extends AdRequest.Builder {
    public e_2(int unused) {
    }
}
