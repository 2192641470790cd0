/*
 * One adapter implements four callback interfaces, and target means something different for each:
 * a ClassScreenEditActivity for showBitmap, a ClassScreenIntroActivity for onNativeAdLoaded, a
 * ValueUpdate for onResultReady, and a RemoteObject when built through the checked constructor, as
 * MarkerConfig reads it. Every callback casts target, so pairing an adapter with the wrong
 * callback throws ClassCastException. The ad callback fills a native ad layout from the loaded ad
 * and swaps it into the intro screen's placeholder.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.maps.MapView;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import com.google.android.gms.tasks.OnCanceledListener;
import app.tasks.ResultContinuation;

import com.google.android.gms.tasks.Task;





import app.admedia.MediaContentState;
import app.admedia.VideoHost;


import logging.AdLog;


import app.ads.AdLoadListener;
import nativead.LoadedNativeAd;

import app.binder.RemoteObject;
import app.callbacks.BitmapCallback;
import app.state.ValueUpdate;
import app.video.VideoControl;
import app.handlers.NativeVideoCallbacks;

public final class CallbackAdapter implements BitmapCallback, ResultContinuation, AdLoadListener, OnCanceledListener {

    public final Object target;

    /**
     * Rejects null here because MarkerConfig later calls asBinder on this target without checking
     * it.
     */
    public CallbackAdapter(RemoteObject callback) {
        if (callback == null) {
            throw new NullPointerException("null reference");
        }
        this.target = (RemoteObject) callback;
    }

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void showBitmap(Bitmap bm) {
        // The same bitmap goes into all four templates so they stay in step.
        ClassScreenEditActivity mainActivity = (ClassScreenEditActivity) target;
        mainActivity.binding.primaryTemplate.mapImage.setImageBitmap(bm);
        mainActivity.binding.secondaryTemplate.mapImage.setImageBitmap(bm);
        mainActivity.binding.tertiaryTemplate.mapImage.setImageBitmap(bm);
        ((ImageView) mainActivity.binding.customTemplate.mapImage).setImageBitmap(bm);

        // Each live map view is hidden once its template shows the bitmap.
        mainActivity.binding.primaryTemplate.mapView.setVisibility(View.INVISIBLE);
        mainActivity.binding.secondaryTemplate.mapView.setVisibility(View.INVISIBLE);
        mainActivity.binding.tertiaryTemplate.mapView.setVisibility(View.INVISIBLE);
        ((MapView) mainActivity.binding.customTemplate.mapView).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onCanceled() {
        // Cancellation only logs; no state changes.
        Log.d("HomeActivity", "onCanceled: ");
    }

    @Override
    public final void onNativeAdLoaded(br nativeAd) {

        // The shared progress dialog is dismissed first, even if the screen turns out to be going
        // away below.
        Dialog dialog = ClassScreenIntroActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            ClassScreenIntroActivity.progressDialog.dismiss();
        }

        ClassScreenIntroActivity introScreen = (ClassScreenIntroActivity) this.target;
        boolean hasVideoHost = false;
        // A screen that is finishing, destroyed or being recreated gets no views; the new ad is
        // released so it is not held.
        if (introScreen.isDestroyed() || introScreen.isFinishing() || introScreen.isChangingConfigurations()) {
            nativeAd.release();
            return;
        }
        // Any ad already held is released before being replaced, so the screen keeps at most one
        // loaded ad.
        LoadedNativeAd nativeAd1 = introScreen.adLoader;
        if (nativeAd1 != null) {
            nativeAd1.release();
        }
        introScreen.adLoader = nativeAd;
        FrameLayout frameLayout = (FrameLayout) introScreen.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it is attached to the placeholder only at the end.
        View inflate = introScreen.getLayoutInflater().inflate(R.layout.ad_unified_banner_120dp, null);
        NativeAdView adView = (NativeAdView) inflate;
        introScreen.getClass();
        // Every asset view is registered with the ad view before content is set and before
        // setNativeAd is called.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        adView.getMediaView().setMediaContent(nativeAd.f());
        // Optional assets: a null value hides the view with INVISIBLE, keeping its space in the
        // layout, while a missing icon below uses GONE and collapses.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.e() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.e());
        }
        ar icon = nativeAd.c;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.d() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.d());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after all asset views are filled, so the ad is bound to a fully populated view.
        adView.setNativeAd(nativeAd);
        MediaContentState mediaContent = nativeAd.f();
        VideoControl videoController = mediaContent.videoController;
        kk mediaDelegate = mediaContent.delegate;
        // A RemoteException while reaching the video delegate is only logged; the ad is still
        // shown, possibly without video control.
        try {
            if (mediaDelegate.d() != null) {
                videoController.attach(mediaDelegate.d());
            }
        } catch (RemoteException e) {
            AdLog.error("Exception occurred while getting video controller", e);
        }
        // The host is read under the controller's lock; callbacks are installed only when a host
        // is present.
        synchronized (videoController.lock) {
            if (((VideoHost) videoController.host) != null) {
                hasVideoHost = true;
            }
        }
        if (hasVideoHost) {
            videoController.setCallbacks(new NativeVideoCallbacks(introScreen, 1));
        }
        // Old content is removed first so the placeholder holds exactly one ad view.
        frameLayout.removeAllViews();
        frameLayout.addView(inflate);
        return;
    }

    @Override
    public final Object onResultReady(Task result) {
        Task task = result;
        Object obj = this.target;
        // Copies value into target when the task succeeded or applyAlways is set. The task is
        // returned unchanged either way.
        if (task.isSuccessful() || ((ValueUpdate) obj).applyAlways) {
            ValueUpdate cr = ((ValueUpdate) obj);
            cr.target.value = cr.value;
        }
        return task;
    }
    
    
}
