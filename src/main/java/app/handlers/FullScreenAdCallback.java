/*
 * Handles full-screen ad display events and picks the follow-up from the kind passed to the
 * constructor. On dismissal, kinds 0 and 1 expect owner to be an InterstitialAdCallback and hand
 * control back to its activity, while kind 2 and any other value close the dialog held in d_2.t
 * and run the pending action in d_2.s. On a failed show the same holds, except that kind 1 resumes
 * through a failure method and kind 2 casts owner to InterstitialLoadHandler and starts a fresh
 * interstitial load. Shown events only log.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.telvotia.geotag.gps.timestampcamera.R;

import adcallback.ScreenContentCallback;
import adflow.InterstitialLoadHandler;
import adload.LoadCallback;
import adrequest.AdRequestBuilder;
import adrequest.AdRequestData;
import interstitialad.InterstitialAdBase;

public final class FullScreenAdCallback extends ScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 and 1 need an InterstitialAdCallback owner, and a
     * failed show with 2 needs an InterstitialLoadHandler owner; a wrong owner type throws
     * ClassCastException.
     */
    public final int kind;
    public final LoadCallback owner;

    public FullScreenAdCallback(LoadCallback owner, int mode) {
        this.kind = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        int kind = this.kind;
        LoadCallback owner = this.owner;
        switch (kind) {
            case 0:
                InterstitialAdCallback cb = (InterstitialAdCallback) owner;
                // Dereferences activity, so a null activity throws NullPointerException before
                // anything is logged.
                cb.activity.getClass();
                Log.d("interstitialAd==>", "The ad was dismissed.");
                cb.activity.continueAfterAd();
                return;
            case 1:
                InterstitialAdCallback cb1 = (InterstitialAdCallback) owner;
                cb1.activity.getClass();
                Log.d("interstitialAd==>", "The ad was dismissed.");
                cb1.activity.continueAfterAd();
                return;
            case 2:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                // The dialog is dismissed only when it exists and is still showing, so a missing
                // or already closed dialog is skipped.
                Dialog dialog = com.bumptech.glide.d_2.t;
                if (dialog != null && dialog.isShowing()) {
                    com.bumptech.glide.d_2.t.dismiss();
                }
                ActionRunnable action = com.bumptech.glide.d_2.s;
                if (action != null) {
                    // The pending action runs at most once: it is cleared right after running, so
                    // a second dismissal finds null and does nothing.
                    action.performAction();
                    com.bumptech.glide.d_2.s = null;
                }
                return;
            default:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                Dialog dialog2 = com.bumptech.glide.d_2.t;
                if (dialog2 != null && dialog2.isShowing()) {
                    com.bumptech.glide.d_2.t.dismiss();
                }
                ActionRunnable action2 = com.bumptech.glide.d_2.s;
                if (action2 != null) {
                    action2.performAction();
                    com.bumptech.glide.d_2.s = null;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        int kind = this.kind;
        LoadCallback owner = this.owner;
        switch (kind) {
            case 0:
                InterstitialAdCallback cb = (InterstitialAdCallback) owner;
                cb.activity.getClass();
                Log.d("interstitialAd==>", "The ad failed to show.");
                cb.activity.continueAfterAd();
                return;
            case 1:
                InterstitialAdCallback cb1 = (InterstitialAdCallback) owner;
                cb1.activity.getClass();
                Log.d("interstitialAd==>", "The ad failed to show.");
                // Unlike kind 0, a failed show with kind 1 resumes through continueAfterAdFailure
                // rather than continueAfterAd.
                cb1.activity.continueAfterAdFailure();
                return;
            case 2:
                Log.d("interstitialAd==>", "The ad failed to show.");
                Activity activity = ((InterstitialLoadHandler) owner).activity;
                // Builds a new request and loads another interstitial for the ads_interstial unit,
                // handled by a new InterstitialLoadHandler in mode 1 on the same activity.
                AdRequestBuilder adRequest = new AdRequestBuilder(4);
                AdRequestData adRequest_ = new AdRequestData(adRequest);
                InterstitialAdBase.load(activity, activity.getString(R.string.ads_interstial), adRequest_, new InterstitialLoadHandler(activity, 1));
                return;
            default:
                Log.d("interstitialAd==>", "The ad failed to show.");
                Dialog dialog = com.bumptech.glide.d_2.t;
                if (dialog != null && dialog.isShowing()) {
                    com.bumptech.glide.d_2.t.dismiss();
                }
                ActionRunnable action = com.bumptech.glide.d_2.s;
                if (action != null) {
                    action.performAction();
                    com.bumptech.glide.d_2.s = null;
                }
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // Every kind logs the same message, so the switch changes nothing here.
        switch (kind) {
            case 0:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            case 1:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            case 2:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            default:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
        }
    }
}
