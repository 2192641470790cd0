/*
 * Binds a freshly loaded native ad into the language screen's ad placeholder. When the load
 * arrives it closes the shared progress dialog, stores the new ad on the activity in place of the
 * old one, inflates the banner layout and registers its child views with the NativeAdView. It then
 * fills or hides each field depending on whether the ad supplies it, and attaches video lifecycle
 * callbacks when a video delegate is present. The finished view replaces whatever the placeholder
 * held.
 */
package app.handlers;

import android.app.Dialog;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.kk;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;
import com.telvotia.geotag.gps.timestampcamera.R;
import com.otaliastudios.cameraview.CameraView;

import admedia.AdMediaContent;
import admedia.VideoDelegate;
import adlog.AdLogger;
import nativead.LoadedNativeAd;
import app.ads.AdLoadListener;
import video.AdVideoController;

/**
 * The native-ad listener of the language screen: target must be the
 * ClassScreenLanguageActivity, for onNativeAdLoaded. Any other
 * type makes the cast throw ClassCastException.
 */
public final class NativeAdBinder implements AdLoadListener {
    public Object target;

    public NativeAdBinder(Object target) {
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(br nativeAd) {
        // The progress dialog is closed first, even when the activity turns out to be gone and the
        // ad is discarded.
        Dialog dialog = ClassScreenLanguageActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            ClassScreenLanguageActivity.progressDialog.dismiss();
        }

        ClassScreenLanguageActivity activity = (ClassScreenLanguageActivity) target;

        // A destroyed, finishing or recreating activity gets no views bound, and the ad is never
        // stored in nativeAd.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }

        // The earlier ad is destroyed before it is replaced, so the activity holds one ad at a
        // time.
        LoadedNativeAd previousAd = activity.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        activity.nativeAd = nativeAd;

        FrameLayout adPlaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so the root's layout attributes from XML are not applied; the
        // placeholder supplies default ones on addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_banner_120dp, null);
        activity.getClass();

        // Each child view is registered with the NativeAdView before it is filled, because the
        // getters below return these registered views.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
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

        // Missing text fields become INVISIBLE, which keeps their space in the layout; only the
        // icon uses GONE.
        String body = nativeAd.b();
        if (body == null) {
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
            // A missing icon uses GONE, so its slot collapses instead of being left blank.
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

        // h() is read as a number and its floatValue sets the RatingBar, for example 4.5 gives a
        // rating of 4.5.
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

        // Attached only after every view is filled, so the ad is registered with the completed
        // view.
        adView.setNativeAd(nativeAd);

        AdMediaContent mediaContent = nativeAd.f();
        AdVideoController videoController = mediaContent.videoController;
        kk videoProxy = mediaContent.contentDelegate;

        // A RemoteException while fetching the delegate is logged and binding goes on; the check
        // below then decides from whatever delegate the controller holds.
        try {
            if (videoProxy.d() != null) {
                videoController.setVideoDelegate(videoProxy.d());
            }
        } catch (RemoteException e) {
            AdLogger.error("Exception occurred while getting video controller", e);
        }
        // Lifecycle callbacks are only attached when the ad carries video content
        boolean hasVideoContent = false;
        // The delegate check holds the controller's lock only long enough to set a flag; the
        // callbacks are attached after the lock is released.
        synchronized (videoController.lock) {
            if ((VideoDelegate) videoController.videoDelegate != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            videoController.setLifecycleCallbacks(new NativeVideoCallbacks(activity, 2));
        }

        // Old content is cleared first, so the placeholder shows only the newest ad view.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }

    /**
     * Leaves target null.
     */
    public NativeAdBinder() {}
}
