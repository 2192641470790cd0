/*
 * Shows the app's saved photos or videos in a two-column grid and opens a tapped item in the photo
 * screen. onCreate checks the layout, then picks photos or videos from the launching intent's
 * "type" extra. It fills mediaPaths through loadMedia and hands that same list to
 * MediaGridAdapter. onResume rescans the folder into that list and refreshes the adapter, so the
 * grid shows files added or removed while the screen was away. When a network is available, a
 * banner loads under a wait dialog held in a static field, which onDestroy releases; onPause and
 * onResume pause and resume the banner.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.telvotia.geotag.gps.timestampcamera.R;

import adapters.MediaGridAdapter;
import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import ads.RequestBuilder;
import callbacks.ItemClickListener;
import app.dbholder.ViewFinder;
import app.handlers.ActionRunnable;
import app.handlers.DialogDismissCallback;
import listeners.ClickHandler;
import app.handlers.FileModifiedComparator;
import app.weather.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import app.camera.ui.ViewBindingHolder;

public class ClassScreenImageActivity extends BaseActivity implements ItemClickListener {
    public ViewBindingHolder binding;
    public MediaGridAdapter adapter;
    /**
     * Holds the absolute paths of the listed files. The adapter holds this very list, so loadMedia
     * clears and refills it in place rather than replacing it.
     */
    public final ArrayList mediaPaths = new ArrayList<>();
    public BannerView adView;
    public FrameLayout adContainer;
    public String mediaDirectory;
    /**
     * This field is static, so it outlives this screen. onDestroy dismisses and clears it only
     * when this activity owns the dialog.
     */
    public static ProgressDialog progressDialog;
    /**
     * 0 lists photos and 1 lists videos; mediaTypeTag carries the same choice as the string "0" or
     * "1" for the next screen.
     */
    public int mediaType = 0;
    public String mediaTypeTag = "";

    // Error raised when a view the layout must contain is absent.
    private static NullPointerException missingView(View root, int id) {
        // getResourceName returns the full package:id/name form, so the message names the exact
        // view the layout lacks, for example one ending in id/gpscamback.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView below, because requestWindowFeature throws
        // once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = getLayoutInflater().inflate(R.layout.layoutxmlimage, null, false);
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildView(root, R.id.ad_view_container);
        if (adViewContainer == null) {
            throw missingView(root, R.id.ad_view_container);
        }
        ImageView backButton = (ImageView) ViewFinder.findChildView(root, R.id.gpscamback);
        if (backButton == null) {
            throw missingView(root, R.id.gpscamback);
        }
        RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.gpscamheadrl);
        if (headerLayout == null) {
            throw missingView(root, R.id.gpscamheadrl);
        }
        TextView headerTitle = (TextView) ViewFinder.findChildView(root, R.id.gpscamheadtv);
        if (headerTitle == null) {
            throw missingView(root, R.id.gpscamheadtv);
        }
        RecyclerView mediaRecycler = (RecyclerView) ViewFinder.findChildView(root, R.id.gpscamimagesrv);
        if (mediaRecycler == null) {
            throw missingView(root, R.id.gpscamimagesrv);
        }
        RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.gpscammylayout);
        if (contentLayout == null) {
            throw missingView(root, R.id.gpscammylayout);
        }
        TextView mainText = (TextView) ViewFinder.findChildView(root, R.id.gpscamtvmain);
        if (mainText == null) {
            throw missingView(root, R.id.gpscamtvmain);
        }
        View divider = ViewFinder.findChildView(root, R.id.gpscamviewline);
        if (divider == null) {
            throw missingView(root, R.id.gpscamviewline);
        }
        RelativeLayout bannerLayout = (RelativeLayout) ViewFinder.findChildView(root, R.id.rarel_banner);
        if (bannerLayout == null) {
            throw missingView(root, R.id.rarel_banner);
        }
        // The inflated root must itself be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ViewBindingHolder(rootLayout, adViewContainer, backButton, headerLayout, headerTitle, mediaRecycler,
                contentLayout, mainText, divider, bannerLayout, 5);
        setContentView(rootLayout);

        ((TextView) binding.r).setVisibility(View.INVISIBLE);

        ((ImageView) binding.m).setOnClickListener(new ClickHandler(5, this));

        // The intent must carry a "type" extra. Only the exact value "image" selects photos; any
        // other value selects videos.
        if (getIntent().getStringExtra("type").equals("image")) {
            mediaType = 0;
            mediaTypeTag = "0";
            ((TextView) binding.o).setText(R.string.stringfilest_77);
            loadMedia(0);
        } else {
            mediaType = 1;
            mediaTypeTag = "1";
            ((TextView) binding.o).setText(R.string.stringfilest_78);
            loadMedia(1);
        }

        // The adapter is built after loadMedia, so the first scan is already in mediaPaths.
        // onResume, which runs after onCreate, relies on this adapter existing.
        adapter = new MediaGridAdapter();
        adapter.items = mediaPaths;
        adapter.mediaType = mediaType;
        adapter.context = this;
        adapter.clickListener = this;
        ((RecyclerView) binding.p).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) binding.p).setAdapter(adapter);

        try {
            // When offline, no banner or dialog is created and adView stays null, which the
            // lifecycle methods check for; the banner row's height is set to 0 instead.
            if (ClassScreenMyApplication.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                // This lookup returns the same container the binding holds, since the inflated
                // root is now the content view.
                adContainer = findViewById(R.id.ad_view_container);
                adView = new BannerView(this);
                adView.setAdUnitId(getString(R.string.ads_banners));
                adView.setAdSize(BannerSize.DEFAULT);

                RequestBuilder adRequest = new RequestBuilder(4);
                LoadRequest adRequest1 = new LoadRequest(adRequest);
                adView.loadRequest(adRequest1);
                adContainer.addView(adView);

                adView.setAdListener(new DialogDismissCallback(1));
            } else {
                findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure while setting up the ad is rethrown unchecked and ends onCreate.
            throw new RuntimeException(e);
        }
    }

    // Collects the saved photos (type 0) or videos (any other type) from the app's media folder.
    public final void loadMedia(int mediaType) {
        // Up to API 29 the folder sits at the storage root. From API 30 it sits in the public
        // storage under Download/GPS Camera and Photo Timestamp.
        if (Build.VERSION.SDK_INT <= 29) {
            mediaDirectory = Environment.getExternalStorageDirectory() + "/GPS Camera and Photo Timestamp";
        } else {
            mediaDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GPS Camera and Photo Timestamp"));

        }

        Log.d("ImageActivity", "getlist: " + mediaDirectory);

        File MediaFile = new File(mediaDirectory);

        if (MediaFile.exists() && MediaFile.isDirectory()) {
            File[] files = MediaFile.listFiles();
            // Clearing first keeps a rescan from listing the same path twice.
            if (!mediaPaths.isEmpty()) {
                mediaPaths.clear();
            }

            // listFiles returns null when the folder cannot be read. The list has already been
            // cleared by then, so nothing is shown.
            if (files != null) {
                for (File file : files) {
                    if (mediaType == 0) {
                        // The suffix match is exact and case-sensitive, so a photo named x.jpg or
                        // x.JPEG is skipped; videos must end in .mp4.
                        if (file.getName().endsWith(".jpeg")) {
                            mediaPaths.add(file.getAbsolutePath());
                        }
                    } else {
                        if (file.getName().endsWith(".mp4")) {
                            mediaPaths.add(file.getAbsolutePath());
                        }
                    }
                }

                // Sorting runs on the whole filtered list each time it is rebuilt.
                Collections.sort(mediaPaths, new FileModifiedComparator(3));
                Log.d("ImageActivity", "medialist: " + mediaPaths.size());

            } else {
                ((TextView) binding.r).setVisibility(View.VISIBLE);
            }

        } else {
            // A folder deleted since the last scan leaves nothing to list.
            mediaPaths.clear();
            ((TextView) binding.r).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // adView is null when the screen opened offline. Ad errors are swallowed so they can't
            // stop teardown.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {
        }
        // A dialog still waiting for the banner goes with this screen, and the static field lets
        // go of it.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // The banner is paused before super.onPause runs.
                adView.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The folder is rescanned each time the screen returns, so files saved or deleted
        // elsewhere show up.
        loadMedia(mediaType);
        Log.d("ImageActivity", "medialistsize: " + mediaPaths.size());

        // The empty-state text shows only while the list is empty, so a file added since it was
        // shown hides it again.
        ((TextView) binding.r).setVisibility(View.INVISIBLE);
        if (mediaPaths.size() == 0) {
            ((TextView) binding.r).setVisibility(View.VISIBLE);
        }
        // This points the adapter at the list it already holds. notifyDataSetChanged redraws every
        // cell, since the whole list may have changed.
        adapter.items = mediaPaths;
        adapter.notifyDataSetChanged();

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Sends the file's path and the "0"/"1" type tag. position indexes mediaPaths, the very
        // list the adapter shows, so it matches the tapped cell.
        Intent intent = new Intent(ClassScreenImageActivity.this, ClassScreenTakenPhotoActivity.class);
        intent.putExtra("pohtovideo", mediaTypeTag);
        intent.putExtra("imagepath", (String) mediaPaths.get(position));
        startActivity(intent);
    }

    /**
     * This is the layout's click target for the back button, and it routes to the same handling as
     * the system back key.
     */
    public void gpscamonbackprese(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the default finish of this screen is skipped here.
        d_2.s = new ActionRunnable(3, this);
        d_2.f(this);
    }
}
