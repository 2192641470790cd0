/*
 * Runs the app's home screen, where every feature tile forwards its clicks to one dispatcher,
 * onClick, which opens the camera, GPS, template, language, settings or saved-media screens, or
 * launches an image picker. Camera, video, GPS and image-picker actions are gated first by the
 * permission array chosen in onCreate and then by the GPS provider being on. When any permission
 * is missing, the whole array is requested under code 123. onRequestPermissionsResult then records
 * that first run is done and either fetches the last location or checks the device's location
 * settings. onCreate also shows a blocking dialog and a banner ad when a network is present, and
 * each onResume refreshes the saved address and rescans the media folder into two path lists.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.location.LocationRequest;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.ui.CallbackAdapter;

import com.google.android.gms.ads.AdRequest;
import ads.AdRequestOptions;
import ads.AdSizes;
import com.google.android.gms.ads.AdView;

import app.weather.BaseActivity;

import com.google.android.gms.location.LocationServices;

import callbacks.ResultCallback;

import com.google.android.gms.location.LocationSettingsResponse;

import androidx.core.app.ActivityCompat;

import java.util.concurrent.Executor;

import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.DialogDismissCallback;
import app.handlers.FileModifiedComparator;
import app.handlers.HomeResultHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import location.LocationClient;

import com.google.android.gms.location.LocationSettingsRequest;

import app.prefs.AppPreferences;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;


public class ClassScreenHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance and outlives this one. It is only created in
     * onCreate when a network is available, so it stays null offline.
     */
    public static ProgressDialog progressDialog;

    /**
     * Each tile has a layout, an icon and a label, and all 24 views are bound in onCreate to the
     * same listener. Routing follows view ids, not field names: cameraText (gpscamcamtv) opens the
     * GPS screen, locationText (gpscamloctv1) opens the image picker, and editText (gpscamedittv)
     * opens the photo camera.
     */
    public LinearLayout cameraLayout, videoLayout, locationLayout, templateLayout, cardEditLayout, languageLayout, settingsLayout, saveLayout;
    public ImageView cameraIcon, videoIcon, locationIcon, templateIcon, editIcon, languageIcon, settingsIcon, saveIcon;
    public TextView editText, videoText, cameraText, templateText, locationText, languageText, settingsText, saveText;
    /**
     * Null until onCreate fills it according to the SDK level. Every gated action and the
     * permission result handler test the whole array, so one missing entry blocks them all.
     */
    public String[] permissions;
    public final int requestCode = 214;
    /**
     * Replaced by a fresh client on every requestLocation call.
     */
    public LocationClient fusedLocationProviderClient;
    /**
     * Raw lists of absolute path strings. They are final, so onResume clears and refills them in
     * place instead of replacing them.
     */
    public final ArrayList imagePath = new ArrayList();
    public final ArrayList videosPath = new ArrayList<>();
    public String folderPath;
    /**
     * Holds fine location only, so the onResume address refresh can run even when camera, audio or
     * storage access is still denied.
     */
    public String[] locationPermissions;
    public LocationSettingsRequest locationSettingsRequest;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Registered in onCreate, before the activity starts, as the result API requires. Picked
     * images are delivered to HomeResultHandler.
     */
    public ActivityResultLauncher imagePicker;

    /**
     * Stops at the first permission that is not granted, logs its name and returns false. An empty
     * array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (AppPreferences.checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "checkPermission: " + permission);
                return false;
            }
        }
        return true;
    }

    /**
     * Counts only the GPS provider, so a device with network location alone is treated as having
     * location off.
     */
    public final boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the camera screen with mode 0. This is the same gate that mode 1 uses for video:
     * permissions first, then GPS, and a toast when GPS is off.
     */
    public void gpscamcameracitvy(View view) {
        if (hasPermissions(this, permissions)) {
            if (isGpsEnabled()) {
                Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenCameraActivity.class);
                intent.putExtra("mode", 0);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.stringfilegps12), Toast.LENGTH_SHORT).show();
            }
        } else if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 123);
        }
    }

    /**
     * The permission test only decides whether to show the toast. The last-location request is
     * sent in both cases. Its success result goes to ResultCallback(0), bound to this activity's
     * lifecycle.
     */
    public final void requestLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ClassScreenHomeActivity.this);
        // A result of 0 equals PackageManager.PERMISSION_GRANTED. Either fine or coarse location
        // is enough to skip the toast.
        if (AppPreferences.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || AppPreferences.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {

        } else {
            Toast.makeText(ClassScreenHomeActivity.this, getString(R.string.stringfilegps12), Toast.LENGTH_SHORT).show();
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(ClassScreenHomeActivity.this, new ResultCallback(0));
    }

    /**
     * Opens the GPS screen through the same permission-then-GPS gate, with no mode extra.
     */
    public void gpscamcheckpemission(View view) {
        if (hasPermissions(this, permissions)) {
            if (isGpsEnabled()) {
                Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenGPSActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.stringfilegps12), Toast.LENGTH_SHORT).show();
            }
        } else if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 123);
        } else {
            Toast.makeText(this, "Give permission", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same gate as the photo camera, but passes mode 1 to the camera screen.
     */
    public void gpscamcmevidoasd(View view) {
        if (hasPermissions(this, permissions)) {
            if (isGpsEnabled()) {
                Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenCameraActivity.class);
                intent.putExtra("mode", 1);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.stringfilegps12), Toast.LENGTH_SHORT).show();
            }
        } else if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 123);
        }
    }

    /**
     * The settings and template screens open with no permission or GPS check.
     */
    public void gpscamsettingactivity(View view) {
        Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenSettingsActivity.class);
        startActivity(intent);
    }

    public void gpscamtmpactivt(View view) {
        Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenTemplateActivity.class);
        startActivity(intent);
    }


    /**
     * finishAffinity closes every activity below this one in the task, so going back from home
     * leaves the app instead of returning to an earlier screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        // Each branch matches the three ids of one tile: layout, icon and label. A click from any
        // other id matches no branch and does nothing.
        if ((v.getId() == R.id.gpscamcamera) || (v.getId() == R.id.gpscamecams) || (v.getId() == R.id.gpscamedittv)) {
            gpscamcameracitvy(v);
        } else if ((v.getId() == R.id.gpscamvcamera) || (v.getId() == R.id.gpscamvideo) || (v.getId() == R.id.gpscamvcamtv)) {
            gpscamcmevidoasd(v);
        } else if ((v.getId() == R.id.gpscamlocation) || (v.getId() == R.id.gpscamelocation) || (v.getId() == R.id.gpscamcamtv)) {
            gpscamcheckpemission(v);
        } else if ((v.getId() == R.id.gpscamtemplate) || (v.getId() == R.id.gpscamtemp) || (v.getId() == R.id.gpscamtemptv)) {
            gpscamtmpactivt(v);
        } else if ((v.getId() == R.id.gpscamcardedit) || (v.getId() == R.id.gpscameedits) || (v.getId() == R.id.gpscamloctv1)) {
            // The image picker needs the same permissions and GPS as the camera, but when GPS is
            // off it shows a literal message instead of the string resource.
            final ActivityResultLauncher imagePicker = this.imagePicker;
            ClassScreenHomeActivity classScreenHomeActivity = ClassScreenHomeActivity.this;
            if (hasPermissions(this, permissions)) {
                if (isGpsEnabled()) {
                    // Restricting the pick to images on external storage means only gallery photos
                    // reach HomeResultHandler.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    imagePicker.launch(intent);
                } else {
                    Toast.makeText(classScreenHomeActivity, "Please enable location", Toast.LENGTH_SHORT).show();
                }
            } else if (!hasPermissions(classScreenHomeActivity, permissions)) {
                ActivityCompat.requestPermissions(classScreenHomeActivity, permissions, 123);
            }
        } else if ((v.getId() == R.id.gpscamlanguagelinyer) || (v.getId() == R.id.gpscamlanguage) || (v.getId() == R.id.gpscamtxtlanguage)) {
            // Type 0 is the only extra passed to the language screen from here.
            Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenLanguageActivity.class);
            intent.putExtra("Type", 0);
            startActivity(intent);
        } else if ((v.getId() == R.id.gpscamsetting) || (v.getId() == R.id.gpscamsettings) || (v.getId() == R.id.gpscamtxtsetting)) {
            gpscamsettingactivity(v);
        } else if ((v.getId() == R.id.gpscamcarsavelin) || (v.getId() == R.id.gpscamesaveimg) || (v.getId() == R.id.gpscamsavetext)) {
            Intent intent = new Intent(ClassScreenHomeActivity.this, ClassScreenPhotoSaveClass.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or it throws. Here it is called
        // after the fullscreen flags and before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layoutxmlmainscreen);
        cameraLayout = (LinearLayout) findViewById(R.id.gpscamcamera);
        videoLayout = (LinearLayout) findViewById(R.id.gpscamvcamera);
        locationLayout = (LinearLayout) findViewById(R.id.gpscamlocation);
        templateLayout = (LinearLayout) findViewById(R.id.gpscamtemplate);
        cardEditLayout = (LinearLayout) findViewById(R.id.gpscamcardedit);
        languageLayout = (LinearLayout) findViewById(R.id.gpscamlanguagelinyer);
        settingsLayout = (LinearLayout) findViewById(R.id.gpscamsetting);
        saveLayout = (LinearLayout) findViewById(R.id.gpscamcarsavelin);
        cameraIcon = (ImageView) findViewById(R.id.gpscamecams);
        videoIcon = (ImageView) findViewById(R.id.gpscamvideo);
        locationIcon = (ImageView) findViewById(R.id.gpscamelocation);
        templateIcon = (ImageView) findViewById(R.id.gpscamtemp);
        editIcon = (ImageView) findViewById(R.id.gpscameedits);
        languageIcon = (ImageView) findViewById(R.id.gpscamlanguage);
        settingsIcon = (ImageView) findViewById(R.id.gpscamsettings);
        saveIcon = (ImageView) findViewById(R.id.gpscamesaveimg);
        editText = (TextView) findViewById(R.id.gpscamedittv);
        videoText = (TextView) findViewById(R.id.gpscamvcamtv);
        cameraText = (TextView) findViewById(R.id.gpscamcamtv);
        templateText = (TextView) findViewById(R.id.gpscamtemptv);
        locationText = (TextView) findViewById(R.id.gpscamloctv1);
        languageText = (TextView) findViewById(R.id.gpscamtxtlanguage);
        settingsText = (TextView) findViewById(R.id.gpscamtxtsetting);
        saveText = (TextView) findViewById(R.id.gpscamsavetext);
        // All 24 views share this activity as their listener, so a tap anywhere on a tile reaches
        // onClick.
        cameraLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        templateLayout.setOnClickListener(this);
        cardEditLayout.setOnClickListener(this);
        languageLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        cameraIcon.setOnClickListener(this);
        videoIcon.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        templateIcon.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        languageIcon.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        saveIcon.setOnClickListener(this);
        editText.setOnClickListener(this);
        videoText.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        templateText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        languageText.setOnClickListener(this);
        settingsText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // From API 33 the two storage permissions are replaced by the media-image and media-video
        // ones. The first four entries are the same in both arrays.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        // The flag defaults to true and is cleared only when a request for code 123 ends with
        // every permission granted. Until then, the request repeats on every launch.
        if(AppPreferences.preferences.getBoolean("is_first_time", true)){
            if(!hasPermissions(this, permissions)){
                ActivityCompat.requestPermissions(this, permissions, 123);
            }
        }
        // The same HomeResultHandler class is later used as the failure listener for the
        // location-settings check.
        final ActivityResultContracts.StartActivityForResult pickContract = new ActivityResultContracts.StartActivityForResult();
        HomeResultHandler handler = new HomeResultHandler(this);
        ActivityResultLauncher privateRegister = registerForActivityResult(pickContract, handler);
        imagePicker = privateRegister;
        try {
            // With a network, the dialog and banner are set up. Without one, the banner row's
            // height is set to 0 so it takes no space.
            if (ClassScreenMyApplication.isNetworkAvailable(this)) {
                // The dialog is non-cancelable and ignores outside touches. Within this class,
                // only onDestroy dismisses it.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.banner_colls));
                adView.setAdSize(AdSizes.BANNER);
                // The banner uses the ad unit id from resources, at the BANNER size.
                AdRequestOptions adOptions = new AdRequestOptions(4);
                AdRequest adRequests = new AdRequest(adOptions);
                adView.loadAd(adRequests);
                adContainer.addView(adView);
                adView.setAdListener(new DialogDismissCallback(0));
            }else{
                findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any exception from the ad setup is rethrown unchecked, so it ends onCreate with a
            // crash instead of being swallowed.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Exceptions from releasing the ad are ignored so that the dialog cleanup and
            // super.onDestroy still run.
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
            // The ad is paused before super.onPause, mirroring onResume, which resumes it after
            // super.onResume.
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        String str = "HomeActivity";
        if (i == 123) {
            if ((iArr.length > 0) && (iArr[0] == 0)) {
                if (hasPermissions(this, permissions)) {
                    AppPreferences.preferences.edit().putBoolean("is_first_time", false).apply();
                    Log.d(str, "permch: " + hasPermissions(this, permissions));
                    LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                    // With GPS already on, the last location is fetched directly. Otherwise the
                    // device settings are checked against a location request.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        requestLocation();
                    } else {
                        ArrayList<LocationRequest> arrayList = new ArrayList<>();
                        LocationRequest locationRequest = new LocationRequest();
                        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, so the settings
                        // check asks for the strongest location mode.
                        locationRequest.setPriority(100);
                        arrayList.add(locationRequest);
                        // setAlwaysShow(true) is passed with the single high-accuracy request into
                        // checkLocationSettings, whose task result is handled by the listeners
                        // below.
                        locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
                        final Task<LocationSettingsResponse> lastLocation = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
                        ResultCallback callback = new ResultCallback(1);
                        // All three outcomes (success, failure and cancel) run on the main thread,
                        // each with its own handler.
                        Executor taskExecutor = TaskExecutors.MAIN_THREAD;
                        lastLocation.addOnSuccessListener(taskExecutor, callback);
                        lastLocation.addOnFailureListener(taskExecutor, new HomeResultHandler(this));
                        lastLocation.addOnCanceledListener(taskExecutor, new CallbackAdapter(this));
                    }
                }
            }
        } else {
            // Any request code other than 123 shows the stringfilegps13 message.
            Toast.makeText(this, getString(R.string.stringfilegps13), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ignored) {
        }
        Log.d("HomeActivity", "462getlocationadd: "+ AppPreferences.getSavedAddress());
        // "-1" marks that no address is saved yet. The refresh needs only fine location and GPS
        // already on, and unlike the permission result it never asks to change settings.
        if (AppPreferences.getSavedAddress().equals("-1")) {
            if (hasPermissions(this, locationPermissions)) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocation();
                }
            }
        }
        // Up to API 29 the folder sits at the root of external storage. From API 30 it is a
        // subfolder of the public Downloads directory.
        if (Build.VERSION.SDK_INT <= 29) {
            folderPath = Environment.getExternalStorageDirectory() + "/GPS Camera and Photo Timestamp";
        } else {
            folderPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GPS Camera and Photo Timestamp"));
        }
        File mediaFolder = new File(folderPath);
        // When the folder is missing, the lists are not cleared and keep the paths from the
        // previous resume.
        if (mediaFolder.exists() && mediaFolder.isDirectory()) {
            File[] mediaFiles = mediaFolder.listFiles();
            // Clearing before the rescan stops repeated resumes from duplicating entries.
            if (!imagePath.isEmpty()) {
                imagePath.clear();
            }
            if (!videosPath.isEmpty()) {
                videosPath.clear();
            }
            // listFiles returns null on an I/O error. In that case the lists stay empty and
            // unsorted.
            if (mediaFiles != null) {
                for (File file : mediaFiles) {
                    // The suffix match is exact and case-sensitive. "a.jpeg" becomes an image and
                    // "b.mp4" a video, while "c.jpg" or "d.JPEG" fall into neither list.
                    if (file.getName().endsWith(".jpeg")) {
                        imagePath.add(file.getAbsolutePath());
                    } else if (file.getName().endsWith(".mp4")) {
                        videosPath.add(file.getAbsolutePath());
                    }
                }
                // Each list gets its own FileModifiedComparator, built with argument 0 for images
                // and 1 for videos.
                Collections.sort(imagePath, new FileModifiedComparator(0));
                Collections.sort(videosPath, new FileModifiedComparator(1));
            }
        }
    }
}
