/*
 * Handles the result of one interstitial load for the given activity. On success it attaches a
 * FullScreenAdCallback built from this handler, with a kind chosen from mode, and shows the ad at
 * once. On failure it calls d_2.runPending and does not retry the load itself.
 */
package adflow;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.handlers.FullScreenAdCallback;

/**
 * The load callback of the interstitial gate com.bumptech.glide.d_2.f. Mode 0 is the first load,
 * mode 1 the reload after the first ad failed to show. A loaded ad is shown, and
 * FullScreenAdCallback runs the pending action when it closes; when no ad loads, the pending
 * action runs at once.
 */
public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final int mode;

    public InterstitialLoadHandler(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        // Kind 2 retries once when the ad fails to show; the retry's kind 3 runs the action.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, mode == 0 ? 2 : 3));
        // The callback is set before show so that no full-screen event is missed; mode 0 maps to
        // kind 2, and any other mode to kind 3.
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        com.bumptech.glide.d_2.runPending();
    }
}
