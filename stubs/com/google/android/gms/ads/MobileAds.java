// Stand-in for Google Mobile Ads' MobileAds (SDK initialization); no ad service is reachable here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import app.mapsource.MapOption;

/**
 * Stand-in for Google Mobile Ads' MobileAds (SDK initialization); no ad service is reachable
 * here. Also holds the switch a test sets to make ad loads fail.
 */
public final class MobileAds {

    /** Tests only: while true, every ad load reports a failure instead of an ad. */
    public static boolean failLoads;

    private MobileAds() {
    }

    /** initialize(Context, listener), under the name the code calls; reports no adapters. */
    public static void a(Context context, MapOption listener) {
        // Ignores the context and starts nothing; the real initialize starts the SDK and reports
        // each mediation adapter's status.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(() -> Collections.emptyMap()));
    }

    /** The error the stand-ins' loads report while failLoads is set (code 3: no ad to show). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
