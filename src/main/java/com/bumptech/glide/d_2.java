/*
 * Static state shared by every screen: a screen size read once and reused by the scaling helpers,
 * and an interstitial gate whose dialog t and pending action s are set by f and its callers and
 * cleared by runPending. s must be set before f is called, because runPending does nothing when s
 * is null.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvotia.geotag.gps.timestampcamera.R;

import adflow.InterstitialLoadHandler;
import app.handlers.ActionRunnable;

/**
 * The app's screen and interstitial helper (an app class, not part of Glide).
 *
 * Screen scaling: layouts are designed for a 1080 x 1920 screen; v(Context) stores the real width
 * (v) and height (u) in pixels, and J and I scale design sizes and margins to them (reading the
 * screen first if no screen has stored it yet).
 *
 * Interstitial gate: a screen stores what to do next in s and calls f(activity); f shows the
 * "loading" dialog t and loads an interstitial. The pending action runs once, after the ad is
 * dismissed or fails to show (FullScreenAdCallback) or at once when no ad loads
 * (InterstitialLoadHandler).
 */
public final class d_2 {

    /** Screen height in pixels, set by v(Context). */
    public static int u;
    /** Screen width in pixels, set by v(Context). */
    public static int v;

    /** The action to run once the interstitial is over. */
    public static ActionRunnable s;
    /** The dialog shown while the interstitial loads. */
    public static Dialog t;

    private d_2() {
    }

    public static void v(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        u = metrics.heightPixels;
        v = metrics.widthPixels;
    }

    /** Sets the view's width and height from design units (1080 wide, 1920 high). */
    public static void J(View view, int width, int height) {
        // Only v is tested, because v(Context) sets both sizes together.
        if (v == 0) {
            v(view.getContext());
        }
        // The view must already have layout params, or the next line throws NullPointerException.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps precision: on a 1440 x 2560 screen, design 540 x 960
        // becomes 1440*540/1080 = 720 by 2560*960/1920 = 1280 pixels, with fractions truncated.
        params.width = v * width / 1080;
        params.height = u * height / 1920;
        view.setLayoutParams(params);
    }

    /** Sets the view's margins from design units (1080 wide, 1920 high). */
    public static void I(View view, int left, int top, int right, int bottom) {
        if (v == 0) {
            v(view.getContext());
        }
        // The view's params must be MarginLayoutParams, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(v * left / 1080, u * top / 1920, v * right / 1080, u * bottom / 1920);
        view.setLayoutParams(params);
    }

    /** Shows an interstitial, then runs s; see the class comment. */
    public static void f(Activity activity) {
        // A gate still waiting (a second tap before the first ad came) gives way to this one.
        if (t != null && t.isShowing()) {
            t.dismiss();
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        // Not cancelable, so back cannot close it; only runPending or the next f does.
        dialog.setCancelable(false);
        dialog.show();
        t = dialog;
        // Loading is asynchronous; the handler receives the loaded ad or the failure later.
        InterstitialAd.load(activity, activity.getString(R.string.ads_interstial), new AdRequest.Builder().build(), new InterstitialLoadHandler(activity, 0));
    }

    /** Closes t and runs the pending action once (the gate's end when no ad shows). */
    public static void runPending() {
        if (t != null && t.isShowing()) {
            t.dismiss();
        }
        ActionRunnable action = s;
        if (action != null) {
            // Clearing s before running means a second runPending, as when both a dismiss and a
            // failure fire, finds nothing to run, and an action that sets a new s keeps it.
            s = null;
            action.performAction();
        }
    }
}
