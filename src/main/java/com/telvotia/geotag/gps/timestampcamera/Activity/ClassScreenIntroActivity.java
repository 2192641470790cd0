/*
 * Runs the intro screen: a ViewPager2 of intro pages with an indicator and a next/done text whose
 * click goes to a ClickHandler. onCreate checks the layout views. Only when a network is connected
 * does it start MobileAds, show a non-cancelable wait dialog held in a static field and request a
 * native ad; offline it collapses the ad row. The page-change callback is added in onResume and
 * removed in onPause. Back finishes and removes every task of the app instead of stepping back.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fk;
import com.telvotia.geotag.gps.timestampcamera.R;

import ads.LoadRequest;
import ads.NativeLoader;
import ads.NativeLoaderBuilder;
import ads.RequestBuilder;
import bindings.AdRequestParams;
import app.dbholder.ViewFinder;
import app.handlers.DialogDismissCallback;
import app.handlers.IndexHolder;
import listeners.ClickHandler;
import logging.AdLog;
import nativead.LoadedNativeAd;
import options.VideoSettingsBuilder;
import pager.IntroPageCallback;
import pager.IntroPagerAdapter;
import parcels.VideoSettingsParcel;
import app.ui.CallbackAdapter;
import app.weather.BaseActivity;

import java.util.List;

public class ClassScreenIntroActivity extends BaseActivity {
    public static ProgressDialog progressDialog;
    public LoadedNativeAd adLoader;
    public AdRequestParams binding;
    /**
     * There is one instance, created with the activity, so the unregister in onPause removes
     * exactly the callback that onResume added.
     */
    public final IntroPageCallback pageChangeCallback = new IntroPageCallback(this);

    // Error raised when a view the layout must contain is absent.
    private static NullPointerException missingView(View root, int id) {
        // getResourceName returns the full package:id/name form, so the message names the view the
        // layout lacks.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when no network is active at all, as well as when the active network is
        // not yet connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public final void loadNativeAd() {
        // This method builds, configures and starts the loader but keeps it in no field; adLoader,
        // which onDestroy destroys, is not set here.
        NativeLoaderBuilder builder = new NativeLoaderBuilder(this, getResources().getString(R.string.ads_native));

        builder.setNativeAdCallback(new CallbackAdapter(this));
        VideoSettingsBuilder videoOptions = new VideoSettingsBuilder();
        // Video in the native ad starts muted, with no custom controls and no click-to-expand.
        videoOptions.startMuted = true;
        videoOptions.customControls = false;
        videoOptions.clickToExpand = false;

        // If these options can't be passed, the failure is logged and the ad is still requested
        // without them.
        try {
            builder.delegate.D0(new fk(4, false, -1, false, 1, new VideoSettingsParcel(videoOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.logError("Failed to specify native ad options", e);
        }

        // The listener is set on the builder before build, so the built loader carries it.
        builder.setAdListener(new DialogDismissCallback(2));
        NativeLoader adLoader1 = builder.build();
        RequestBuilder adRequest1 = new RequestBuilder(4);
        LoadRequest adRequest = new LoadRequest(adRequest1);
        adLoader1.loadRequest(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls come before setContentView, because requestWindowFeature throws once
        // content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = getLayoutInflater().inflate(R.layout.layoutxmlintroscreen, null, false);
        FrameLayout adPlaceholder = (FrameLayout) ViewFinder.findChildView(root, R.id.fl_adplaceholder);
        if (adPlaceholder == null) {
            throw missingView(root, R.id.fl_adplaceholder);
        }
        ImageView indicator = (ImageView) ViewFinder.findChildView(root, R.id.gpscamindicator);
        if (indicator == null) {
            throw missingView(root, R.id.gpscamindicator);
        }
        ViewPager2 infoPager = (ViewPager2) ViewFinder.findChildView(root, R.id.gpscaminfopager);
        if (infoPager == null) {
            throw missingView(root, R.id.gpscaminfopager);
        }
        TextView nextDoneText = (TextView) ViewFinder.findChildView(root, R.id.gpscamnextdonetxt);
        if (nextDoneText == null) {
            throw missingView(root, R.id.gpscamnextdonetxt);
        }
        RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.relAds);
        if (adsLayout == null) {
            throw missingView(root, R.id.relAds);
        }
        // The inflated root must itself be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new AdRequestParams(rootLayout, adPlaceholder, indicator, infoPager, nextDoneText, adsLayout, 3);
        setContentView(rootLayout);
        infoPager.setAdapter(new IntroPagerAdapter());

        d_2.v(this);
        d_2.J((ImageView) binding.indicatorView, 172, 45);
        d_2.J((TextView) binding.nextView, 242, 144);

        try {
            RelativeLayout includeLayout = findViewById(R.id.relAds);

            // When offline, there is no SDK start, no dialog and no ad request; only the ad row's
            // height is set to 0.
            if (isNetworkConnected()) {
                MobileAds.a(this, new IndexHolder(0));

                // The dialog is shown before the request so the screen waits while the ad loads.
                // Neither back nor an outside touch can cancel it.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                loadNativeAd();
            } else {
                includeLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure in the ad setup is rethrown unchecked and ends onCreate.
            throw new RuntimeException(e);
        }

        ((TextView) binding.nextView).setOnClickListener(new ClickHandler(6, this));
    }

    @Override
    public final void onDestroy() {
        // super runs first here. An exception from destroying the ad is rethrown unchecked, which
        // skips the dialog cleanup below.
        super.onDestroy();
        try {
            if (adLoader != null) {
                adLoader.destroy();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A dialog still waiting for the native ad goes with this screen, and the static field lets
        // go of it.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final void onPause() {
        // The callback is dropped while the screen is hidden. Pairing this with onResume keeps it
        // from being registered twice.
        super.onPause();
        ((ViewPager2) binding.pagerView).unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ViewPager2) binding.pagerView).registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void onBackPressed() {
        // getSystemService may return null, hence the check. A null or empty task list leaves the
        // screen open.
        ActivityManager m = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        if (m != null) {
            List<ActivityManager.AppTask> list = m.getAppTasks();
            if (list != null && list.size() > 0) {
                for (ActivityManager.AppTask apptask : list) {
                    // There is no super call, so back never steps to an earlier screen; each app
                    // task is finished and removed from recents.
                    apptask.finishAndRemoveTask();
                }
            }
        }
    }
}
