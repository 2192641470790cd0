// Stand-in for Google Mobile Ads' AdView (a banner).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdScreenCallback;

/**
 * Stand-in for Google Mobile Ads' AdView (a banner). A load reports later, on the main looper, to
 * the listener set by then: loaded (the banner then shows its ad unit id), or failed while
 * MobileAds.failLoads is set. No refresh runs, so pause and resume have nothing to stop.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdScreenCallback listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Can be set again here; the real AdView throws IllegalStateException on a second call.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdScreenCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and runs with no unit id set; the real AdView throws
        // IllegalStateException if the size or unit id is missing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            AdScreenCallback l = listener;
            if (MobileAds.failLoads) {
                if (l != null) {
                    l.onAdFailedToShow(MobileAds.noFill());
                }
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            TextView banner = new TextView(getContext());
            banner.setText(adUnitId);
            banner.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(banner, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp),
                    Gravity.CENTER));
            if (l != null) {
                l.onAdShowed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
