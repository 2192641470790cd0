// Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is
// unused).
package ads;

/** Stand-in alias: Google Mobile Ads' AdRequest.Builder under the name the code uses (the int is unused). */
public class AdRequestOptions extends com.google.android.gms.ads.AdRequest.Builder {
    public AdRequestOptions(int unused) {
    }
}
