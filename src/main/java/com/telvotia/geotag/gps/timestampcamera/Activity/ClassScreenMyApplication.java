/*
 * Keeps app-wide state for the screens and ads. onCreate registers the application for activity
 * callbacks and for process lifecycle events, and creates the static AppOpenAdManager.
 * onActivityStarted and onActivityDestroyed track the last started activity in currentActivity.
 * When the whole process moves to the background, onMoveToBackground starts an app-open ad load
 * unless a load is already running or the held ad is under four hours old. isNetworkAvailable is a
 * static check that screens call before setting up ads.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.AppOpenAdLoadCallback;
import app.handlers.AppOpenAdManager;

import h3.e_2;
import h3.f_2;

import j3.a_2;

import java.util.Date;

public class ClassScreenMyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set once in onCreate. onMoveToBackground dereferences it, which works because
     * Application.onCreate runs before any activity or lifecycle event.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Holds the load callback created each time a load starts; the same object is then passed to
     * AppOpenAd.load.
     */
    public a_2 appOpenAd;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);
        // Class.forName loads and initializes AsyncTask on the thread running onCreate; if the
        // class is absent, the error is only printed.
        try {
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        appOpenAdManager.getClass();
        // currentActivity is the last started activity; onActivityDestroyed lets go of it when it
        // ends.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the tracked one, so a screen that
        // started later is not lost when an older one ends.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * On API 23 and up, returns true only for an active network whose capabilities exist and
     * include capability 16; a null capabilities result gives false. Older versions accept an
     * active network that is connected or still connecting. "connectivity" is the connectivity
     * service name.
     */
    public static boolean isNetworkAvailable(Context activity) {
        boolean z = false;
        boolean android_realtime_connect_status;
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
            NetworkCapabilities n = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (n == null || !n.hasCapability(16)) {
                android_realtime_connect_status = false;
            } else {
                android_realtime_connect_status = true;
            }
            return android_realtime_connect_status;
        } else {
            NetworkInfo ConnectInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
            if (ConnectInfo != null && ConnectInfo.isConnectedOrConnecting()) {
                z = true;
            }
            return z;
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_PAUSE for the app as a whole, not for each screen, so this
     * runs when the app leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMoveToBackground() {
        AppOpenAdManager appOpenAdManager2 = appOpenAdManager;
        // 14400000 ms is four hours. For example, an ad loaded three hours ago (10800000 ms) is
        // kept and nothing happens, while at five hours a new load may start.
        if (appOpenAdManager2.appOpenAd == null || new Date().getTime() - appOpenAdManager2.loadTime >= 14400000) {
            AppOpenAdManager appOpenAdManager3 = appOpenAdManager;
            // The second test repeats the age check and adds isLoading, so only one load runs at a
            // time.
            if (!appOpenAdManager3.isLoading && (appOpenAdManager3.appOpenAd == null || new Date().getTime() - appOpenAdManager3.loadTime >= 14400000)) {
                // Set before the load starts, so another background event during the load does not
                // start a second one.
                appOpenAdManager3.isLoading = true;
                AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(appOpenAdManager3);
                ClassScreenMyApplication application = appOpenAdManager3.application;
                application.appOpenAd = loadCallback;
                // Reads the ad unit and loads through the application, which outlives every
                // activity, so a finished last activity is not needed.
                String adUnitId = application.getResources().getString(R.string.app_open_ads);
                f_2 adRequest = new f_2(new e_2(4));
                a_2 callback = application.appOpenAd;
                AppOpenAd.load(application, adUnitId, adRequest, callback);
            }
        }
    }
}
