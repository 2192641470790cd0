/*
 * Shows a freshly captured photo or video named by intent extras, with back, share and delete
 * actions, playback controls and, when online, a banner ad. onCreate checks every required view
 * and builds TakenPhotoBinding from them. It then starts the banner load behind a progress dialog
 * the user cannot cancel, and shows the photo through Glide or points the VideoView at the path,
 * depending on the "pohtovideo" extra. The video, seek and click listeners are all built around
 * this activity, and updateTask is posted on handler 100 ms after setup. The lifecycle methods
 * pass onPause, onResume and onDestroy on to the banner when one exists.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.camera.ui.TakenPhotoBinding;
import app.handlers.DelayedUiTask;
import app.handlers.DialogDismissCallback;
import app.handlers.MediaScanDeleteListener;
import app.handlers.TakenPhotoClickListener;
import app.handlers.VideoCompletionListener;
import app.handlers.VideoPreparedListener;
import app.handlers.VideoSeekListener;
import app.weather.BaseActivity;

import h3.e_2;
import h3.f_2;
import h3.i_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ClassScreenTakenPhotoActivity extends BaseActivity {
    /**
     * Static, so a dialog shown by one instance stays reachable after that instance. It is
     * assigned only on the online path of onCreate.
     */
    public static ProgressDialog progressDialog;
    public TakenPhotoBinding binding;
    public Handler handler;
    /**
     * Replaced in onCreate by the "imagepath" extra, which makes it null when the intent lacks
     * that extra. Both delete and share build a File from it.
     */
    public String imagePath = "";

    /**
     * Comes from the "pass" extra, and onBackPressed compares it with "camera" and "video".
     */
    public String mediaType;
    public final ArrayList<Uri> pendingPaths = new ArrayList<>();

    /**
     * Stays null when onCreate finds no network, which is why the lifecycle methods check it
     * before each call.
     */
    public i_2 bannerAdView;
    public FrameLayout adContainer;

    /**
     * Whole hours are dropped because minutes are taken modulo 60. For example, 125000 ms gives 2
     * min 5 s, "02:05", and 3725000 ms (1 h 2 min 5 s) also gives "02:05".
     */
    public static String formatTime(int milliseconds) {
        int minutes = milliseconds / 60000 % 60;
        int seconds = (milliseconds / 1000) % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Holds the time of the last accepted share click, in elapsedRealtime milliseconds. The
     * initial 0 lets the first click through once the device has been up more than 1.5 s.
     */
    public long lastClickTime = 0;

    /**
     * Objects.equals tolerates a null mediaType. "camera" and "video" use the default back
     * handling. Any other value, null included, stops playback if it is running and then finishes
     * the activity.
     */
    @Override
    public final void onBackPressed() {
        if(Objects.equals(mediaType, "camera")){
            super.onBackPressed();

        }else if(Objects.equals(mediaType, "video")){
            super.onBackPressed();
        }else {
            if (binding.videoView.isPlaying()) {
                binding.videoView.stopPlayback();
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This callback is invoked after the activity is created and used to initialize UI elements.
        super.onCreate(savedInstanceState);
        // Make the activity full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature throws AndroidRuntimeException once content has been added, so it
        // has to come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflate the layout for the activity
        View view = getLayoutInflater().inflate(R.layout.layoutxmltakenphoto, null, false);
        // Every required view of the layout must be present before it is shown
        int missingId = R.id.ad_view_container;
        // Any break leaves this block for the throw after it, with missingId already naming the
        // first view not found. For example, if gpscamplay is absent, the message ends with its
        // resource name and the later views are never looked up.
        findViews:
        {
            FrameLayout adViewContainer = (FrameLayout) m4.a_2.j(view, R.id.ad_view_container);
            if (adViewContainer == null) break findViews;
            missingId = R.id.gpscamback;
            ImageView backButton = (ImageView) m4.a_2.j(view, R.id.gpscamback);
            if (backButton == null) break findViews;
            missingId = R.id.gpscamclickedphoto;
            ImageView clickedPhoto = (ImageView) m4.a_2.j(view, R.id.gpscamclickedphoto);
            if (clickedPhoto == null) break findViews;
            missingId = R.id.gpscamdelete;
            RelativeLayout deleteLayout = (RelativeLayout) m4.a_2.j(view, R.id.gpscamdelete);
            if (deleteLayout == null) break findViews;
            missingId = R.id.gpscamdeletetext;
            TextView deleteTextView = (TextView) m4.a_2.j(view, R.id.gpscamdeletetext);
            if (deleteTextView == null) break findViews;
            missingId = R.id.gpscamendtime;
            TextView endTime = (TextView) m4.a_2.j(view, R.id.gpscamendtime);
            if (endTime == null) break findViews;
            missingId = R.id.gpscammylayout;
            // Some views, like this one, are only checked for presence and are not passed to the
            // binding.
            if ((RelativeLayout) m4.a_2.j(view, R.id.gpscammylayout) == null) break findViews;
            missingId = R.id.gpscamone;
            if ((TextView) m4.a_2.j(view, R.id.gpscamone) == null) break findViews;
            missingId = R.id.gpscamoptions;
            if ((RelativeLayout) m4.a_2.j(view, R.id.gpscamoptions) == null) break findViews;
            missingId = R.id.gpscampause;
            ImageView pauseView = (ImageView) m4.a_2.j(view, R.id.gpscampause);
            if (pauseView == null) break findViews;
            missingId = R.id.gpscamplay;
            ImageView playView = (ImageView) m4.a_2.j(view, R.id.gpscamplay);
            if (playView == null) break findViews;
            missingId = R.id.gpscamrlhead;
            if ((RelativeLayout) m4.a_2.j(view, R.id.gpscamrlhead) == null) break findViews;
            missingId = R.id.gpscams;
            if ((LinearLayout) m4.a_2.j(view, R.id.gpscams) == null) break findViews;
            missingId = R.id.gpscamshare;
            RelativeLayout shareLayout = (RelativeLayout) m4.a_2.j(view, R.id.gpscamshare);
            if (shareLayout == null) break findViews;
            missingId = R.id.gpscamstarttime;
            TextView startTime = (TextView) m4.a_2.j(view, R.id.gpscamstarttime);
            if (startTime == null) break findViews;
            missingId = R.id.gpscamtimeseekbar;
            SeekBar timeSeekBar = (SeekBar) m4.a_2.j(view, R.id.gpscamtimeseekbar);
            if (timeSeekBar == null) break findViews;
            missingId = R.id.gpscamvideo;
            RelativeLayout videoContainer = (RelativeLayout) m4.a_2.j(view, R.id.gpscamvideo);
            if (videoContainer == null) break findViews;
            missingId = R.id.gpscamvideocap;
            VideoView videoCapture = (VideoView) m4.a_2.j(view, R.id.gpscamvideocap);
            if (videoCapture == null) break findViews;
            missingId = R.id.gpscamviewline;
            View viewLine = m4.a_2.j(view, R.id.gpscamviewline);
            if (viewLine == null) break findViews;
            missingId = R.id.rarel_banner;
            if ((RelativeLayout) m4.a_2.j(view, R.id.rarel_banner) == null) break findViews;

            RelativeLayout root = (RelativeLayout) view;
            // The arguments must follow the constructor's parameter order. Swapping two views of
            // the same type still compiles but binds the wrong view.
            binding = new TakenPhotoBinding(root, adViewContainer, backButton, clickedPhoto, deleteLayout,
                    deleteTextView, endTime, pauseView, playView, shareLayout, startTime, timeSeekBar,
                    videoContainer, videoCapture, viewLine);
            // Set the content view to the root of the binding
            setContentView(root);
            // Online, a progress dialog that back and outside touches cannot close is shown while
            // a banner is created, given the ad unit from resources, loaded and added to the
            // container. Offline, the banner row is given height 0 so it takes no space.
            try {
                if (ClassScreenMyApplication.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    adContainer = findViewById(R.id.ad_view_container);
                    bannerAdView = new i_2(this);
                    bannerAdView.setAdUnitId(getString(R.string.ads_banners));
                    bannerAdView.setAdSize(h3.g_2.h);
                    e_2 builder = new e_2(4);
                    f_2 adRequest = new f_2(builder);
                    bannerAdView.b(adRequest);
                    adContainer.addView(bannerAdView);
                    bannerAdView.setAdListener(new DialogDismissCallback(5));
                } else {
                   findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            binding.videoView.start();
            binding.pauseButton.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.VISIBLE);binding.adContainer.setOnClickListener(new TakenPhotoClickListener(this, 1));
            // Get the image path from the intent
            // use getStringExtra() to retrieve the image path from the intent extra
            imagePath = getIntent().getStringExtra("imagepath");
            // The "pohtovideo" extra is required: it is compared with equals below, so a missing
            // extra throws NullPointerException. The value "0" means a photo, and any other value
            // means a video.
            mediaType = getIntent().getStringExtra("pass");
            Log.i("TAG0021", "onCreate: "+mediaType);
            // Check if the extra value of "pohtovideo" is "0", indicating a photo
            if (getIntent().getStringExtra("pohtovideo").equals("0")) {
                // Set the visibility of video view and video layout to GONE, as only the photo is displayed
                binding.videoView.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.GONE);
                // Load the photo using Glide library and set it to the photoView
                Glide.with(ClassScreenTakenPhotoActivity.this).load(imagePath).into(binding.photoView);
            } else {
                // Set the text of deleteText to indicate video deletion
                binding.deleteText.setText(R.string.stringfiledelete_video);
                // Build the video URI using the imagePath
                final Uri uri = Uri.parse(imagePath);
                // Set the URI to the video view
                binding.videoView.setVideoURI(uri);

                Log.d("TakenPhotoActivity", "41path: " + imagePath);
                Log.d("TakenPhotoActivity", "42path: " + uri);
            }
            handler = new Handler();
            binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
            binding.seekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
            // Post the updateTask to the handler to be executed after the specified delay
            handler.postDelayed(updateTask, 100);
            // Set the OnCompletionListener for the VideoView
            binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
            binding.pauseButton.setOnClickListener(new TakenPhotoClickListener(this, 3));
            binding.playButton.setOnClickListener(new TakenPhotoClickListener(this, 2));
            binding.shareButton.setOnClickListener(new TakenPhotoClickListener(this, 4));
            binding.deleteButton.setOnClickListener(new TakenPhotoClickListener(this, 0));
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Created with the instance, before onCreate runs, so the same object is posted in onCreate
     * and removed in onDestroy. removeCallbacks matches by identity, so a new task object would
     * not be removed.
     */
    public final DelayedUiTask updateTask = new DelayedUiTask(2, this);

    /**
     * Deletes imagePath as a file. On success the path is scanned again so the media index catches
     * up, and the screen closes. If delete returns false, for example when the path names no
     * existing file, pendingPaths is emptied and the path is scanned with a
     * MediaScanDeleteListener built around this activity, and the screen stays open.
     */
    public void gpscamdeletes(View view) {
        final File fdelete = new File(imagePath);
        if (fdelete.delete()) {
            MediaScannerConnection.scanFile(this,
                    new String[]{fdelete.getAbsolutePath()}, null, null);
            Log.d("TakenPhotoActivity", "deleted: 1");
            finish();
        } else {
            pendingPaths.clear();
            MediaScannerConnection.scanFile(this,
                    new String[] {imagePath}, null, new MediaScanDeleteListener(this));
        }
    }

    public void gpscamlascalltime(View view) {
        // Ignores clicks within 1500 ms of the last accepted one. A click at 10000 ms sets
        // lastClickTime, a click at 11000 ms is dropped, and a click at 11600 ms goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) return;
        lastClickTime = SystemClock.elapsedRealtime();
        File filelocation = new File(imagePath);
        // FileProvider gives the content URI under the configured roots (a file outside every root
        // throws IllegalArgumentException).
        // Pick the most specific configured root that contains the file
        // Among roots accepted by the check, the longest wins. With roots "/sdcard" and
        // "/sdcard/DCIM", the file "/sdcard/DCIM/a.jpg" maps to the second.
        Uri path = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), filelocation);
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, path);
        share.setType("*/*");
        startActivity(Intent.createChooser(share, getString(R.string.stringfilest_76)));
    }


    public void gpscamonbackpreese(View view) {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removes any pending run of the update task so it cannot run after this screen is
        // destroyed.
        handler.removeCallbacks(updateTask);
        try {
            // Errors from the banner teardown are swallowed, so the dialog cleanup and
            // super.onDestroy still run.
            if (bannerAdView != null) {
                bannerAdView.a();
            }
        } catch (Exception e) {
            // Exception ignored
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
        // The banner call sits in its own try so that super.onPause, which the framework requires,
        // is still reached if the call throws.
        try {
            if (bannerAdView != null) {
                bannerAdView.c();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (bannerAdView != null) {
                bannerAdView.d();
            }
        } catch (Exception e) {
        }
    }
}
