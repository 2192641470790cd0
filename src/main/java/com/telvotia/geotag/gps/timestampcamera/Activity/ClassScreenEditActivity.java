/*
 * Shows a captured image with a choice of eight location-and-time overlay panels and fills those
 * panels in. onCreate binds the layout and fails fast on any missing view. It loads the image
 * named by the "image" extra and reads the stored latitude and longitude. It then reverse-geocodes
 * them on a worker thread, writes the address parts into the panels, and only then asks for the
 * temperature, which comes back through onTemperature or onError. Dates and times go into the same
 * panels, either from the clock through updateDateTime or from stored custom values. Picking a
 * template calls onTemplateSelected, which shows one panel and hides the rest, setting up that
 * panel's map when it has one.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.handlers.ActionRunnable;
import app.handlers.DelayedUiTask;
import app.handlers.EditButtonClickListener;

import app.camera.ui.CameraLandscapeBinding;
import app.camera.ui.GpsInfoOverlayBinding;

import adapters.AddressListAdapter;


import listeners.TemplateClickListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import models.TemplateItem;

import app.weather.BaseActivity;
import app.weather.WeatherCallback;
import app.weather.WeatherTask;

import app.dbholder.ViewFinder;

import app.prefs.AppPreferences;

import app.ads.util.MixedRoleHandler;


import location.LocationClient;

import com.google.android.gms.location.LocationServices;

import maps.GoogleMapInstance;
import maps.MapReadyCallback;

import app.camera.ui.Template4Binding;
import app.camera.ui.Template5Binding;
import app.camera.ui.Template6Binding;
import app.camera.ui.Template8Binding;
import app.camera.ui.ViewBindingHolder;

/**
 * Serves as its own TemplateClickListener for the template list, its own MapReadyCallback for
 * every map panel, and its own WeatherCallback for the temperature request, so those three flows
 * all come back into this one activity.
 */
public class ClassScreenEditActivity extends BaseActivity implements TemplateClickListener, MapReadyCallback, WeatherCallback {
    public LocationClient locationClient;
    public String placeText = "";
    public String addressText = "";
    public LatLng latLng;
    public CameraLandscapeBinding binding;
    public Handler handler;
    /**
     * The eight overlay roots, looked up by id in onCreate; onTemplateSelected keeps exactly one
     * of them visible for a position from 0 to 7.
     */
    public View panel1, panel2, panel3, panel4, panel5, panel6, panel7, panel8;
    public DelayedUiTask delayedTask;
    public String temperature;
    public SimpleDateFormat dateFormat, timeFormat;

    public AddressListAdapter adapter;
    /**
     * Shared with the adapter: onTemplateSelected flips the selected flags in place and hands the
     * same list back before redrawing.
     */
    public final ArrayList<TemplateItem> templateItems = new ArrayList();
    /**
     * Null unless the activity is recreated with a bundle under "MapViewBundleKey"; each map panel
     * receives this same value when it is set up.
     */
    public Bundle mapViewBundle = null;
    /** The map panels whose map was made; each is handed the screen's pause, resume and destroy. */
    public final Set<MapView> createdMapViews = new LinkedHashSet<>();
    /** The geocoder's answer for the stored location, from onCreate's lookup thread; null until then or without one. */
    public List<Address> listaddress;
    /** Set by the save action (ActionRunnable 2): the media folder with a trailing "/", and the saved file. */
    public String saveDirectory, savedImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = getLayoutInflater().inflate(R.layout.layoutxmledit, null, false);
        CameraLandscapeBinding inflated = null;
        // Preset for the first lookup, so a missing gpscambottom is reported by name even though
        // no assignment precedes its check.
        int missingId = R.id.gpscambottom;
        // Looks up every required view in order; the first missing one stops the lookup with its id.
        lookup:
        {
            if (ViewFinder.findChildViewById(root, R.id.gpscambottom) == null) break lookup;
            // Each id is recorded before its lookup, so when the block is left early missingId
            // names exactly the view that was not found.
            missingId = R.id.gpscamcancel;
            ImageView cancelView = (ImageView) ViewFinder.findChildViewById(root, R.id.gpscamcancel);
            if (cancelView == null) break lookup;
            missingId = R.id.gpscamclosed;
            ImageView closedView = (ImageView) ViewFinder.findChildViewById(root, R.id.gpscamclosed);
            if (closedView == null) break lookup;
            missingId = R.id.gpscamdownsheet;
            ImageView downSheetView = (ImageView) ViewFinder.findChildViewById(root, R.id.gpscamdownsheet);
            if (downSheetView == null) break lookup;
            missingId = R.id.gpscamelo1;
            View leftPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo1);
            if (leftPanelView == null) break lookup;
            GpsInfoOverlayBinding leftPanel = GpsInfoOverlayBinding.bindLeftPanel(leftPanelView);
            missingId = R.id.gpscamelo2;
            View rightPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo2);
            if (rightPanelView == null) break lookup;
            GpsInfoOverlayBinding rightPanel = GpsInfoOverlayBinding.bindRightPanel(rightPanelView);
            missingId = R.id.gpscamelo3;
            View adPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo3);
            if (adPanelView == null) break lookup;
            ViewBindingHolder adPanel = ViewBindingHolder.bindTemplate3(adPanelView);
            missingId = R.id.gpscamelo4;
            View drawerPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo4);
            if (drawerPanelView == null) break lookup;
            Template4Binding drawerPanel = Template4Binding.bind(drawerPanelView);
            missingId = R.id.gpscamelo5;
            View menuPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo5);
            if (menuPanelView == null) break lookup;
            Template5Binding menuPanel = Template5Binding.bind(menuPanelView);
            missingId = R.id.gpscamelo6;
            View toolbarPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo6);
            if (toolbarPanelView == null) break lookup;
            Template6Binding toolbarPanel = Template6Binding.bind(toolbarPanelView);
            missingId = R.id.gpscamelo7;
            View bottomPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo7);
            if (bottomPanelView == null) break lookup;
            GpsInfoOverlayBinding bottomPanel = GpsInfoOverlayBinding.bindBottomPanel(bottomPanelView);
            missingId = R.id.gpscamelo8;
            View overlayPanelView = ViewFinder.findChildViewById(root, R.id.gpscamelo8);
            if (overlayPanelView == null) break lookup;
            Template8Binding overlayPanel = Template8Binding.bind(overlayPanelView);
            missingId = R.id.gpscamheadrl;
            if (ViewFinder.findChildViewById(root, R.id.gpscamheadrl) == null) break lookup;
            missingId = R.id.gpscamimg;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, R.id.gpscamimg);
            if (imageView == null) break lookup;
            missingId = R.id.gpscamimgrl;
            RelativeLayout imageLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.gpscamimgrl);
            if (imageLayout == null) break lookup;
            missingId = R.id.gpscamrvtemplate;
            RecyclerView templateList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.gpscamrvtemplate);
            if (templateList == null) break lookup;
            missingId = R.id.gpscamsave;
            ImageView saveView = (ImageView) ViewFinder.findChildViewById(root, R.id.gpscamsave);
            if (saveView == null) break lookup;
            missingId = R.id.gpscamviewline;
            View lineView = ViewFinder.findChildViewById(root, R.id.gpscamviewline);
            if (lineView == null) break lookup;
            // Reached only when all lookups succeeded; gpscambottom and gpscamheadrl are checked
            // for presence but are not passed to the binding.
            inflated = new CameraLandscapeBinding((RelativeLayout) root, cancelView, closedView, downSheetView,
                    leftPanel, rightPanel, adPanel, drawerPanel, menuPanel, toolbarPanel, bottomPanel, overlayPanel,
                    imageView, imageLayout, templateList, saveView, lineView);
        }
        // A missing view stops the screen at once with a message naming the resource, for example
        // the gpscamsave entry when that view is absent, instead of failing later on a null field.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflated;

        // The inflated root itself becomes the content, so the binding's views are the ones on
        // screen.
        setContentView(root);

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }

        // The left panel belongs to template 1, the one marked selected below, so its map is set
        // up here. Adding it to the set lets the onResume that follows onCreate resume it, which
        // is why it is not resumed here as the later panels are.
        binding.leftInfoPanel.mapView.b(mapViewBundle);
        binding.leftInfoPanel.mapView.a(this);
        createdMapViews.add(binding.leftInfoPanel.mapView);

        // The same listener class serves all four icons; each instance gets this activity and a
        // distinct index from 0 to 3.
        binding.iconLeft.setOnClickListener(new EditButtonClickListener(this, 0));

        binding.closeIcon.setOnClickListener(new EditButtonClickListener(this, 1));

        binding.iconCenter.setOnClickListener(new EditButtonClickListener(this, 2));

        binding.iconRight.setOnClickListener(new EditButtonClickListener(this, 3));

        String ImagePath = getIntent().getStringExtra("image");
        Log.d("EditActivity", "onCreate: " + ImagePath);
        // Glide loads the path asynchronously into the flashIcon view, so onCreate does not wait
        // for the image.
        Glide.with(this).load(ImagePath).into(binding.flashIcon);

        // Clearing first leaves exactly eight items, with only the first selected, which is what
        // onTemplateSelected's positions 0 to 7 index into.
        templateItems.clear();

        templateItems.add(new TemplateItem(R.drawable.first_templete_select, R.drawable.firsttemplates_show, true));
        templateItems.add(new TemplateItem(R.drawable.second_templete_select, R.drawable.second_templates_show, false));
        templateItems.add(new TemplateItem(R.drawable.third_templete_select, R.drawable.threetemplates_show, false));
        templateItems.add(new TemplateItem(R.drawable.six_templete_select, R.drawable.six_templates_show, false));
        templateItems.add(new TemplateItem(R.drawable.fore_templete_select, R.drawable.fourtemplates_show, false));
        templateItems.add(new TemplateItem(R.drawable.five_templete_select, R.drawable.five_templates_show, false));
        templateItems.add(new TemplateItem(R.drawable.seven_templete_select, R.drawable.seven_templates_show, false));
        templateItems.add(new TemplateItem(R.drawable.eight_templete_select, R.drawable.eigth_templates_show, false));

        // The stored coordinates are strings; a null value makes parseDouble throw
        // NullPointerException and a non-numeric one NumberFormatException, either of which ends
        // onCreate.
        double latitude = Double.parseDouble(AppPreferences.getLatitude());
        double longitude = Double.parseDouble(AppPreferences.getLongitude());
        latLng = new LatLng(latitude, longitude);

        panel1 = findViewById(R.id.gpscamelo1);
        panel2 = findViewById(R.id.gpscamelo2);
        panel3 = findViewById(R.id.gpscamelo3);
        panel4 = findViewById(R.id.gpscamelo4);
        panel5 = findViewById(R.id.gpscamelo5);
        panel6 = findViewById(R.id.gpscamelo6);
        panel7 = findViewById(R.id.gpscamelo7);
        panel8 = findViewById(R.id.gpscamelo8);
        // INVISIBLE hides the right panel but keeps its space in the layout, unlike the GONE used
        // when switching templates.
        panel2.setVisibility(View.INVISIBLE);

        // Geocoding waits on the network, so it runs on a thread of its own; the panels and the
        // weather request follow on the main thread once it answers.
        new Thread(() -> {
            try {
                Locale locale = Locale.getDefault();
                Geocoder geocoder = new Geocoder(ClassScreenEditActivity.this, locale);
                // At most one result is asked for. An IOException leaves listaddress null, and
                // then the block posted to the UI thread below writes nothing and sends no weather
                // request.
                listaddress = geocoder.getFromLocation(Double.parseDouble(AppPreferences.getLatitude()), Double.parseDouble(AppPreferences.getLongitude()), 1);
            } catch (IOException e2) {
                Log.d("EditActivity", "getlocationadd: " + e2.getMessage());
            }
            // Views may only be touched on the main thread, so the results are handed back through
            // runOnUiThread; the list is read there after the worker has assigned it.
            runOnUiThread(() -> {
            if (listaddress != null && !listaddress.isEmpty()) {
                String addressLine = listaddress.get(0).getAddressLine(0);
                String locality = listaddress.get(0).getLocality();
                // Admin area and country are null-guarded to "" because they are joined into
                // longer strings; the other parts are passed through as returned.
                String adminArea = Objects.toString(listaddress.get(0).getAdminArea(), "");
                String country = Objects.toString(listaddress.get(0).getCountryName(), "");
                String postalCode = listaddress.get(0).getPostalCode();
                String featureName = listaddress.get(0).getFeatureName();

                binding.leftInfoPanel.fullLocationText.setText(addressLine);
                binding.leftInfoPanel.latitudeText.setText(String.valueOf(AppPreferences.getLatitude()));
                binding.leftInfoPanel.timeText.setText(String.valueOf(AppPreferences.getLongitude()));

                ((TextView) binding.toolbarView.f).setText(addressLine);
                ((TextView) binding.toolbarView.h).setText(String.valueOf(AppPreferences.getLatitude()));
                ((TextView) binding.toolbarView.j).setText(String.valueOf(AppPreferences.getLongitude()));

                // A missing admin area or country is empty above, so a missing admin area shows as
                // ", " followed by the country, never as "null".
                binding.rightInfoPanel.timeText.setText(adminArea + ", " + country);
                binding.rightInfoPanel.fullLocationText.setText("" + AppPreferences.getLatitude());
                binding.rightInfoPanel.latitudeText.setText("" + AppPreferences.getLongitude());

                ((TextView) binding.adView.n).setText(country);
                ((TextView) binding.adView.p).setText("" + AppPreferences.getLatitude());
                ((TextView) binding.adView.r).setText("" + AppPreferences.getLongitude());

                ((TextView) binding.drawerView.addressView).setText(addressLine);
                ((TextView) binding.drawerView.countryView).setText(country);

                ((TextView) binding.menuPanel.locationView).setText(adminArea + ", " + country);
                ((TextView) binding.toolbarView.m).setText(adminArea + ", " + country);

                binding.bottomPanel.fullLocationText.setText(addressLine);
                binding.bottomPanel.latitudeText.setText(String.valueOf(AppPreferences.getLatitude()));
                binding.bottomPanel.timeText.setText(String.valueOf(AppPreferences.getLongitude()));

                ((TextView) binding.overlayPanel.addressText).setText(addressLine);

                Log.d("EditActivity", "getlocationadd: " + AppPreferences.getLatitude());
                Log.d("EditActivity", "getlocationadd: " + AppPreferences.getLatitude());

                // The weather request is sent only after a geocoding result arrives, so without an
                // address the temperature views are never filled. The activity is passed as the
                // callback, and the result comes back in onTemperature or onError.
                String apiKey = getResources().getString(R.string.wetherkey);
                String latitude1 = AppPreferences.getLatitude();
                String longitude1 = AppPreferences.getLongitude();
                WeatherTask weatherTask = new WeatherTask(apiKey, latitude1, longitude1, this);
                weatherTask.execute();
                Log.d("EditActivity", "419getlocationadd: " + addressLine + " " + locality + " " + adminArea + " " + country + " " + postalCode + " " + featureName + " ");
            }
            });
        }).start();

        // Kept in a field because onMapReady asks it for the last known location once a map is
        // ready.
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        Log.d("EditActivity", "getTimetype: " + AppPreferences.getDateType() + " " + AppPreferences.preferences.getInt("date type", 0));
        // The live clock is shown only when both the date-type getter and the raw "date type"
        // preference are 0. Otherwise a part whose own type is 1 shows its stored custom value.
        if (AppPreferences.getDateType() == 0 && AppPreferences.preferences.getInt("date type", 0) == 0) {

            updateDateTime();

        } else {
            // Each custom part falls back to the same default string when its preference is unset.
            String st = "11/11/2024";
            String customDate = AppPreferences.preferences.getString("custom date", st);
            String customMonth = AppPreferences.preferences.getString("custom month", st);
            String customYear = AppPreferences.preferences.getString("custom year", st);

            String formattedDate = "";
            // The date format preference picks the order of the three stored parts: with parts d,
            // m and y, format 0 gives "d/m/y", format 1 "m/d/y" and any other value "y/m/d".
            if (AppPreferences.getDateFormat() == 0) {
                formattedDate = customDate + "/" + customMonth + "/" + customYear;
            } else if (AppPreferences.getDateFormat() == 1) {
                formattedDate = customMonth + "/" + customDate + "/" + customYear;
            } else {
                formattedDate = customYear + "/" + customMonth + "/" + customDate;
            }

            String customtime = AppPreferences.preferences.getString("custom time", "11:11:11");

            Log.d("EditActivity", "Customtime Input Time (24-hour format): " + customtime);
            try {
                // The stored time is read as 24-hour "HH:mm:ss" and reformatted. For example
                // "14:05:09" becomes "02:05:09 PM" in an English locale when the time format is 0,
                // and stays "14:05:09" otherwise.
                SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat outputFormat12Hr = new SimpleDateFormat("hh:mm:ss a");
                SimpleDateFormat outputFormat24Hr = new SimpleDateFormat("HH:mm:ss");
                Date date = inputFormat.parse(customtime);
                String formattedTime;
                if (AppPreferences.getTimeFormat() == 0) {
                    formattedTime = outputFormat12Hr.format(date);
                } else {
                    formattedTime = outputFormat24Hr.format(date);
                }

                customtime = formattedTime;
                Log.d("EditActivity", "Customtime Output Time (12-hour format): " + customtime);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A part whose own type is 0 (current) shows the current value in the chosen format.
            if (AppPreferences.preferences.getInt("date type", 0) == 0) {
                // For example, with the raw date type 0 and a time type of 1, today's date is
                // shown beside the stored custom time.
                formattedDate = new SimpleDateFormat(AppPreferences.getDateFormat() == 0 ? "dd/MM/yyyy" : AppPreferences.getDateFormat() == 1 ? "MM/dd/yyyy" : "yyyy/MM/dd", Locale.getDefault()).format(new Date());
            }
            // The time type is checked separately from the date type, so the time can be live
            // while the date is custom, or the reverse.
            if (AppPreferences.getTimeType() == 0) {
                customtime = new SimpleDateFormat(AppPreferences.getTimeFormat() == 0 ? "hh:mm:ss a" : "HH:mm:ss", Locale.getDefault()).format(new Date());
            }
            // These targets mirror the ones in updateDateTime one for one; a view added to one
            // list has to be added to the other, or it shows stale text in one mode.
            binding.leftInfoPanel.stateCountryText.setText(customtime);
            binding.leftInfoPanel.dateText.setText(formattedDate);

            ((TextView) binding.toolbarView.p).setText(customtime);
            ((TextView) binding.toolbarView.e).setText(formattedDate);

            binding.rightInfoPanel.stateCountryText.setText(customtime);
            binding.rightInfoPanel.dateText.setText(formattedDate);

            ((TextView) binding.adView.t).setText(customtime);
            ((TextView) binding.adView.o).setText(formattedDate);

            ((TextView) binding.drawerView.timeView).setText(customtime);
            ((TextView) binding.drawerView.dateView).setText(formattedDate);

            ((TextView) binding.menuPanel.dateView).setText(formattedDate);

            ((TextView) binding.toolbarView.d).setText(formattedDate);
            ((TextView) binding.toolbarView.o).setText(customtime);

            binding.bottomPanel.stateCountryText.setText(customtime);
            binding.bottomPanel.dateText.setText(formattedDate);

            ((TextView) binding.overlayPanel.dateText).setText(formattedDate);
            ((TextView) binding.overlayPanel.timeText).setText(customtime);
        }

        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so delayedTask runs on the UI thread when onResume posts it.
        handler = new Handler();
        delayedTask = new DelayedUiTask(0, this);

        // Receives this activity, which implements TemplateClickListener, together with the shared
        // templateItems list, so that taps in the list can reach onTemplateSelected.
        adapter = new AddressListAdapter(1, this, this, templateItems);

        // Horizontal orientation lays the eight template previews out in one scrolling row.
        binding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listView.setAdapter(this.adapter);
    }

    /**
     * Formats the current moment with the stored date and time format preferences and writes it
     * into every panel. Both formatters are rebuilt on each call and kept in fields, so a changed
     * preference takes effect on the next call.
     */
    public final void updateDateTime() {
        Calendar currentCalendar = Calendar.getInstance();

        // Format 0 gives day/month/year, 1 month/day/year and any other value year/month/day, the
        // same choice as the custom-date branch in onCreate.
        if (AppPreferences.getDateFormat() == 0) {
            dateFormat = new SimpleDateFormat("dd/MM/yyyy ", Locale.getDefault());
        } else if (AppPreferences.getDateFormat() == 1) {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        }

        // Format 0 is 12-hour with an AM/PM marker and any other value 24-hour, so 14:05:09 shows
        // as "02:05:09 PM" or "14:05:09".
        if (AppPreferences.getTimeFormat() == 0) {
            Log.d("EditActivity", "updatetime: 0");

            timeFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
        } else {
            Log.d("EditActivity", "updatetime: 1");
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }

        String currentTime = timeFormat.format(currentCalendar.getTime());

        String currentDate = dateFormat.format(new Date());

        // Same targets as the custom branch of onCreate, so the live and custom modes fill the
        // same views.
        binding.leftInfoPanel.stateCountryText.setText(currentTime);
        binding.leftInfoPanel.dateText.setText(currentDate);

        ((TextView) binding.toolbarView.p).setText(currentTime);
        ((TextView) binding.toolbarView.e).setText(currentDate);

        binding.rightInfoPanel.stateCountryText.setText(currentTime);
        binding.rightInfoPanel.dateText.setText(currentDate);

        ((TextView) binding.adView.t).setText(currentTime);
        ((TextView) binding.adView.o).setText(currentDate);

        ((TextView) binding.drawerView.timeView).setText(currentTime);
        ((TextView) binding.drawerView.dateView).setText(currentDate);

        ((TextView) binding.menuPanel.dateView).setText(currentDate);

        ((TextView) binding.toolbarView.d).setText(currentDate);
        ((TextView) binding.toolbarView.o).setText(currentTime);

        binding.bottomPanel.stateCountryText.setText(currentTime);
        binding.bottomPanel.dateText.setText(currentDate);

        ((TextView) binding.overlayPanel.dateText).setText(currentDate);
        ((TextView) binding.overlayPanel.timeText).setText(currentTime);
    }

    @Override
    public final void onMapReady(GoogleMapInstance googleMap) {

        if (AppPreferences.checkPermission(ClassScreenEditActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == 0 || AppPreferences.checkPermission(ClassScreenEditActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            googleMap.setMyLocationEnabled(false);

            // Maps the stored preference to a map type: 0 gives 1, 1 gives 4, 2 gives 2 and any
            // other value gives 3.
            if (AppPreferences.getMapType() == 0) {
                googleMap.setMapType(1);
            } else if (AppPreferences.getMapType() == 1) {
                googleMap.setMapType(4);
            } else if (AppPreferences.getMapType() == 2) {
                googleMap.setMapType(2);
            } else {
                googleMap.setMapType(3);
            }

            // The activity is passed as the listener's owner, and the handler gets this map
            // instance along with the activity.
            locationClient.getLastLocation().addOnSuccessListener(this, new MixedRoleHandler(this, 18, googleMap));
        }
    }

    /**
     * Has the single View parameter of a click handler and only forwards to onBackPressed.
     */
    public void gpscambackpreese(View view) {
        onBackPressed();
    }

    /**
     * Shows the center and left icons and hides the template list and the right icon before the
     * static field is set and the call is made with this activity.
     */
    public void gpscamcamcloesd(View view) {
        binding.iconCenter.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);

        binding.iconLeft.setVisibility(View.VISIBLE);
        binding.iconRight.setVisibility(View.GONE);
        com.bumptech.glide.d_2.s = new ActionRunnable(2, this);
        com.bumptech.glide.d_2.f(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending run of delayedTask so it cannot fire after the activity is gone, then
        // passes onDestroy to every map set up so far.
        handler.removeCallbacks(delayedTask);
        for (MapView mapView : createdMapViews) {
            mapView.onDestroy();
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops delayedTask while the screen is not in front; onResume posts it again.
        handler.removeCallbacks(delayedTask);
        for (MapView mapView : createdMapViews) {
            mapView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posts delayedTask for an immediate run on each resume, then resumes every map set up so
        // far, including the left panel's map from onCreate.
        handler.post(delayedTask);
        for (MapView mapView : createdMapViews) {
            mapView.onResume();
        }
    }

    @Override
    public final void onTemplateSelected(int position) {
        int click = position + 1;
        Log.d("EditActivity", "click: " + click);

        for (int s = 0; s < templateItems.size(); s++) {
            if (s == position) {
                templateItems.get(s).selected = true;
            } else {
                templateItems.get(s).selected = false;
            }
        }
        // The adapter gets back the same list it already holds; notifyDataSetChanged then redraws
        // every item so the old selection highlight disappears.
        adapter.items = templateItems;
        adapter.notifyDataSetChanged();
        switch (click) {

            case 1:

                // The left map is set up again each time template 1 is picked. It is already in
                // createdMapViews from onCreate, so it is not added or resumed here.
                binding.leftInfoPanel.mapView.b(mapViewBundle);
                binding.leftInfoPanel.mapView.a(this);

                panel1.setVisibility(View.VISIBLE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 2:

                binding.rightInfoPanel.mapView.b(mapViewBundle);
                binding.rightInfoPanel.mapView.a(this);
                // A template is picked while the screen is resumed, so a map made now is resumed
                // at once.
                if (createdMapViews.add(binding.rightInfoPanel.mapView)) {
                    binding.rightInfoPanel.mapView.onResume();
                }

                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.VISIBLE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 3:
                // Templates 3, 4, 5 and 8 have no map, so their cases only switch visibility.
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.VISIBLE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 4:
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.VISIBLE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 5:
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.VISIBLE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 6:
                ((MapView) binding.toolbarView.l).b(mapViewBundle);
                ((MapView) binding.toolbarView.l).a(this);
                if (createdMapViews.add((MapView) binding.toolbarView.l)) {
                    ((MapView) binding.toolbarView.l).onResume();
                }
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.VISIBLE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.GONE);
                break;
            case 7:
                binding.bottomPanel.mapView.b(mapViewBundle);
                binding.bottomPanel.mapView.a(this);
                if (createdMapViews.add(binding.bottomPanel.mapView)) {
                    binding.bottomPanel.mapView.onResume();
                }
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.VISIBLE);
                panel8.setVisibility(View.GONE);
                break;
            case 8:
                panel1.setVisibility(View.GONE);
                panel2.setVisibility(View.GONE);
                panel3.setVisibility(View.GONE);
                panel4.setVisibility(View.GONE);
                panel5.setVisibility(View.GONE);
                panel6.setVisibility(View.GONE);
                panel7.setVisibility(View.GONE);
                panel8.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onError() {
        Log.d("EditActivity", "onWeatherFetched: " + "Failed to fetch weather data");
    }

    @Override
    public final void onTemperature(double temperature) {
        String temp;
        if (AppPreferences.preferences.getInt("temp", 0) == 0) {
            temp = "°C";
        } else {
            temp = "°F";
        }
        // Kept in a field as well as written into the menu and toolbar panels.
        this.temperature = String.valueOf(temperature);
        ((TextView) binding.menuPanel.temperatureView).setText(this.temperature + temp);
        ((TextView) binding.toolbarView.n).setText(this.temperature + temp);
        Log.d("EditActivity", "onWeatherFetched: " + temperature);
    }
}
