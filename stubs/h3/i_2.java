// Stand-in alias: Google Mobile Ads' AdView with the member names the code uses (b, a, c, d).
package h3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Stand-in alias: Google Mobile Ads' AdView with the member names the code uses (b, a, c, d). */
public class i_2 extends AdView {
    public i_2(Context context) {
        super(context);
    }

    /** loadAd. */
    public void b(AdRequest request) {
        loadAd(request);
    }

    /** destroy. */
    public void a() {
        destroy();
    }

    /** pause. */
    public void c() {
        pause();
    }

    /** resume. */
    public void d() {
        resume();
    }
}
