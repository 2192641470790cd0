/*
 * Gathers several unrelated callbacks behind one class, and its kind field chooses the branch each
 * method takes. The roles are task-completion cleanup, a key=value debug string, a cached Play
 * services availability check, wiring of a consent component graph, assembly of consent request
 * data, a locked flag read, and map updates when a location arrives. Each constructor sets kind
 * together with the objects that the matching methods later cast holder and target to. Callers
 * must therefore build the instance with the constructor for the role they will use. Only holder
 * is mutable, so a kind 9 instance can receive its session after construction and before
 * buildComponent.
 */
package app.ads.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toast;


import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLocationActivity;

import tasks.CompleteListener;
import tasks.MapRefreshRunnable;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;


import support.ComponentGraph;
import support.ProviderBundle;
import support.TaskHolder;
import support.UrlBuilder;


import work.SyncState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import listeners.ListenerRegistry;

import adsinternal.SdkInfo;

import app.maps.CachedProvider;
import app.maps.Checks;
import app.maps.ConsentException;
import app.maps.ConsentInfoSource;
import app.maps.ConsentLoader;
import app.maps.ConsentModule;
import app.maps.ConsentSession;
import app.maps.CutoutRect;
import app.maps.DebugFlag;
import app.maps.DebugMode;
import app.maps.DelegateProvider;
import app.maps.DeviceIds;
import app.maps.FormFactory;
import app.maps.LoaderFactory;
import app.maps.LoaderSource;
import app.maps.MapUtils;
import app.maps.Provider;
import app.maps.ProviderState;
import app.maps.TaskLatchListener;
import app.maps.ValueProvider;

import app.carousel.CarouselValue;
import app.dordelia.CurrentLocationFragment;
import app.dordelia.DordeLiaFragment;
import app.tasks.ResolutionTask;
import app.ui.MarkerConfig;
import app.dbholder.ViewFinder;
import appinfo.AppInfo;
import availability.AvailabilityChecker;
import availability.ServicesAvailability;
import binding.CurrentFragmentBinding;
import callbacks.ReadyCallback;
import callbacks.ValueCallback;
import client.ApiClient;
import consent.RequestParameters;
import core.DebugSettings;
import device.DeviceInfo;
import factory.FixedValueProvider;
import app.prefs.AppPreferences;
import screen.ScreenInfo;
import maps.GoogleMapInstance;

import builders.ConfigBuilder;

/**
 * One handler class serving several callback roles: kind picks the behavior and fixes what holder
 * and target must be. Pairings: 5 ListenerRegistry and TaskCompletionSource, 6 TaskHolder and AlertDialog,
 * 7 any object and a list of entries, 8 availability checker and SparseIntArray cache, 9 session
 * and ConsentModule, 14 two carousel values, 25 SyncState and a map, 17 to 20 and every other kind
 * for onMapReady. A method whose casts do not match the kind throws ClassCastException.
 * buildConsentParams and createRequest ignore kind.
 */
public final class MixedRoleHandler implements ValueCallback, ReadyCallback, OnSuccessListener, Provider, CompleteListener {
    /**
     * Fixed at construction; onResult, toString and onSuccess switch on it, and the other methods
     * assume it matches their casts.
     */
    public final int kind;
    /**
     * Left null by the kind 9 constructor; buildComponent refuses to run until it is assigned.
     */
    public Object holder;
    public final Object target;

    /**
     * Generic constructor: the caller must pair kind with holder and target types that the chosen
     * methods will cast to.
     */
    public MixedRoleHandler(Object holder, int kind, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    /**
     * Produces kind 0, which matches no explicit case, so onResult, toString and onSuccess all
     * take their default branches.
     */
    public static MixedRoleHandler createDefault() {
        return new MixedRoleHandler(new ConfigBuilder(3), 0, new ConfigBuilder());
    }

    /**
     * Kind 5 unregisters the completion source from the registry's listener list once the task
     * finishes. Every other kind treats target as a latch and releases one count, so a thread
     * waiting on it wakes when the count reaches zero.
     */
    @Override
    public final void onResult(Task task) {
        switch (this.kind) {
            case 5:
                ((ListenerRegistry) this.holder).listeners.remove((TaskCompletionSource<?>) this.target);
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 7 has a custom form; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder(100);
                // The prefix is the holder's simple class name, for example "Foo{".
                sb.append(this.holder.getClass().getSimpleName() + '{');
                int size = ((List) this.target).size();
                // Entries are joined with ", " and no separator follows the last one. A holder of
                // class Foo with entries ["a=1", "b=2"] therefore prints "Foo{a=1, b=2}", and an
                // empty list prints "Foo{}".
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.target).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                break;
        }
        return super.toString();
    }

    /**
     * Same fields as the first constructor but with target first and kind last, so argument order
     * must be watched when calling.
     */
    public MixedRoleHandler(Object target, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Pairs the task holder with the dialog that cancelAndDismiss closes.
     */
    public MixedRoleHandler(TaskHolder holder, AlertDialog target) {
        this.kind = 6;
        this.holder = holder;
        this.target = target;
    }

    /**
     * Holder stays null here; buildComponent throws IllegalStateException until a ConsentSession
     * is stored in it.
     */
    public MixedRoleHandler(ConsentModule target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Rejects a null holder up front, because toString reads its class name. It starts with an
     * empty entry list that addKeyValue fills.
     */
    public MixedRoleHandler(Object holder) {
        this.kind = 7;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(holder);
        this.holder = holder;
        this.target = new ArrayList<>();
    }

    /**
     * Uses the shared ServicesAvailability instance as checker and starts with an empty cache that
     * resolveCode fills per minimum version.
     */
    public MixedRoleHandler() {
        ServicesAvailability availability = ServicesAvailability.INSTANCE;
        this.kind = 8;
        this.target = new SparseIntArray();
        this.holder = availability;
    }

    /**
     * The map target starts empty; isActive reads only the holder's flag.
     */
    public MixedRoleHandler(SyncState holder) {
        this.kind = 25;
        this.holder = holder;
        this.target = new HashMap<>();
    }

    /**
     * The getClass calls make a null argument fail at once with NullPointerException.
     */
    public MixedRoleHandler(CarouselValue target, CarouselValue holder) {
        this.kind = 14;
        target.getClass();
        holder.getClass();
        if (0.0f > 0.0f) {
            throw new IllegalArgumentException();
        }
        this.target = target;
        this.holder = holder;
    }

    /**
     * String.valueOf writes a null value as "null". Entries keep insertion order, which is the
     * order toString prints them.
     */
    public final void addKeyValue(Object value, String key) {
        String format = UrlBuilder.join(key, "=", String.valueOf(value));
        ((List) this.target).add(format);
    }

    /**
     * Reading under the SyncState lock means the flag is seen as last written by any thread
     * holding that same lock.
     */
    public final boolean isActive() {
        synchronized (((SyncState) this.holder).lock) {
            return ((SyncState) this.holder).active;
        }
    }

    /**
     * Clears the task's pending result before posting message 3 to the manager's handler, so the
     * handler sees the result already cleared. The dialog is dismissed only if it is still
     * showing.
     */
    public final void cancelAndDismiss() {
        ResolutionTask task = (ResolutionTask) ((TaskHolder) this.holder).task;
        task.pendingResult.set(null);
        Handler handler = task.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.target).isShowing()) {
            ((Dialog) this.target).dismiss();
        }
    }

    /**
     * Availability lookup cached per minimum APK version. A cached entry is returned directly.
     * Otherwise a newer cached version with result 0 is reused, and only when neither exists is
     * the checker called. Example: with cache {12: 0} and minVersion 10, the lookup misses, the
     * scan finds key 12 > 10 with value 0, and 0 is stored under 10 and returned without a check.
     * With an empty cache the loop ends at once and the checker decides.
     */
    public final int resolveCode(Context context, ApiClient client) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.target;
        // -1 is the miss marker, so the scan below runs whenever no value is stored for this
        // version.
        int result = cache.get(minVersion, -1);
        if (result == -1) {
            result = 0;
            int index = 0;
            while (true) {
                if (index >= cache.size()) {
                    result = -1;
                    break;
                }
                int keyAt = cache.keyAt(index);
                // A newer version already known to be available covers this one.
                if (keyAt > minVersion && cache.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            // Reached only when the scan found no covering entry, so the checker is called only on
            // a real miss.
            if (result == -1) {
                result = ((AvailabilityChecker) this.holder).checkAvailability(context, minVersion);
            }
            // Stores the result whether it came from the checker or from a covering newer version,
            // so the next call for this version hits the cache.
            cache.put(minVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Wires the consent dependency graph from the module's providers and the session held in
     * holder. The app provider is wrapped in a caching provider, the session in a fixed provider,
     * and a form factory and a loader factory are built on top. The delegate provider is handed to
     * the form factory while still empty and filled with the cached ProviderBundle only at the
     * end. This lets the bundle depend on pieces that themselves depend on the delegate.
     */
    public final ComponentGraph buildComponent() {
        if ((ConsentSession) this.holder == null) {
            String message = String.valueOf(ConsentSession.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        ConsentModule module = (ConsentModule) this.target;
        ConsentSession session = (ConsentSession) this.holder;
        ComponentGraph graph = new ComponentGraph(0);
        graph.self = graph;
        graph.parent = module;
        ValueProvider appProvider = (ValueProvider) module.appProvider;
        // The cached wrapper is assigned to the graph and reused below by the form factory, the
        // loader factory and the bundle.
        ValueProvider cachedProvider = (ValueProvider) (graph.cachedProvider = CachedProvider.of(new TaskLatchListener(appProvider)));
        if (session == null) {
            throw new NullPointerException("instance cannot be null");
        }
        FixedValueProvider instanceFactory = (FixedValueProvider) (graph.instanceFactory = new FixedValueProvider(session));
        DelegateProvider delegateProvider = new DelegateProvider();
        graph.delegateProvider = delegateProvider;
        ConsentModule parent = (ConsentModule) graph.parent;
        ValueProvider parentAppProvider = (ValueProvider) parent.appProvider;
        ValueProvider storeProvider = (ValueProvider) parent.storeProvider;
        ValueProvider infoProvider = (ValueProvider) parent.infoProvider;
        ValueProvider executorProvider = (ValueProvider) parent.executorProvider;
        // Receives the still-empty delegate provider, which is filled only after the bundle
        // exists.
        FormFactory formFactory = new FormFactory(parentAppProvider, cachedProvider, storeProvider, infoProvider, delegateProvider, executorProvider);
        graph.formFactory = formFactory;
        LoaderFactory loaderFactory = (LoaderFactory) (graph.loaderFactory = new LoaderFactory(cachedProvider, formFactory));
        ValueProvider handlerProvider = (ValueProvider) parent.handlerProvider;
        ValueProvider bundleProvider = CachedProvider.of(new ProviderBundle(parentAppProvider, handlerProvider, cachedProvider, executorProvider, instanceFactory, loaderFactory, 2));
        // The delegate may be set only once; a second assignment throws IllegalStateException.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = bundleProvider;
        return graph;
    }

    /**
     * Assembles consent request data from the request parameters, the application in target, the
     * stored info in holder and the current activity's window. It fills the app id, debug flags,
     * stored info, under-age tag, locale, device, screen, app and SDK details. Throws
     * ConsentException when no application id can be found.
     */
    public final CurrentFragmentBinding buildConsentParams(Activity activity, RequestParameters params) throws ConsentException {
        DebugSettings debugSettings = params.debugSettings;
        // Without caller-supplied debug settings, debug is enabled only for a test environment or
        // a listed device id, and geography defaults to 0.
        if (debugSettings == null) {
            Context context = (Application) this.target;
            ArrayList testDeviceIds = new ArrayList<>();
            Context applicationContext = context.getApplicationContext();
            boolean debugEnabled = DebugMode.isTestEnvironment() || testDeviceIds.contains(DeviceIds.hashedId(applicationContext));
            debugSettings = new DebugSettings(0);
            debugSettings.enabled = debugEnabled;
            debugSettings.geography = 0;
        }
        CurrentFragmentBinding currentFragmentBinding = new CurrentFragmentBinding(6);
        String str = params.appId;
        // Falls back to the manifest meta-data; 128 is PackageManager.GET_META_DATA. A failed
        // lookup leaves the bundle null and ends in the exception below.
        if (TextUtils.isEmpty(str)) {
            BaseBundle bundle = null;
            try {
                bundle = ((Application) this.target).getPackageManager()
                        .getApplicationInfo(((Application) this.target).getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle != null) {
                str = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty(str)) {
                throw new ConsentException("The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">", 3);
            }
        }
        currentFragmentBinding.appId = str;
        List debugFlags;
        // Flags are added only when debug is enabled. Geography 1 adds the EEA override and 2 the
        // non-EEA override, and any other value adds none. Preview messages are always appended,
        // so geography 2 yields [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
        if (!debugSettings.enabled) {
            debugFlags = Collections.emptyList();
        } else {
            ArrayList flags = new ArrayList<>();
            int geography = debugSettings.geography;
            if (geography == 1) {
                flags.add(DebugFlag.GEO_OVERRIDE_EEA);
            } else if (geography == 2) {
                flags.add(DebugFlag.GEO_OVERRIDE_NON_EEA);
            }
            flags.add(DebugFlag.PREVIEWING_DEBUG_MESSAGES);
            debugFlags = flags;
        }
        currentFragmentBinding.debugFlags = debugFlags;
        currentFragmentBinding.storedInfo = ((ConsentInfoSource) this.holder).read();
        currentFragmentBinding.tagForUnderAge = params.tagForUnderAge;
        int sdkInt = Build.VERSION.SDK_INT;
        // toLanguageTag gives a BCP 47 tag such as "en-US".
        currentFragmentBinding.languageCode = Locale.getDefault().toLanguageTag();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.platform = 1;
        deviceInfo.apiLevel = sdkInt;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        currentFragmentBinding.deviceInfo = deviceInfo;
        Configuration configuration = ((Application) this.target).getResources().getConfiguration();
        ((Application) this.target).getResources().getConfiguration();
        // Width and height are in dp from the configuration; density is the display scale factor
        // as a double.
        ScreenInfo screenInfo = new ScreenInfo(9);
        screenInfo.widthDp = configuration.screenWidthDp;
        screenInfo.heightDp = configuration.screenHeightDp;
        screenInfo.density = (double) ((Application) this.target).getResources().getDisplayMetrics().density;
        List cutouts;
        // DisplayCutout exists only from API 28. Below that, or when any of activity, window,
        // decor view, insets or cutout is null, the list is empty.
        if (sdkInt < 28) {
            cutouts = Collections.emptyList();
        } else {
            Window window;
            if (activity == null) {
                window = null;
            } else {
                window = activity.getWindow();
            }
            View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }
            WindowInsets windowInsets;
            if (decorView == null) {
                windowInsets = null;
            } else {
                windowInsets = decorView.getRootWindowInsets();
            }
            DisplayCutout displayCutout;
            if (windowInsets == null) {
                displayCutout = null;
            } else {
                displayCutout = windowInsets.getDisplayCutout();
            }
            if (displayCutout == null) {
                cutouts = Collections.emptyList();
            } else {
                Checks.checkNotNull(displayCutout);
                ArrayList cutoutRects = new ArrayList<>();
                // Null rectangles are skipped, so the list may be shorter than the bounding rects.
                for (Rect rect : displayCutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        cutoutRects.add(cutoutRect);
                    }
                }
                cutouts = cutoutRects;
            }
        }
        screenInfo.cutouts = cutouts;
        currentFragmentBinding.screenInfo = screenInfo;
        Context context = (Application) this.target;
        // A failed package lookup leaves version unset but still fills the name and label.
        PackageInfo packageInfo = null;
        try {
            packageInfo = ((Application) this.target).getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused2) {
        }
        AppInfo appInfo = new AppInfo(27);
        appInfo.packageName = context.getPackageName();
        CharSequence applicationLabel = ((Application) this.target).getPackageManager().getApplicationLabel(((Application) this.target).getApplicationInfo());
        appInfo.displayName = applicationLabel != null ? applicationLabel.toString() : null;
        if (packageInfo != null) {
            // getLongVersionCode exists from API 28; older devices use the int versionCode.
            appInfo.version = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        currentFragmentBinding.appInfo = appInfo;
        SdkInfo sdkInfo = new SdkInfo(0);
        sdkInfo.version = "2.2.0";
        currentFragmentBinding.sdkInfo = sdkInfo;
        return currentFragmentBinding;
    }

    /**
     * Receives the last known location for a map screen. Each kind moves the camera for its own
     * screen and updates that screen's state. A null location leaves the map untouched, and only
     * kind 20 logs it.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 17: {
                ClassScreenCameraActivity classScreenCameraActivity = (ClassScreenCameraActivity) this.holder;
                GoogleMapInstance googleMapInstance = (GoogleMapInstance) this.target;
                Location location = (Location) result;
                // Fails fast with NullPointerException if no holder was given.
                classScreenCameraActivity.getClass();
                if (location != null) {
                    MarkerConfig markerConfig = new MarkerConfig();
                    markerConfig.setPosition(classScreenCameraActivity.currentLatLng);
                    googleMapInstance.clear();
                    // Clears earlier markers before placing one at the activity's stored position,
                    // which is used in place of the received location.
                    googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(classScreenCameraActivity.currentLatLng, 15.0f));
                    googleMapInstance.addMarker(markerConfig);
                    Log.d("CameraActivity", "onMapReadygetLayout: " + AppPreferences.getLayout());
                    // new Handler() binds to the calling thread's Looper, so the refresh runs on
                    // that thread 3000 ms later.
                    new Handler().postDelayed(new MapRefreshRunnable(classScreenCameraActivity, 4, googleMapInstance), 3000L);
                }
                return;
            }
            case 18: {
                ClassScreenEditActivity classScreenEditActivity = (ClassScreenEditActivity) this.holder;
                GoogleMapInstance googleMapInstance = (GoogleMapInstance) this.target;
                Location location = (Location) result;
                classScreenEditActivity.getClass();
                // Same as kind 17 but centred on latLng and refreshed after 5000 ms.
                if (location != null) {
                    MarkerConfig markerConfig = new MarkerConfig();
                    Log.d("EditActivity", "onMapReady: " + classScreenEditActivity.latLng);
                    markerConfig.setPosition(classScreenEditActivity.latLng);
                    googleMapInstance.clear();
                    googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(classScreenEditActivity.latLng, 15.0f));
                    googleMapInstance.addMarker(markerConfig);
                    new Handler().postDelayed(new MapRefreshRunnable(classScreenEditActivity, 5, googleMapInstance), 5000L);
                }
                return;
            }
            case 19: {
                ClassScreenLocationActivity classScreenLocationActivity = (ClassScreenLocationActivity) this.holder;
                GoogleMapInstance googleMapInstance = (GoogleMapInstance) this.target;
                Location location = (Location) result;
                classScreenLocationActivity.getClass();
                // Stores the location and moves the camera to zoom 20, with no marker.
                if (location != null) {
                    // The location is saved in the activity before the camera reads it back.
                    classScreenLocationActivity.latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(classScreenLocationActivity.latLng, 20.0f));
                    Log.d("LocationActivity", "onMapReady: " + classScreenLocationActivity.latLng);
                }
                return;
            }
            case 20: {
                CurrentLocationFragment currentLocationFragment = (CurrentLocationFragment) this.holder;
                GoogleMapInstance googleMapInstance = (GoogleMapInstance) this.target;
                Location location = (Location) result;
                currentLocationFragment.getClass();
                Log.d("CurrentFragment", "onMapReady: " + location);
                if (location != null) {
                    // Stored both on the fragment and in static fields, and the static copies are
                    // what the geocoding step reads.
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    currentLocationFragment.currentLatLng = latLng;
                    CurrentLocationFragment.currentLatitude = latLng.latitude;
                    CurrentLocationFragment.currentLongitude = latLng.longitude;
                    Log.d("CurrentFragment", "onMapReady: " + CurrentLocationFragment.currentLatitude);
                    Log.d("CurrentFragment", "clongitude: " + CurrentLocationFragment.currentLongitude);
                    MarkerConfig markerConfig = new MarkerConfig();
                    markerConfig.setPosition(currentLocationFragment.currentLatLng);
                    googleMapInstance.clear();
                    googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocationFragment.currentLatLng, 15.0f));
                    googleMapInstance.addMarker(markerConfig);
                    double latitude = CurrentLocationFragment.currentLatitude;
                    // Copied into locals so the lambdas capture fixed values even if the static
                    // fields change meanwhile.
                    double longitude = CurrentLocationFragment.currentLongitude;
                    // Geocoding waits on the network, so it runs on a thread of its own; the
                    // fields are filled on the main thread once it answers.
                    new Thread(() -> {
                    try {
                        List<Address> fromLocation = new Geocoder(currentLocationFragment.context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                        ((Activity) currentLocationFragment.context).runOnUiThread(() -> {
                        // A null or empty result shows a toast and leaves the text fields
                        // unchanged.
                        if (fromLocation == null || fromLocation.size() <= 0) {
                            Toast.makeText(currentLocationFragment.context, "Cannot get address", 0).show();
                            return;
                        }
                        String addressLine = fromLocation.get(0).getAddressLine(0);
                        String locality = fromLocation.get(0).getLocality();
                        // Missing area, country or postal code become "" rather than "null" in the
                        // region text. For example, "Ontario", "K1A" and "Canada" give "Ontario
                        // K1A, Canada".
                        String adminArea = Objects.toString(fromLocation.get(0).getAdminArea(), "");
                        String countryName = Objects.toString(fromLocation.get(0).getCountryName(), "");
                        String postalCode = Objects.toString(fromLocation.get(0).getPostalCode(), "");
                        String featureName = fromLocation.get(0).getFeatureName();
                        ((TextView) currentLocationFragment.binding.regionText).setText(adminArea + " " + postalCode + ", " + countryName);
                        ((TextView) currentLocationFragment.binding.addressText).setText(addressLine);
                        ((TextView) currentLocationFragment.binding.latitudeText).setText("" + latitude);
                        ((TextView) currentLocationFragment.binding.longitudeText).setText("" + longitude);
                        Log.d("CurrentFragment", "419getlocationadd: " + addressLine + " " + locality + " " + adminArea + " " + countryName + " " + postalCode + " " + featureName + " ");
                        });
                    } catch (IOException e) {
                        Log.d("CurrentFragment", "getlocationadd: " + e.getMessage());
                    }
                    }).start();
                }
                return;
            }
            // Every kind not listed above lands here and assumes a DordeLiaFragment holder.
            default: {
                DordeLiaFragment dordeLiaFragment = (DordeLiaFragment) this.holder;
                GoogleMapInstance googleMapInstance = (GoogleMapInstance) this.target;
                Location location = (Location) result;
                dordeLiaFragment.getClass();
                if (location != null) {
                    // Unlike kinds 17 and 18, the received location itself becomes the camera and
                    // marker position.
                    dordeLiaFragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    googleMapInstance.clear();
                    MarkerConfig markerConfig = new MarkerConfig();
                    markerConfig.setPosition(dordeLiaFragment.currentLatLng);
                    googleMapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(dordeLiaFragment.currentLatLng, 15.0f));
                    googleMapInstance.addMarker(markerConfig);
                    Log.d("ManualFragment", "onMapReady: " + dordeLiaFragment.currentLatLng + " " + dordeLiaFragment.selectedItem);
                }
                return;
            }
        }
    }

    @Override
    public final Object createRequest() {
        // The provider-state requirement is checked before the loader is built, so a failed check
        // creates no loader.
        MapUtils.requireProvided(ProviderState.CURRENT);
        return new ConsentLoader((LoaderSource) this.target);
    }
}
