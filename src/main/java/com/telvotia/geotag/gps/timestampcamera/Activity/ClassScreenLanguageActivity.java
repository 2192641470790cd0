/*
 * Shows a language picker. onCreate inflates the layout and checks every required view, then wires
 * two click listeners. It fills a fixed list of 19 languages and hands it to a LanguageAdapter for
 * the RecyclerView. The Type intent extra, which defaults to 1, decides whether one image view is
 * shown and what back does. When the device is online it starts the mobile ads SDK, shows a
 * blocking progress dialog and requests a native ad; offline, the ad area is collapsed instead,
 * and onDestroy releases nativeAd if one was stored.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fk;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.DialogDismissCallback;
import app.handlers.IndexHolder;
import app.handlers.LanguageClickListener;
import app.handlers.NativeAdBinder;

import ads.LoadRequest;
import ads.NativeLoader;
import ads.NativeLoaderBuilder;
import ads.RequestBuilder;

import adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

import app.weather.BaseActivity;

import model.LanguageItem;

import app.dbholder.ViewFinder;

import adoptions.VideoOptionsData;

import video.VideoOptionsBuilder;

import logging.AdLog;

import app.prefs.AppPreferences;

import nativead.LoadedNativeAd;
import app.camera.ui.ViewBindingHolder;

public class ClassScreenLanguageActivity extends BaseActivity {


    /**
     * Set once in onCreate after every required view has been found; the rest of onCreate reaches
     * the views through it.
     */
    public ViewBindingHolder binding;
    /**
     * Filled once in onCreate; the adapter is given this same list object, not a copy.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    /**
     * Stays null until an ad is stored here; onDestroy destroys it only when it is non-null.
     */
    public LoadedNativeAd nativeAd;
    /**
     * Static, so one dialog reference is shared by every instance of this activity; onCreate
     * assigns it just before the ad is requested.
     */
    public static ProgressDialog progressDialog;
    public long lastClickTime = 0;


    /**
     * Looks only at the active network: getActiveNetworkInfo returns null when there is none,
     * which gives false, and a network that exists but is not yet connected also gives false.
     */
    @Override
    public final boolean isNetworkConnected() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Builds a native ad loader for the unit id in R.string.ads_native, sets video and ad options,
     * and starts one load; the outcome goes to the listeners set here and nothing is returned.
     */
    public final void loadNativeAd() {


        NativeLoaderBuilder builder = new NativeLoaderBuilder(this, getResources().getString(R.string.ads_native));

        builder.setNativeListener(new NativeAdBinder(this));

        // Video inside the ad starts muted, with no custom controls and no click-to-expand.
        VideoOptionsBuilder videoOptions = new VideoOptionsBuilder();
        videoOptions.startMuted = true;
        videoOptions.customControlsRequested = false;
        videoOptions.clickToExpandRequested = false;
        // Setting options can throw RemoteException; it is only logged, and the ad listener, build
        // and load below still run.
        try {
            builder.service.setOptions(new fk(4, false, -1, false, 1, new VideoOptionsData(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        builder.setAdListener(new DialogDismissCallback(3));

        NativeLoader adLoader = builder.build();

        RequestBuilder adRequest = new RequestBuilder(4);
        adLoader.load(new LoadRequest(adRequest));


    }

    /**
     * A missing Type extra counts as 1, so an intent without it also ends every task of the app
     * rather than just this screen.
     */
    @Override
    public final void onBackPressed() {
        // Opened with type 1 (first launch): closing this screen closes the whole app
        if (getIntent().getIntExtra("Type", 1) == 1) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                // getAppTasks lists this app's own tasks, and finishAndRemoveTask ends each one
                // together with its activities.
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                // A null or empty task list skips the loop, and the screen then stays open.
                if (tasks != null && tasks.size() > 0) {
                    for (final ActivityManager.AppTask task : tasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        } else {
            // Any Type other than 1 closes only this activity.
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls come before setContentView below, because requestWindowFeature must be
        // called before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent. Each lookup below throws a NullPointerException naming the
        // resource, so a layout that lacks any of these ids fails here instead of later.
        View root = getLayoutInflater().inflate(R.layout.layoutxmllanguage, null, false);
        FrameLayout adPlaceholder = (FrameLayout) ViewFinder.find(root, R.id.fl_adplaceholder);
        if (adPlaceholder == null) {
            throw missingView(root, R.id.fl_adplaceholder);
        }
        ImageView backButton = (ImageView) ViewFinder.find(root, R.id.gpscamback);
        if (backButton == null) {
            throw missingView(root, R.id.gpscamback);
        }
        RelativeLayout header = (RelativeLayout) ViewFinder.find(root, R.id.gpscamheadrl);
        if (header == null) {
            throw missingView(root, R.id.gpscamheadrl);
        }
        RecyclerView languageList = (RecyclerView) ViewFinder.find(root, R.id.gpscamlanguagelayout);
        if (languageList == null) {
            throw missingView(root, R.id.gpscamlanguagelayout);
        }
        RelativeLayout container = (RelativeLayout) ViewFinder.find(root, R.id.gpscammylayout);
        if (container == null) {
            throw missingView(root, R.id.gpscammylayout);
        }
        ImageView saveButton = (ImageView) ViewFinder.find(root, R.id.gpscamsave);
        if (saveButton == null) {
            throw missingView(root, R.id.gpscamsave);
        }
        TextView title = (TextView) ViewFinder.find(root, R.id.gpscamtv1);
        if (title == null) {
            throw missingView(root, R.id.gpscamtv1);
        }
        View divider = ViewFinder.find(root, R.id.gpscamviewline);
        if (divider == null) {
            throw missingView(root, R.id.gpscamviewline);
        }
        RelativeLayout adsLayout = (RelativeLayout) ViewFinder.find(root, R.id.relAds);
        if (adsLayout == null) {
            throw missingView(root, R.id.relAds);
        }
        // The layout's root must itself be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ViewBindingHolder(rootLayout, adPlaceholder, backButton, header, languageList, container, saveButton, title,
                divider, adsLayout, 6);

        setContentView(rootLayout);
        // Copies the current code, or "en" if none is saved, under a second key before anything is
        // chosen on this screen.
        String languageCode = AppPreferences.preferences.getString("language_code", "en");
        AppPreferences.preferences.edit().putString("language_code_snip", languageCode).apply();
        // Type 1 or a missing extra hides this view; any other value shows it.
        if (getIntent().getIntExtra("Type", 1) == 1) {
            ((ImageView) binding.m).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.m).setVisibility(View.VISIBLE);
        }
        // The back button's label shows and hides with it.
        findViewById(R.id.gpscambacklabel).setVisibility(((ImageView) binding.m).getVisibility());

        ((ImageView) binding.m).setOnClickListener(new LanguageClickListener(this,0));
        ((ImageView) binding.q).setOnClickListener(new LanguageClickListener(this,1));


        // Indian users get Hindi and Punjabi right after English
        if (AppPreferences.preferences.getBoolean("is_indian", true)) {
            // A missing is_indian flag reads as true, so this ordering is the fallback. Both
            // branches add the same 19 entries with English first, and only the positions of Hindi
            // and Punjabi differ.
            languages.add(new LanguageItem("English(Default)", "en"));
            languages.add(new LanguageItem("Hindi(हिन्दी)", "hi"));
            languages.add(new LanguageItem("Punjabi(ਪੰਜਾਬੀ)", "pa"));
            languages.add(new LanguageItem("Arabic(عربي)", "ar"));
            languages.add(new LanguageItem("Chinese(中文)", "zh"));
            languages.add(new LanguageItem("Dutch(Nederlands)", "nl"));
            languages.add(new LanguageItem("French(Français)", "fr"));
            languages.add(new LanguageItem("German(Deutsch)", "de"));
            languages.add(new LanguageItem("Indonesian(Bahasa Indonesia)", "in"));
            languages.add(new LanguageItem("Italian(Italiano)", "it"));
            languages.add(new LanguageItem("Japanese(日本語)", "ja"));
            languages.add(new LanguageItem("Korean(한국어)", "ko"));
            languages.add(new LanguageItem("Malaysian(Maleziana)", "ms"));
            languages.add(new LanguageItem("Portuguese(Português)", "pt"));
            languages.add(new LanguageItem("Russian(Русский)", "ru"));
            languages.add(new LanguageItem("Spanish(Español)", "es"));
            languages.add(new LanguageItem("Thai(ไทย)", "th"));
            languages.add(new LanguageItem("Turkish(Türkçe)", "tr"));
            languages.add(new LanguageItem("Vietnamese(Tiếng Việt)", "vi"));
        } else {
            // The same entries, with the rest sorted by English name after English, so Hindi and
            // Punjabi fall into their alphabetical places.
            languages.add(new LanguageItem("English(Default)", "en"));
            languages.add(new LanguageItem("Arabic(عربي)", "ar"));
            languages.add(new LanguageItem("Chinese(中文)", "zh"));
            languages.add(new LanguageItem("Dutch(Nederlands)", "nl"));
            languages.add(new LanguageItem("French(Français)", "fr"));
            languages.add(new LanguageItem("German(Deutsch)", "de"));
            languages.add(new LanguageItem("Hindi(हिन्दी)", "hi"));
            languages.add(new LanguageItem("Indonesian(Bahasa Indonesia)", "in"));
            languages.add(new LanguageItem("Italian(Italiano)", "it"));
            languages.add(new LanguageItem("Japanese(日本語)", "ja"));
            languages.add(new LanguageItem("Korean(한국어)", "ko"));
            languages.add(new LanguageItem("Malaysian(Maleziana)", "ms"));
            languages.add(new LanguageItem("Portuguese(Português)", "pt"));
            languages.add(new LanguageItem("Punjabi(ਪੰਜਾਬੀ)", "pa"));
            languages.add(new LanguageItem("Russian(Русский)", "ru"));
            languages.add(new LanguageItem("Spanish(Español)", "es"));
            languages.add(new LanguageItem("Thai(ไทย)", "th"));
            languages.add(new LanguageItem("Turkish(Türkçe)", "tr"));
            languages.add(new LanguageItem("Vietnamese(Tiếng Việt)", "vi"));

        }

        // The adapter gets the activity and the languages list itself, so both point at one list
        // object.
        LanguageAdapter myAdapter = new LanguageAdapter();
        myAdapter.activity = this;
        myAdapter.items = languages;
        ((RecyclerView) binding.o).setAdapter(myAdapter);


        // Any exception in the ad setup, whether from starting the SDK, showing the dialog or
        // requesting the ad, is rethrown unchecked and ends onCreate with a crash.
        try {
            // Same view as adsLayout found earlier, looked up again through the activity after
            // setContentView.
            final RelativeLayout relAds = findViewById(R.id.relAds);

            if (this.isNetworkConnected()) {
                MobileAds.a(this, new IndexHolder(1));
                // The dialog can't be dismissed by back or by touching outside it, and its
                // reference stays in the static field.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                loadNativeAd();
            } else {
                // The height is changed on the params object the view already holds, so the ad
                // area takes no space when it is first laid out.
                ViewGroup.LayoutParams params = relAds.getLayoutParams();
                params.height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missingView(...) and
     * the compiler sees that the branch ends. getResourceName gives the name in package:type/entry
     * form.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * super runs first, then a stored native ad is released; a failure while releasing it is
     * rethrown unchecked.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
