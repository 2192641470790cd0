/*
 * Opens the Datetime screen with type 1, presses back and checks d_2.f's gate. Finishing waits for
 * the main looper whether or not an ad loads, and both cases must reach the same end state.
 */
package app.prefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial gate d_2.f as the Datetime screen's back uses it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

    @After
    public void tearDown() {
        // failLoads is static; resetting it keeps a failing load from leaking into the next test.
        MobileAds.failLoads = false;
    }

    private ClassScreenDatetimeActivity backFromDatetime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassScreenDatetimeActivity.class).putExtra("type", 1);
        ClassScreenDatetimeActivity screen = Robolectric.buildActivity(ClassScreenDatetimeActivity.class, intent).setup().get();
        // Called directly, so the gate runs without any key event.
        screen.onBackPressed();
        return screen;
    }

    @Test
    public void backClosesTheScreenAfterTheAdIsDismissed() {
        ClassScreenDatetimeActivity screen = backFromDatetime();
        assertTrue(d_2.t.isShowing());
        // Right after back the screen is still open, because finishing is left to queued work.
        assertFalse(screen.isFinishing());

        // Running the queue lets the queued dismissal and finish happen.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertFalse(d_2.t.isShowing());
        assertNull(d_2.s);
    }

    @Test
    public void backStillClosesTheScreenWhenNoAdLoads() {
        MobileAds.failLoads = true;
        ClassScreenDatetimeActivity screen = backFromDatetime();

        // Even with no ad, finishing waits for the looper, so the idle must come before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertFalse(d_2.t.isShowing());
        assertNull(d_2.s);
    }
}
