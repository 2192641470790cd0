/*
 * Starts real screens under Robolectric and checks what the ad and consent callbacks leave behind:
 * dialogs closed, ad views added, preferences written and the next screen started.
 * MobileAds.failLoads switches ad loads between success and failure. Each test drains the main
 * looper before asserting, so posted callbacks have run.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMyApplication;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's ad and consent callbacks as the screens use them, against the ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the screens' permission checks see every permission as held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        // failLoads is static, so without this reset a failure set by one test would make later
        // tests' loads fail too.
        MobileAds.failLoads = false;
    }

    private static void idle() {
        // Runs every task queued on the main looper now, so callbacks posted during setup have
        // fired before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ClassScreenLanguageActivity startLanguage() {
        Intent intent = new Intent(app, ClassScreenLanguageActivity.class).putExtra("Type", 0);
        ClassScreenLanguageActivity activity =
                Robolectric.buildActivity(ClassScreenLanguageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void nativeAdIsBoundIntoTheLanguageScreenAndTheDialogCloses() {
        ClassScreenLanguageActivity activity = startLanguage();

        // progressDialog is static, so it is read from the class rather than from the instance.
        assertFalse(ClassScreenLanguageActivity.progressDialog.isShowing());
        ViewGroup placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Cast as well as read, so any other view in that slot fails with ClassCastException.
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(activity.getString(R.string.ads_native),
                ((TextView) adView.getHeadlineView()).getText().toString());
        // The stand-in's ad has no body, no icon: the binder's absent-asset branches ran.
        assertEquals(android.view.View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(android.view.View.GONE, adView.getIconView().getVisibility());
    }

    @Test
    public void failedNativeAdStillClosesTheLanguageDialog() {
        // Set before setup so the load the screen starts already fails.
        MobileAds.failLoads = true;
        ClassScreenLanguageActivity activity = startLanguage();

        assertFalse(ClassScreenLanguageActivity.progressDialog.isShowing());
        // The dialog closes as in the success case, yet nothing was added to the placeholder.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void loadedBannerClosesTheHomeDialog() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network the VALIDATED capability so the home screen sees a working
        // connection.
        NetworkCapabilities validated = NetworkCapabilities.Builder.withoutDefaultCapabilities()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);

        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        idle();

        assertFalse(ClassScreenHomeActivity.progressDialog.isShowing());
        ViewGroup container = home.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void goingToTheBackgroundLoadsTheAppOpenAd() throws Exception {
        // As on a device, the manifest's lifecycle provider starts the process lifecycle first.
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".lifecycle-process", 0);
        // The class name comes from the manifest's provider entry, so the test needs no
        // compile-time reference to it.
        Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        // Calling pause then stop sends the only activity to the background.
        Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().pause().stop();
        // ProcessLifecycleOwner delays its background events by a short timeout, so the looper is
        // advanced two seconds rather than only idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNotNull(ClassScreenMyApplication.appOpenAdManager.appOpenAd);
        // A loaded ad with isLoading false shows that the load finished rather than staying in
        // flight.
        assertFalse(ClassScreenMyApplication.appOpenAdManager.isLoading);
    }

    @Test
    public void obtainedConsentIsStoredAndTheSplashGoesOnAfterTheInterstitial() {
        ClassScreenSplashActivity splash = Robolectric.buildActivity(ClassScreenSplashActivity.class).setup().get();
        idle();

        assertTrue(app.getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE)
                .getBoolean("getLoadAdShared", false));
        // Returns the first start the splash recorded; a null here would fail at getComponent with
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ClassScreenHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesOnWhenNoInterstitialLoads() {
        // Consent is already recorded, as the consent test checks the splash writes it, so only
        // the ad load differs.
        app.getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE).edit()
                .putBoolean("getLoadAdShared", true).commit();
        // Then the interstitial fails, and the splash must still open Home and finish.
        MobileAds.failLoads = true;

        ClassScreenSplashActivity splash = Robolectric.buildActivity(ClassScreenSplashActivity.class).setup().get();
        idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ClassScreenHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
