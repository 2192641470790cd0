/*
 * Runs a full-screen camera screen that takes JPEG picture snapshots or MP4 video snapshots
 * through CameraView. It lays one of eight templates over the preview and fills them with date,
 * time, address, coordinates, temperature and, for four of them, a map. onCreate binds the
 * inflated layout into CameraScreenViews, then picks the capture mode and template, restores the
 * timer and aspect settings from AppPreferences, wires the click listeners and starts the weather
 * request and address lookup. The toolbar handlers cycle flash, lens, grid, timer and aspect, and
 * an aspect change resizes the camera view in applyPreviewSize. fetchAddress geocodes the saved
 * coordinates off the main thread, while onTemperature and onMapReady fill in their labels and map
 * when their callbacks arrive.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.content.Context;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.R;
import com.otaliastudios.cameraview.CameraView;

import app.handlers.CameraClickListener;
import app.handlers.CameraTakeCallback;
import app.handlers.CameraTimerTask;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.weather.BaseActivity;
import app.weather.WeatherCallback;
import app.weather.WeatherTask;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;

import app.camera.ui.CameraScreenViews;
import app.camera.ui.GpsInfoOverlayBinding;
import app.prefs.AppPreferences;
import app.camera.ui.Template4Binding;
import app.camera.ui.Template5Binding;
import app.camera.ui.Template6Binding;
import app.camera.ui.Template8Binding;
import app.camera.ui.ViewBindingHolder;
import app.handlers.LastLocationLogger;
import app.util.MediaStorage;

/**
 * Serves as the callback for the template map through onMapReady and for the weather request
 * through onTemperature and onError; onCreate passes this to each.
 */
public class ClassScreenCameraActivity extends BaseActivity implements maps.MapReadyCallback, WeatherCallback {
    /**
     * Both formatters are rebuilt on every updateDateTimeText call from the current date and time
     * format preferences, so a changed preference shows on the next call.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    /**
     * Created at the end of onCreate. onResume posts clockRunnable on it, onPause removes it, and
     * the timer branch of gpscamfingthree posts its countdown task on it too.
     */
    public Handler handler;
    public CameraTimerTask clockRunnable;
    public String labelText = "";
    /**
     * Built in onCreate from the latitude and longitude strings saved in AppPreferences.
     */
    public LatLng currentLatLng;
    /**
     * Follows the timer index: 0 when off, then 3000, 5000 and 10000 for indices 1, 2 and 3.
     * gpscamfingthree turns it into a whole number of seconds.
     */
    public int timerDelayMillis = 0;
    /**
     * 0 means flash off and 1 means torch. gpscamimagessecond flips it together with the icon, and
     * it starts at 0 to match the off icon set in onCreate.
     */
    public int flashMode = 0;
    /**
     * 0 for the back lens and 1 for the front, matching the BACK facing set at the end of
     * onCreate; gpscammenus hides the middle row while it is 1.
     */
    public int cameraFacing = 0;

    /**
     * Assigned in onCreate just before the first fetchAddress call, which calls getLastLocation on
     * it; a call made before that assignment would meet null.
     */
    public location.LocationClient locationTracker;
    /** The map of the shown template (1, 2, 6 or 7), made in onCreate; null for the others. */
    public MapView templateMapView;
    /**
     * Preview width divided by height when held upright: 0.75 is 3:4, 0.5625 is 9:16 and 1.0 is
     * square. 0.0 marks the whole-display case in applyPreviewSize.
     */
    public float aspectRatio = 0.0f;
    /**
     * The media folder with a trailing slash added in onCreate. toggleRecording creates the folder
     * when it is missing and puts each video file there.
     */
    public String savePath = "";
    /** The path of the last saved photo, which ActionRunnable(0) opens in the viewer. */
    public String imagePath;

    /**
     * Flipped only at the end of toggleRecording, after either branch, so it is true from a
     * started video snapshot until the matching stop.
     */
    public boolean isRecording = false;
    /**
     * Holds every view of the inflated layout. It is built once in onCreate and read by all other
     * methods, so the click handlers depend on onCreate having finished.
     */
    public CameraScreenViews binding;

    /**
     * -1 means no countdown is pending. gpscamfingthree sets it to 3, 5 or 10, and onPause tests
     * it against -1 before removing a countdown task.
     */
    public int countdownSeconds = -1;
    public Handler timerHandler;
    public CameraTimerTask countdownRunnable;
    /**
     * The same eight template panels that the binding wraps, looked up again by id after
     * setContentView. onCreate shows at most one of them, and the aspect code passes all eight to
     * d_2.I with numbers chosen per aspect.
     */
    public View templateView1;
    public View templateView2;
    public View templateView3;
    public View templateView4;
    public View templateView5;
    public View templateView6;
    public View templateView7;
    public View templateView8;

    /**
     * The size last written into the camera view's layout params by applyPreviewSize. A null
     * window manager there leaves the earlier values in place.
     */
    public int screenWidth;
    public int screenHeight;


    // Looks up a child view of the inflated layout and fails like generated view binding when it is missing
    private static View requireView(View root, int id) {
        View found = m4.a_2.j(root, id);
        if (found == null) {
            // getResourceName gives the full name of the id, so the message points to the exact
            // view absent from layoutxmlcamera, and onCreate stops at the first such id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Refreshes the date and time labels of all eight templates from the clock, and first starts a
     * new address lookup through fetchAddress. onCreate calls it only when both date type values
     * are 0.
     */
    public final void updateDateTimeText() {
        fetchAddress();
        Calendar calendar = Calendar.getInstance();
        // Date format 0 puts the day first, 1 the month first and any other value the year first,
        // all with slashes and four-digit years.
        if (AppPreferences.getDateFormat() == 0) {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        } else if (AppPreferences.getDateFormat() == 1) {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        }
        // Format 0 is the 12-hour clock with a marker, so 14:05:09 shows as 02:05:09 PM in an
        // English locale; any other value keeps 14:05:09.
        if (AppPreferences.getTimeFormat() == 0) {
            timeFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        } else {
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }

        // The time comes from the Calendar and the date from a fresh Date, so the clock is read
        // twice, a moment apart.
        String formattedTime = timeFormat.format(calendar.getTime());
        String formattedDate = dateFormat.format(new Date());

        // Each template has its own time and date labels, so the same two strings go to every
        // panel, shown or hidden, and the one panel onCreate made visible shows them.
        binding.leftPanel.stateCountryText.setText(formattedTime);
        binding.leftPanel.dateText.setText(formattedDate);
        ((TextView) binding.toolbarView.p).setText(formattedTime);
        ((TextView) binding.toolbarView.e).setText(formattedDate);
        binding.rightPanel.stateCountryText.setText(formattedTime);
        binding.rightPanel.dateText.setText(formattedDate);
        ((TextView) binding.adView.t).setText(formattedTime);
        ((TextView) binding.adView.o).setText(formattedDate);
        ((TextView) binding.drawerView.q).setText(formattedTime);
        ((TextView) binding.drawerView.o).setText(formattedDate);
        ((TextView) binding.menuPanel.n).setText(formattedDate);
        ((TextView) binding.toolbarView.d).setText(formattedDate);
        ((TextView) binding.toolbarView.o).setText(formattedTime);
        binding.bottomPanel.stateCountryText.setText(formattedTime);
        binding.bottomPanel.dateText.setText(formattedDate);
        ((TextView) binding.overlayPanel.n).setText(formattedDate);
        ((TextView) binding.overlayPanel.q).setText(formattedTime);
    }

    /**
     * Has the public void (View) shape that a click handler named in a layout needs, and leads to
     * onBackPressed, which finishes the activity.
     */
    public void gpscambackpresse(View v) {
        onBackPressed();
    }

    /**
     * The branch follows the stored "grid" int: 0 draws 3x3 and stores 1, 1 draws 4x4 and stores
     * 2, 2 draws the phi grid and stores 3, and any other value turns the grid off and stores 0.
     */
    public void gpscamgridclik(View v) {

        if (AppPreferences.preferences.getInt("grid", 0) == 0) {
            binding.cameraView.setGrid(Grid.DRAW_3X3);
            AppPreferences.setGridIndex(1);
        } else if (AppPreferences.preferences.getInt("grid", 0) == 1) {
            binding.cameraView.setGrid(Grid.DRAW_4X4);
            AppPreferences.setGridIndex(2);
        } else if (AppPreferences.preferences.getInt("grid", 0) == 2) {
            binding.cameraView.setGrid(Grid.DRAW_PHI);
            AppPreferences.setGridIndex(3);
        } else {
            binding.cameraView.setGrid(Grid.OFF);
            AppPreferences.setGridIndex(0);
        }
    }

    /**
     * At flashMode 0 it turns Flash.TORCH on and shows the lit icon; otherwise it turns the flash
     * off. In both cases the icon is set on timerButton.
     */
    public void gpscamimagessecond(View v) {
        if (flashMode == 0) {
            binding.timerButton.setImageResource(R.drawable.falshlights);
            binding.cameraView.setFlash(Flash.TORCH);
            flashMode = 1;
        } else {
            binding.timerButton.setImageResource(R.drawable.offfalshlisgth);
            binding.cameraView.setFlash(Flash.OFF);
            flashMode = 0;
        }
    }

    /**
     * Switches the lens between BACK and FRONT and keeps cameraFacing in step, which gpscammenus
     * reads when it shows or hides the middle row.
     */
    public void gpscamcamimgfive(View v) {
        if (cameraFacing == 0) {
            binding.cameraView.setFacing(Facing.FRONT);
            cameraFacing = 1;
        } else {
            binding.cameraView.setFacing(Facing.BACK);
            cameraFacing = 0;
        }
    }

    /**
     * The shutter action. With a timer set it starts a countdown, or stops a running recording.
     * Without a timer it takes a picture snapshot in picture mode, or starts or stops recording in
     * video mode.
     */
    public void gpscamfingthree(View v) {
        Log.d("CameraActivity","180click: "+isRecording);
        // Timer index 0 means no delay, and any other index takes this branch. countdownSeconds
        // comes from timerDelayMillis: 3000 gives 3, 5000 gives 5, and any other value gives 10.
        if (AppPreferences.getTimerIndex() != 0) {
            if (timerDelayMillis == 3000) {
                countdownSeconds = 3;
            } else if (timerDelayMillis == 5000) {
                countdownSeconds = 5;
            } else {
                countdownSeconds = 10;
            }
            // When not recording, the status text is made visible and the countdown task, built
            // with 1, is posted one second later on handler.
            if (!isRecording) {
                binding.statusText.setVisibility(View.VISIBLE);
                Log.d("ContentValues", "onTick:count " + countdownSeconds+" "+AppPreferences.getTimerIndex()+ 0);
                timerHandler = new Handler();
                countdownRunnable = new CameraTimerTask(this, 1);
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                Log.d("CameraActivity","onCreate: 0");
                // No countdown starts while recording, so none is left for onPause to remove.
                countdownSeconds = -1;
                toggleRecording();
            }
        } else if (binding.cameraView.getMode() == Mode.PICTURE) {

            // A CameraTakeCallback built with 1 is added before each snapshot, next to the one
            // built with 0 that onCreate added.
            binding.cameraView.addCameraListener(new CameraTakeCallback(this, 1));
            // Schedule a picture snapshot on the camera engine
            binding.cameraView.takePictureSnapshot();

        } else {
            // In video mode with no timer, each tap starts or stops recording at once.
            toggleRecording();
        }
    }

    /**
     * Starts or stops a video snapshot and swaps the controls to match. The state lives in
     * isRecording, which is flipped once after either branch.
     */
    public final void toggleRecording() {
        if (!isRecording) {
            // mkdirs also creates missing parent folders, so a nested savePath is built in one
            // call.
            File directory = new File(savePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // Names the file from the start time in day-month-year, hour-minute-second order with
            // dashes and an underscore. Locale.US keeps the digits ASCII whatever the device
            // language, and two starts within the same second give the same path.
            File videoFile = new File(directory, "GPSCamera_" + new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US).format(new Date(System.currentTimeMillis())) + ".mp4");
            binding.flashButton.setImageResource(R.drawable.stopvideos);
            // Schedule a video snapshot into videoFile on the camera engine
            binding.cameraView.takeVideoSnapshot(videoFile);
            // While recording, the record card is shown and the footer, gallery and capture
            // buttons are hidden; INVISIBLE and GONE views take no taps.
            binding.recordButton.setVisibility(View.VISIBLE);
            binding.footerRow.setVisibility(View.GONE);
            binding.galleryButton.setVisibility(View.INVISIBLE);
            binding.captureButton.setVisibility(View.INVISIBLE);
            // Setting the base to the current elapsedRealtime makes the chronometer count up from
            // 00:00 for this recording.
            binding.elapsedTimer.setBase(SystemClock.elapsedRealtime());
            binding.elapsedTimer.start();
        } else {
            // Stopping restores the record icon on flashButton and shows the two hidden buttons
            // again; footerRow stays hidden until gpscammenus shows it.
            binding.elapsedTimer.stop();
            binding.flashButton.setImageResource(R.drawable.videogps_splahs);
            // Schedule stopping the video on the camera engine
            binding.cameraView.stopVideo();
            binding.recordButton.setVisibility(View.INVISIBLE);
            binding.galleryButton.setVisibility(View.VISIBLE);
            binding.captureButton.setVisibility(View.VISIBLE);
        }
        isRecording = !isRecording;
    }

    /**
     * All three of these layout handlers call cycleAspectRatio, so each one advances the same
     * stored aspect index.
     */
    public void gpscamsetarrion(View v) {
        cycleAspectRatio();
    }

    public void gpscamsetasration(View v) {
        cycleAspectRatio();
    }

    public void gpscamsetration(View v) {
        cycleAspectRatio();
    }

    /**
     * Cycles the timer index 0, 1, 2, 3 and back to 0, setting the icon on gridButton and
     * timerDelayMillis to 3000, 5000, 10000 or 0 to match. Any index above 2 wraps to 0.
     */
    public void gpscamsettimer(View v) {
        if (AppPreferences.getTimerIndex() == 0) {
            AppPreferences.setTimerIndex(AppPreferences.getTimerIndex() + 1);
            binding.gridButton.setImageResource(R.drawable.timmerthree);
            timerDelayMillis = 3000;
        } else if (AppPreferences.getTimerIndex() == 1) {
            AppPreferences.setTimerIndex(AppPreferences.getTimerIndex() + 1);
            binding.gridButton.setImageResource(R.drawable.timmerfive);
            timerDelayMillis = 5000;
        } else if (AppPreferences.getTimerIndex() == 2) {
            AppPreferences.setTimerIndex(AppPreferences.getTimerIndex() + 1);
            binding.gridButton.setImageResource(R.drawable.timmerten);
            timerDelayMillis = 10000;
        } else {
            AppPreferences.setTimerIndex(0);
            binding.gridButton.setImageResource(R.drawable.timmreoff);
            timerDelayMillis = 0;
        }
    }

    /**
     * Moves the stored aspect index one step (0 to 1 to 2 to 3 and back to 0). It sets the icon on
     * galleryButton and settingsButton, passes each template to d_2.I with that aspect's numbers,
     * and resizes the preview.
     */
    public final void cycleAspectRatio() {
        if (AppPreferences.getAspectIndex() == 0) {
            AppPreferences.setAspectIndex(1);
            binding.galleryButton.setImageResource(R.drawable.threezmfour);
            binding.settingsButton.setImageResource(R.drawable.threezmfour);
            // 0.75 is 3 wide by 4 high. templateView6 gets 20 as its second number, where the
            // others get 0.
            aspectRatio = 0.75f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView6, 10, 20, 10, 20);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 20);
            applyPreviewSize();
        } else if (AppPreferences.getAspectIndex() == 1) {
            AppPreferences.setAspectIndex(2);
            binding.galleryButton.setImageResource(R.drawable.ninezmsolzom);
            binding.settingsButton.setImageResource(R.drawable.ninezmsolzom);
            // 0.5625 is 9 divided by 16, so applyPreviewSize makes a 1080-wide screen into a
            // 1920-high preview.
            aspectRatio = 0.5625f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView6, 10, 120, 10, 250);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 250);
            applyPreviewSize();
        } else if (AppPreferences.getAspectIndex() == 2) {
            AppPreferences.setAspectIndex(3);
            binding.galleryButton.setImageResource(R.drawable.onezmone);
            binding.settingsButton.setImageResource(R.drawable.onezmone);
            // Square preview. Here and in the full-screen branch, the first and third numbers drop
            // to 0, against 10 for the two taller ratios.
            aspectRatio = 1.0f;
            com.bumptech.glide.d_2.I(templateView1, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView2, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView3, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView4, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView5, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView6, 0, 20, 0, 20);
            com.bumptech.glide.d_2.I(templateView7, 0, 0, 0, 20);
            com.bumptech.glide.d_2.I(templateView8, 0, 0, 0, 20);
            applyPreviewSize();
        } else {
            AppPreferences.setAspectIndex(0);
            binding.galleryButton.setImageResource(R.drawable.fullzoom);
            binding.settingsButton.setImageResource(R.drawable.fullzoom);
            // Any index other than 0, 1 or 2 lands here, so a stray stored value also resets to
            // full screen at index 0.
            aspectRatio = 0.0f;
            com.bumptech.glide.d_2.I(templateView1, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView2, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView3, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView4, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView5, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView6, 0, 200, 0, 270);
            com.bumptech.glide.d_2.I(templateView7, 0, 0, 0, 270);
            com.bumptech.glide.d_2.I(templateView8, 0, 0, 0, 270);
            applyPreviewSize();
        }
    }

    /**
     * Sizes the camera view from aspectRatio. 0 takes the whole display; any other ratio keeps the
     * shorter screen side and derives the longer side from it.
     */
    public final void applyPreviewSize() {
        if (aspectRatio == 0.0f) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Both sides come straight from the display metrics, with no ratio applied.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            screenWidth = displayMetrics.widthPixels;
        } else {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
                if (screenWidth > screenHeight) {
                    // Landscape case: the width is derived from the height. For a 1080 high screen
                    // at 0.75 this gives 1080 / 0.75 = 1440.
                    screenWidth = (int) (((float) screenHeight) / aspectRatio);
                } else {
                    // Portrait case: a 1080-wide screen at 0.75 gets 1080 / 0.75 = 1440, and the
                    // cast to int drops any fraction.
                    screenHeight = (int) (((float) screenWidth) / aspectRatio);
                }
            }
        }
        // Writing the size into the layout params and setting them back makes the view lay out
        // again at the new size.
        ViewGroup.LayoutParams layoutParams = binding.cameraView.getLayoutParams();
        layoutParams.height = screenHeight;
        layoutParams.width = screenWidth;
        binding.cameraView.setLayoutParams(layoutParams);
    }

    /**
     * Builds the screen in this order: window flags, view binding and content view, then capture
     * mode, template, weather, stored settings, listeners and camera settings. handler and
     * clockRunnable come last, before onResume first posts the clock task.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag and the no-title feature are set before setContentView, because
        // Android accepts requestWindowFeature only before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; the root RelativeLayout becomes the content view further
        // down.
        View view = getLayoutInflater().inflate(R.layout.layoutxmlcamera, null, false);
        // Each requireView call throws as soon as an id is absent, so a layout missing any of
        // these views fails here rather than on first use.
        ImageView galleryButton = (ImageView) requireView(view, R.id.gpscamaspimg);
        ImageView switchButton = (ImageView) requireView(view, R.id.gpscamback);
        CameraView cameraView = (CameraView) requireView(view, R.id.gpscamcameraview);
        // Templates 1, 2 and 7 share GpsInfoOverlayBinding through three factory methods, while
        // templates 3, 4, 5, 6 and 8 each have their own binding type.
        GpsInfoOverlayBinding leftPanel = GpsInfoOverlayBinding.bindLeftPanel(requireView(view, R.id.gpscamelo1));
        GpsInfoOverlayBinding rightPanel = GpsInfoOverlayBinding.bindRightPanel(requireView(view, R.id.gpscamelo2));
        ViewBindingHolder adView = ViewBindingHolder.bindTemplate3(requireView(view, R.id.gpscamelo3));
        Template4Binding drawerView = Template4Binding.bind(requireView(view, R.id.gpscamelo4));
        Template5Binding menuPanel = Template5Binding.bind(requireView(view, R.id.gpscamelo5));
        Template6Binding toolbarView = Template6Binding.bind(requireView(view, R.id.gpscamelo6));
        GpsInfoOverlayBinding bottomPanel = GpsInfoOverlayBinding.bindBottomPanel(requireView(view, R.id.gpscamelo7));
        Template8Binding overlayPanel = Template8Binding.bind(requireView(view, R.id.gpscamelo8));
        ImageView flashButton = (ImageView) requireView(view, R.id.gpscamfimg03);
        requireView(view, R.id.gpscamgrid);
        ImageView timerButton = (ImageView) requireView(view, R.id.gpscamimg02);
        ImageView gridButton = (ImageView) requireView(view, R.id.gpscamimg03);
        ImageView settingsButton = (ImageView) requireView(view, R.id.gpscamimg04);
        ImageView captureButton = (ImageView) requireView(view, R.id.gpscamimg05);
        LinearLayout topRow = (LinearLayout) requireView(view, R.id.gpscamll1);
        requireView(view, R.id.gpscamll2);
        LinearLayout middleRow = (LinearLayout) requireView(view, R.id.gpscamll3);
        LinearLayout bottomRow = (LinearLayout) requireView(view, R.id.gpscamll4);
        ImageView menuButton = (ImageView) requireView(view, R.id.gpscammenu);
        LinearLayout footerRow = (LinearLayout) requireView(view, R.id.gpscammenulayout);
        CardView recordButton = (CardView) requireView(view, R.id.gpscampvrl);
        RelativeLayout footerLayout = (RelativeLayout) requireView(view, R.id.gpscamrlfooter);
        RelativeLayout headerLayout = (RelativeLayout) requireView(view, R.id.gpscamrlhead);
        TextView statusText = (TextView) requireView(view, R.id.gpscamtimertv);
        View lineView = requireView(view, R.id.gpscamviewline);
        Chronometer elapsedTimer = (Chronometer) requireView(view, R.id.gpscamvtimer);
        RelativeLayout root = (RelativeLayout) view;
        binding = new CameraScreenViews(root, galleryButton, switchButton, cameraView, leftPanel, rightPanel, adView,
                drawerView, menuPanel, toolbarView, bottomPanel, overlayPanel, flashButton, timerButton, gridButton,
                settingsButton, captureButton, topRow, middleRow, bottomRow, menuButton, footerRow, recordButton,
                footerLayout, headerLayout, statusText, lineView, elapsedTimer);
        setContentView(root);
        binding.cameraView.setUseDeviceOrientation(false);
        binding.statusText.setVisibility(View.INVISIBLE);
        // The saved coordinates are strings, and parseDouble throws on any value that is not a
        // number, which would end onCreate here.
        currentLatLng = new LatLng(Double.parseDouble(AppPreferences.getLatitude()), Double.parseDouble(AppPreferences.getLongitude()));
        Bundle mapViewBundle = null;
        // On a first start there is no saved state, so the maps get a null bundle. After a restore
        // they get the bundle that onSaveInstanceState stored under MapViewBundleKey.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        // From here on, savePath always ends with a slash.
        savePath = MediaStorage.folderPath();
        savePath = savePath + "/";
        // These are the same views that requireView found for the bindings, fetched again by id
        // now that root is the content view.
        templateView1 = (View) findViewById(R.id.gpscamelo1);
        templateView2 = (View) findViewById(R.id.gpscamelo2);
        templateView3 = (View) findViewById(R.id.gpscamelo3);
        templateView4 = (View) findViewById(R.id.gpscamelo4);
        templateView5 = (View) findViewById(R.id.gpscamelo5);
        templateView6 = (View) findViewById(R.id.gpscamelo6);
        templateView7 = (View) findViewById(R.id.gpscamelo7);
        templateView8 = (View) findViewById(R.id.gpscamelo8);
        // The record card stays hidden until toggleRecording starts a video.
        binding.recordButton.setVisibility(View.INVISIBLE);

        // The "mode" extra picks the capture mode. 0 or no extra gives picture mode with the
        // capture icon; any other value gives video mode with the record icon.
        if(getIntent().getIntExtra("mode",0)==0){
            Log.d("CameraActivity","onCreate: 0");
            binding.flashButton.setImageResource(R.drawable.capturephotos);
            binding.cameraView.setMode(Mode.PICTURE);
        }else {
            Log.d("CameraActivity","onCreate: 1");
            binding.flashButton.setImageResource(R.drawable.videogps_splahs);
            binding.cameraView.setMode(Mode.VIDEO);
        }

        // Shows only the panel of the saved template number and hides the other seven. Templates
        // 1, 2, 6 and 7 also get their MapView created and a map requested with this as callback,
        // which arrives later in onMapReady.
        switch (AppPreferences.getTemplate()) {
            case 1:
                binding.leftPanel.mapView.onCreate(mapViewBundle);
                binding.leftPanel.mapView.getMapAsync(this);
                templateMapView = binding.leftPanel.mapView;
                templateView1.setVisibility(View.VISIBLE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 2:
                binding.rightPanel.mapView.onCreate(mapViewBundle);
                binding.rightPanel.mapView.getMapAsync(this);
                templateMapView = binding.rightPanel.mapView;
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.VISIBLE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 3:
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.VISIBLE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 4:
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.VISIBLE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 5:
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.VISIBLE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 6:

                ((MapView) binding.toolbarView.l).onCreate(mapViewBundle);
                ((MapView) binding.toolbarView.l).getMapAsync(this);
                templateMapView = (MapView) binding.toolbarView.l;
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.VISIBLE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.GONE);
                break;

            case 7:
                binding.bottomPanel.mapView.onCreate(mapViewBundle);
                binding.bottomPanel.mapView.getMapAsync(this);
                templateMapView = binding.bottomPanel.mapView;
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.VISIBLE);
                templateView8.setVisibility(View.GONE);
                break;

            case 8:
                templateView1.setVisibility(View.GONE);
                templateView2.setVisibility(View.GONE);
                templateView3.setVisibility(View.GONE);
                templateView4.setVisibility(View.GONE);
                templateView5.setVisibility(View.GONE);
                templateView6.setVisibility(View.GONE);
                templateView7.setVisibility(View.GONE);
                templateView8.setVisibility(View.VISIBLE);
                break;

            // Any other template number leaves the panels as the layout set them and
            // templateMapView null.
            default:
                break;
        }

        // Passes the key string and the saved coordinates, with this as the WeatherCallback that
        // receives onTemperature or onError.
        new WeatherTask(getResources().getString(R.string.wetherkey), AppPreferences.getLatitude(), AppPreferences.getLongitude(), this).execute();
        // CameraView then opens and closes the camera with this activity's lifecycle, so no
        // explicit start or stop calls appear here.
        binding.cameraView.setLifecycleOwner(this);
        binding.switchButton.setOnClickListener(new CameraClickListener(this, 1));
        // The flash icon starts off to match flashMode 0, and the timer icon starts off before the
        // saved index is applied below.
        binding.timerButton.setImageResource(R.drawable.offfalshlisgth);
        binding.gridButton.setImageResource(R.drawable.timmreoff);
        // Restores the icons, ratio and template numbers from the saved aspect index. An index
        // above 3 matches no branch and leaves aspectRatio at 0.
        if (AppPreferences.getAspectIndex() == 0) {
            binding.galleryButton.setImageResource(R.drawable.fullzoom);
            binding.settingsButton.setImageResource(R.drawable.fullzoom);
            aspectRatio = 0.0f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView6, 10, 200, 10, 270);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 270);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 270);
        } else if (AppPreferences.getAspectIndex() == 1) {
            binding.galleryButton.setImageResource(R.drawable.threezmfour);
            binding.settingsButton.setImageResource(R.drawable.threezmfour);
            aspectRatio = 0.75f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView6, 10, 20, 10, 20);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 20);
        } else if (AppPreferences.getAspectIndex() == 2) {
            binding.galleryButton.setImageResource(R.drawable.ninezmsolzom);
            binding.settingsButton.setImageResource(R.drawable.ninezmsolzom);
            aspectRatio = 0.5625f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView6, 10, 120, 10, 250);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 250);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 250);
        } else if (AppPreferences.getAspectIndex() == 3) {
            binding.galleryButton.setImageResource(R.drawable.onezmone);
            binding.settingsButton.setImageResource(R.drawable.onezmone);
            aspectRatio = 1.0f;
            com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView6, 10, 20, 10, 20);
            com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 20);
            com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 20);
        }

        // Restores the timer icon and delay from the saved index. Index 0 leaves timerDelayMillis
        // at its initial 0, and any index above 2 gets the 10-second setting.
        if (AppPreferences.getTimerIndex() == 0) {
            binding.gridButton.setImageResource(R.drawable.timmreoff);
        } else if (AppPreferences.getTimerIndex() == 1) {
            binding.gridButton.setImageResource(R.drawable.timmerthree);
            timerDelayMillis = 3000;
        } else if (AppPreferences.getTimerIndex() == 2) {
            binding.gridButton.setImageResource(R.drawable.timmerfive);
            timerDelayMillis = 5000;
        } else {
            binding.gridButton.setImageResource(R.drawable.timmerten);
            timerDelayMillis = 10000;
        }

        // Sizes the preview for the restored ratio before the ratio is set again below.
        applyPreviewSize();

        locationTracker = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
        fetchAddress();
        // From here the screen opens at aspect index 1 with ratio 0.75 whatever was saved, so the
        // next aspect tap moves to index 2.
        AppPreferences.setAspectIndex(1);
        binding.galleryButton.setImageResource(R.drawable.threezmfour);
        binding.settingsButton.setImageResource(R.drawable.threezmfour);
        aspectRatio = 0.75f;
        com.bumptech.glide.d_2.I(templateView1, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView2, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView3, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView4, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView5, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView6, 10, 20, 10, 20);
        com.bumptech.glide.d_2.I(templateView7, 10, 0, 10, 20);
        com.bumptech.glide.d_2.I(templateView8, 10, 0, 10, 20);
        applyPreviewSize();
        // Each CameraClickListener gets this activity and its own number. Across onCreate the
        // numbers 0 to 9 are each used once, on ten different views.
        binding.gridButton.setOnClickListener(new CameraClickListener(this, 2));
        binding.settingsButton.setOnClickListener(new CameraClickListener(this, 3));
        binding.bottomRow.setOnClickListener(new CameraClickListener(this, 4));
        binding.galleryButton.setOnClickListener(new CameraClickListener(this, 5));
        binding.topRow.setOnClickListener(new CameraClickListener(this, 6));
        // The live clock path is taken only when both the date type getter and the "date type" int
        // are 0. Otherwise the custom parts are assembled, and each part can still fall back to
        // the current value below.
        if (AppPreferences.getDateType() == 0 && AppPreferences.preferences.getInt("date type", 0) == 0) {
            updateDateTimeText();
        } else {
            // Day, month and year are stored as separate strings and joined with slashes in the
            // order of the date format: 0 gives day/month/year, 1 gives month/day/year, and other
            // values give year/month/day.
            String customDate = AppPreferences.preferences.getString("custom date", "11/11/2024");
            String customMonth = AppPreferences.preferences.getString("custom month", "11/11/2024");
            String customYear = AppPreferences.preferences.getString("custom year", "11/11/2024");
            if (AppPreferences.getDateFormat() == 0) {
                customDate = customDate + "/" + customMonth + "/" + customYear;
            } else if (AppPreferences.getDateFormat() == 1) {
                customDate = customMonth + "/" + customDate + "/" + customYear;
            } else {
                customDate = customYear + "/" + customMonth + "/" + customDate;
            }
            // The custom time is stored as 24-hour HH:mm:ss. Format 0 reformats it, so 18:30:00
            // becomes 06:30:00 PM in an English locale; other formats rewrite it as HH:mm:ss.
            String customTime = AppPreferences.preferences.getString("custom time", "11:11:11");
            Log.d("CameraActivity", "Customtime Input Time (24-hour format): " + customTime);
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss a");
                SimpleDateFormat outputFormat24 = new SimpleDateFormat("HH:mm:ss");
                Date formattedTime2 = inputFormat.parse(customTime);
                if (AppPreferences.getTimeFormat() == 0) {
                    customTime = outputFormat.format(formattedTime2);
                } else {
                    customTime = outputFormat24.format(formattedTime2);
                }
                Log.d("CameraActivity", "Customtime Output Time (12-hour format): " + customTime);
            } catch (ParseException e12) {
                e12.printStackTrace();
            }
            // A part whose own type is 0 (current) shows the current value in the chosen format.
            if (AppPreferences.preferences.getInt("date type", 0) == 0) {
                customDate = new SimpleDateFormat(AppPreferences.getDateFormat() == 0 ? "dd/MM/yyyy" : AppPreferences.getDateFormat() == 1 ? "MM/dd/yyyy" : "yyyy/MM/dd", Locale.getDefault()).format(new Date());
            }
            if (AppPreferences.getTimeType() == 0) {
                customTime = new SimpleDateFormat(AppPreferences.getTimeFormat() == 0 ? "hh:mm:ss a" : "HH:mm:ss", Locale.getDefault()).format(new Date());
            }
            // The same labels as in updateDateTimeText, filled once here; this method sets no
            // later refresh for them.
            binding.leftPanel.stateCountryText.setText(customTime);
            binding.leftPanel.dateText.setText(customDate);
            ((TextView) binding.toolbarView.p).setText(customTime);
            ((TextView) binding.toolbarView.e).setText(customDate);
            binding.rightPanel.stateCountryText.setText(customTime);
            binding.rightPanel.dateText.setText(customDate);
            ((TextView) binding.adView.t).setText(customTime);
            ((TextView) binding.adView.o).setText(customDate);
            ((TextView) binding.drawerView.q).setText(customTime);
            ((TextView) binding.drawerView.o).setText(customDate);
            ((TextView) binding.menuPanel.n).setText(customDate);
            ((TextView) binding.toolbarView.d).setText(customDate);
            ((TextView) binding.toolbarView.o).setText(customTime);
            binding.bottomPanel.stateCountryText.setText(customTime);
            binding.bottomPanel.dateText.setText(customDate);
            ((TextView) binding.overlayPanel.n).setText(customDate);
            ((TextView) binding.overlayPanel.q).setText(customTime);
        }
        // The footer starts hidden, and gpscammenus toggles it.
        binding.footerRow.setVisibility(View.GONE);
        binding.menuButton.setOnClickListener(new CameraClickListener(this, 7));
        binding.timerButton.setOnClickListener(new CameraClickListener(this, 8));
        binding.captureButton.setOnClickListener(new CameraClickListener(this, 9));
        // Fixed camera settings: GL preview, the back lens to match cameraFacing 0, device default
        // codecs, JPEG pictures and audio recorded with video.
        binding.cameraView.setPreview(Preview.GL_SURFACE);
        binding.cameraView.setFacing(Facing.BACK);
        binding.cameraView.setVideoCodec(VideoCodec.DEVICE_DEFAULT);
        binding.cameraView.setAudioCodec(AudioCodec.DEVICE_DEFAULT);
        binding.cameraView.setPictureFormat(PictureFormat.JPEG);
        binding.cameraView.setAudio(Audio.ON);

        binding.flashButton.setOnClickListener(new CameraClickListener(this, 0));
        // handler and clockRunnable exist only from here on, and onResume, which always follows
        // onCreate, posts clockRunnable on handler.
        handler = new Handler();
        clockRunnable = new CameraTimerTask(this, 0);
        // Added once here; gpscamfingthree adds the other CameraTakeCallback before each picture
        // snapshot.
        binding.cameraView.addCameraListener(new CameraTakeCallback(this, 0));
    }

    /**
     * Labels the temperature °C when the "temp" int is 0 and °F otherwise. The number is not
     * converted, so 21.5 shows as 21.5°C or 21.5°F. Only two template labels carry it.
     */
    @Override
    public final void onTemperature(double temperature) {
        String temperatureUnit;
        if (AppPreferences.preferences.getInt("temp", 0) == 0) {
            temperatureUnit = "°C";
        } else {
            temperatureUnit = "°F";
        }
        String temperatureText = temperature + temperatureUnit;
        ((TextView) binding.menuPanel.p).setText(temperatureText);
        ((TextView) binding.toolbarView.n).setText(temperatureText);
        Log.d("CameraActivity", "onWeatherFetched: " + temperature);
    }

    /**
     * A failed request only logs, so the temperature labels keep whatever text they already had.
     */
    @Override
    public final void onError() {
        Log.d("CameraActivity", "onWeatherFetched: Failed to fetch weather data");
    }



    /**
     * Looks up an address for the saved coordinates and writes it, with those coordinates, into
     * every template's location labels. Each call starts its own worker thread.
     */
    public final void fetchAddress() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns at once only when both the fine and the coarse check give a nonzero result.
        if (AppPreferences.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && AppPreferences.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        // The last GPS fix is only printed; the lookup below uses the saved coordinates instead.
        Location lastKnownLocationByGps = locationManager.getLastKnownLocation("gps");
        if (locationManager.isProviderEnabled("gps") && lastKnownLocationByGps != null) {
            double latitude = lastKnownLocationByGps.getLatitude();
            double longitude2 = lastKnownLocationByGps.getLongitude();
            System.out.println("lat::" + latitude + " longi:: " + longitude2);
        }
        // Created on the calling thread and then used inside the worker thread.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // The last fused location goes to a LastLocationLogger built with 29 and this activity;
        // the geocoding below does not wait for it.
        locationTracker.getLastLocation().addOnSuccessListener(this, new LastLocationLogger(29, this));
        // Geocoding waits on the network, so it runs on a thread of its own; the panels are filled
        // on the main thread once it answers.
        new Thread(() -> {
        try {
            Log.d("CameraActivity","462getlocationadd: "+ AppPreferences.getLatitude()+" "+AppPreferences.getLongitude());
            // Asks for at most one result. Only an IOException is caught, and it is only logged.
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(AppPreferences.getLatitude()),Double.parseDouble(AppPreferences.getLongitude()), 1);
            runOnUiThread(() -> {
            // A null or empty result shows a short toast (duration 0 is LENGTH_SHORT) and leaves
            // the labels as they were.
            if (addresses == null || addresses.size() <= 0) {
                Toast.makeText(this, "Cannot get address", 0).show();
            } else {
                // Only the first result is used. Its city, postal code and feature name go only to
                // the log.
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = Objects.toString(addresses.get(0).getAdminArea(), "");
                String country = Objects.toString(addresses.get(0).getCountryName(), "");
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();

                binding.leftPanel.fullLocationText.setText(address);
                // The coordinate labels show the saved preference strings, not values taken from
                // the geocoded address.
                binding.leftPanel.latitudeText.setText(String.valueOf(AppPreferences.getLatitude()));
                binding.leftPanel.timeText.setText(String.valueOf(AppPreferences.getLongitude()));
                ((TextView) binding.toolbarView.f).setText(address);
                ((TextView) binding.toolbarView.h).setText(String.valueOf(AppPreferences.getLatitude()));
                ((TextView) binding.toolbarView.j).setText(String.valueOf(AppPreferences.getLongitude()));
                // getAdminArea and getCountryName may return null; state and country are then
                // empty, so these labels never show the word null.
                binding.rightPanel.timeText.setText(state + ", " + country);
                binding.rightPanel.fullLocationText.setText("" + AppPreferences.getLatitude());
                binding.rightPanel.latitudeText.setText("" + AppPreferences.getLongitude());
                ((TextView) binding.adView.n).setText(country);
                ((TextView) binding.adView.p).setText("" + AppPreferences.getLatitude());
                ((TextView) binding.adView.r).setText("" + AppPreferences.getLongitude());
                ((TextView) binding.drawerView.p).setText(address);
                ((TextView) binding.drawerView.n).setText(country);
                ((TextView) binding.menuPanel.o).setText(state + ", " + country);
                ((TextView) binding.toolbarView.m).setText(state + ", " + country);
                binding.bottomPanel.fullLocationText.setText(address);
                binding.bottomPanel.latitudeText.setText(String.valueOf(AppPreferences.getLatitude()));
                binding.bottomPanel.timeText.setText(String.valueOf(AppPreferences.getLongitude()));

                ((TextView) binding.overlayPanel.l).setText(address);

                Log.d("CameraActivity", "419getlocationadd: " + address + " " + city + " " + state + " " + country + " " + postalCode + " " + knownName + " ");
            }
            });

        } catch (IOException e) {
            Log.d("CameraActivity", "getlocationadd: " + e.getMessage());
        }
        }).start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The template's map is handed the screen's pause, resume and destroy.
        if (templateMapView != null) {
            templateMapView.onPause();
        }
        // clockRunnable is taken off handler while paused and posted again by onResume.
        handler.removeCallbacks(clockRunnable);
        if (countdownSeconds != -1) {
            timerHandler.removeCallbacks(countdownRunnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (templateMapView != null) {
            templateMapView.onResume();
        }
        // post queues clockRunnable on the main looper with no delay.
        handler.post(clockRunnable);
    }

    /**
     * Toggles footerRow. In either case middleRow is hidden for the front lens and shown for the
     * back, so its state depends only on cameraFacing.
     */
    public void gpscammenus(View v) {
        if (binding.footerRow.getVisibility() == View.VISIBLE) {
            binding.footerRow.setVisibility(View.GONE);
            if (cameraFacing == 1) {
                binding.middleRow.setVisibility(View.GONE);
            }else {
                binding.middleRow.setVisibility(View.VISIBLE);
            }
        } else {
            binding.footerRow.setVisibility(View.VISIBLE);
            if (cameraFacing == 1) {
                binding.middleRow.setVisibility(View.GONE);
            }else {
                binding.middleRow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Puts an empty bundle under MapViewBundleKey when none is there, so after a restore onCreate
     * reads a bundle for the maps rather than null.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            outState.putBundle("MapViewBundleKey", new Bundle());
        }
    }

    /**
     * Ends the activity with finish alone; gpscambackpresse reaches it too.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }



    /**
     * Runs once a template map is ready, and only with fine or coarse location permission. It
     * keeps the my-location layer off and maps the saved type 0, 1, 2 and any other value to 1, 4,
     * 2 and 3. It then hands the map to a MixedRoleHandler built with 17 for the last location;
     * without permission the map keeps its defaults.
     */
    @Override
    public final void onMapReady(maps.GoogleMapInstance googleMapInstance) {
        int checkPermission = AppPreferences.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        if (checkPermission == 0 || AppPreferences.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            googleMapInstance.setMyLocationEnabled(false);
            if (AppPreferences.getMapType() == 0) {
                googleMapInstance.setMapType(1);
            } else if (AppPreferences.getMapType() == 1) {
                googleMapInstance.setMapType(4);
            } else if (AppPreferences.getMapType() == 2) {
                googleMapInstance.setMapType(2);
            } else {
                googleMapInstance.setMapType(3);
            }
            locationTracker.getLastLocation().addOnSuccessListener(this, new app.ads.util.MixedRoleHandler(this, 17, googleMapInstance));
        }
    }

    /**
     * super.onDestroy runs first, then the map's own destroy. Templates without a map leave
     * templateMapView null, so no map call happens for them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (templateMapView != null) {
            templateMapView.onDestroy();
        }
    }
}
