/*
 * Runs the start screen. It inflates and checks the splash layout, then either goes straight to a
 * video interstitial when the stored "getLoadAdShared" flag is true, or starts a consent update
 * whose two listeners are built around this activity. The small public methods at the end form the
 * ad chain: a failed video interstitial falls back to the plain one, and a failed or finished ad
 * leads to checkPermissionsAndNavigate. That method picks the next screen from the granted
 * permissions, the network state and the "is_first_time" preference, and finishes this activity in
 * every branch except offline with permissions missing, where it posts a retry task after five
 * seconds.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.DelayedUiTask;
import app.handlers.IndexHolder;
import app.handlers.InterstitialAdCallback;
import app.handlers.SplashConsentListener;
import app.handlers.SplashInitListener;
import app.weather.BaseActivity;

import h3.e_2;
import h3.f_2;

import j0.f1_2;

import java.util.concurrent.Executor;

import app.prefs.AppPreferences;

import app.maps.ConsentInfo;
import app.maps.c_2;
import app.maps.j_2;
import app.maps.l_2;
import app.maps.m_2;
import app.maps.r0_2;
import app.maps.u0_2;
import app.maps.v0_2;

import com.google.android.gms.location.LocationServices;

public class ClassScreenSplashActivity extends BaseActivity {

    public static final int STATE_NONE = 0;

    /**
     * Assigned only in checkPermissionsAndNavigate, on the path a returning user takes to home
     * while some permission is missing.
     */
    public location.LocationClient adConfig;
    /**
     * Set only on the consent path of onCreate, so it stays null when the stored ad flag sends the
     * start straight to the video interstitial.
     */
    public v0_2 consentManager;
    /** The consent information the consent listeners read: the same object as consentManager. */
    public ConsentInfo consentInformation;

    /**
     * Built with no Looper, so it is bound to the thread that constructs the activity, which for
     * an activity is the main thread.
     */
    public final Handler mainHandler = new Handler();


    /**
     * Read by position on API 33 and above, where indexes 0 to 5 are checked one by one.
     * Reordering the array changes which permission each check reads, and an array with fewer than
     * six entries throws ArrayIndexOutOfBoundsException.
     */
    public final String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO

    };


    /**
     * Read by the same six positions on API 23 to 32, with the external-storage permissions in
     * place of the media ones.
     */
    public final String[] legacyPermissions = {


            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    /**
     * Left empty, so the back key does nothing while the splash runs.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature throws AndroidRuntimeException once content has been added, so it
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.layoutxmlsplash, null, false);
        // Every required view of the layout must be present before it is shown
        int missingId = R.id.gpscamsplashicon;
        // missingId is moved forward just before each check, so a failed check leaves it naming
        // that view. If the progress bar is absent, missingId is R.id.progbarsimapells and the
        // exception below reports its resource name.
        if ((ImageView) m4.a_2.j(view, R.id.gpscamsplashicon) != null) {
            missingId = R.id.gpscamsptv;
            if ((TextView) m4.a_2.j(view, R.id.gpscamsptv) != null) {
                missingId = R.id.laosinads;
                if ((TextView) m4.a_2.j(view, R.id.laosinads) != null) {
                    missingId = R.id.progbarsimapells;
                    if ((ProgressBar) m4.a_2.j(view, R.id.progbarsimapells) != null) {
                        setContentView((RelativeLayout) view);
                        Log.d("SplashActivity", "onCreate: "+ AppPreferences.preferences.getBoolean("is_first_time", true));
                        MobileAds.a(this, new IndexHolder(2));
                        // A missing "getLoadAdShared" key reads as false, so a start with no
                        // stored value takes the consent path rather than the ad path.
                        SharedPreferences sharedPreferences = getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE);
                        Boolean getLoadAdShared = sharedPreferences.getBoolean("getLoadAdShared",false);
                        if(getLoadAdShared){
                            loadInterstitialVideo();
                        }else {
                            d6.b_2 params = new d6.b_2();
                            params.a = false;
                            params.b = null;
                            params.c = null;
                            consentManager = (v0_2) ((r0_2) c_2.c(this).l).a_4();
                            consentInformation = consentManager;

                            // These are two separate instances of one listener class, both built
                            // around this activity, and they are passed as the success and failure
                            // callbacks.
                            SplashConsentListener onConsentInfoUpdateSuccess = new SplashConsentListener(this);
                            SplashConsentListener onConsentInfoUpdateFailure = new SplashConsentListener(this);
                            synchronized (consentManager.d) {
                                consentManager.e = true;
                            }
                            z1.l_2 consentLoader = consentManager.b;
                            // The request task carries the loader, this activity, the parameters
                            // and both listeners, and it is handed to the Executor the loader
                            // holds.
                            f1_2 requestTask = new f1_2(consentLoader, this, params,
                                    onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure, 3);
                            ((Executor) consentLoader.e).execute(requestTask);
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Offline, the ad is skipped and the route goes straight to checkPermissionsAndNavigate.
     * Online, the result goes to an InterstitialAdCallback built with the argument 1, while
     * loadInterstitialAd passes 0.
     */
    public final void loadInterstitialVideo() {
        try {
            if (isNetworkConnected()) {
                e_2 builder = new e_2(4);
                f_2 adRequest = new f_2(builder);
                t3.a_2.a(this,
                        getString(R.string.ads_interstial_video),
                        adRequest,
                        new InterstitialAdCallback(this, 1));
            } else {
                checkPermissionsAndNavigate();
            }
        } catch (Exception e) {
            // Any exception is rethrown wrapped in a RuntimeException, so it propagates instead of
            // being handled here.
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike loadInterstitialVideo, this method makes no network check and has no try block.
     */
    public final void loadInterstitialAd() {
        e_2 builder = new e_2(4);
        f_2 adRequest = new f_2(builder);
        t3.a_2.a(this,
                getString(R.string.ads_interstial),
                adRequest,
                new InterstitialAdCallback(this, 0));
    }

    /**
     * Must run on the main thread: from any other thread it throws IllegalStateException before a
     * form is looked up. With no form available, the failure listener receives an error carrying
     * "No available form can be built.". Otherwise the form is handed to the factory and loaded
     * with both listeners.
     */
    public final void loadConsentForm() {
        SplashConsentListener onConsentFormLoadSuccessListener = new SplashConsentListener(this);
        SplashInitListener onConsentFormLoadFailListener = new SplashInitListener(this);
        l_2 consentFormHolder = (l_2) ((r0_2) c_2.c(this).f).a_4();
        Handler handler = t4.a0_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        m_2 consentForm = (m_2) consentFormHolder.b.get();
        if (consentForm == null) {
            onConsentFormLoadFailListener.onUpdateFailed(new u0_2("No available form can be built.", 3).a());
        } else {
            n3.a_2 consentFormFactory = (n3.a_2) consentFormHolder.a.a_4();
            consentFormFactory.m = consentForm;
            ((j_2) ((r0_2) consentFormFactory.g().o).a_4())
                    .a(onConsentFormLoadSuccessListener, onConsentFormLoadFailListener);
        }

    }


    /**
     * Below API 23 no permission is checked and the route goes home. From API 23, each of the six
     * entries of the matching array is checked, and checkSelfPermission returns 0 only for a
     * granted permission, so a single denial is enough. For example, on API 34 with the camera
     * granted but READ_MEDIA_VIDEO denied, permissionsMissing is true.
     */
    public final void checkPermissionsAndNavigate() {
        if(Build.VERSION.SDK_INT >= 23){
            boolean permissionsMissing = false;
            if (Build.VERSION.SDK_INT >= 33) {
                int checkCameraPollicy = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[0]);
                int permissionRecordAudio = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[1]);
                int checkCoarseLocation = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[2]);
                int checkFineLocation = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[3]);
                int readMediaImagesPermission = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[4]);
                int readMediaVideoPermission = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, mediaPermissions[5]);
                permissionsMissing = checkCameraPollicy != 0 || permissionRecordAudio != 0 || checkCoarseLocation != 0 || checkFineLocation != 0 || readMediaImagesPermission != 0 || readMediaVideoPermission != 0;
            }else if (Build.VERSION.SDK_INT >= 23) {
                int checkCameraPollicy = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[0]);
                int permissionRecordAudio = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[1]);
                int checkCoarseLocation = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[2]);
                int checkFineLocation = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[3]);
                int readExternalStorage = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[4]);
                int writeExternalStorage = ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, legacyPermissions[5]);
                permissionsMissing = checkCameraPollicy != 0 || permissionRecordAudio != 0 || checkCoarseLocation != 0 || checkFineLocation != 0 || readExternalStorage != 0 || writeExternalStorage != 0;
            }

            // With a permission missing and a network present, a returning user goes home and a
            // first-time user goes to the intro. Offline, a DelayedUiTask is posted after 5000 ms
            // and this activity stays open.
            if(permissionsMissing){
                if (isNetworkConnected()) {
                    // "is_first_time" defaults to true, so a device that never stored it goes to
                    // the intro and the permission screen rather than home.
                    if (!AppPreferences.preferences.getBoolean("is_first_time", true)) {
                        adConfig = LocationServices.getFusedLocationProviderClient(this);
                        // The toast shows only when both fine and coarse location are denied;
                        // holding either one skips it.
                        if (ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && ContextCompat.checkSelfPermission(ClassScreenSplashActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                            Toast.makeText(ClassScreenSplashActivity.this, "Give all permission", Toast.LENGTH_SHORT).show();
                        }
                        // The success listener is registered with this activity as its scope, so
                        // the Tasks API removes it when the activity stops.
                        adConfig.getLastLocation().addOnSuccessListener(
                                this,
                                new SplashInitListener(this)
                        );
                        mainHandler.removeCallbacks(null);
                        startActivity(new Intent(this, ClassScreenHomeActivity.class));
                        finish();
                    } else {
                        mainHandler.removeCallbacks(null);
                        startActivity(new Intent(ClassScreenSplashActivity.this, ClassScreenIntroActivity.class));
                        finish();
                    }
                } else {
                    new Handler().postDelayed(new DelayedUiTask(1, this), 5000L);
                }
                return;
            }
        }
        // Reached when every permission is granted, or below API 23. CLEAR_TOP brings an existing
        // home instance in the task to the front and closes the activities above it.
        Intent intent = new Intent(this, ClassScreenHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Consent is settled, or cannot be asked: the video interstitial, and after it the route on
     * (the same path a stored consent takes at the next start).
     */
    public final void initializeAds() {
        loadInterstitialVideo();
    }

    /**
     * After the consent form closed: the form is loaded again, and it shows again only while
     * consent is still required.
     */
    public final void continueAfterConsent() {
        loadConsentForm();
    }

    /** The same as continueAfterConsent. */
    public final void proceed() {
        continueAfterConsent();
    }

    /** The plain interstitial did not load: the route goes on. */
    public final void onFirstAdFailed() {
        checkPermissionsAndNavigate();
    }

    /** The video interstitial did not load: the plain interstitial instead. */
    public final void onSecondAdFailed() {
        loadInterstitialAd();
    }

    /** The interstitial was dismissed, or the plain one could not show: the route goes on. */
    public final void continueAfterAd() {
        checkPermissionsAndNavigate();
    }

    /** The video interstitial could not show: the plain interstitial instead. */
    public final void continueAfterAdFailure() {
        loadInterstitialAd();
    }
}
