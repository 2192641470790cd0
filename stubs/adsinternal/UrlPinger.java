// Stand-in for the Google Mobile Ads SDK's internal URL pinger (ClickUrlHandler pings tracking URLs with it), which the SDK does not publish; only the members the app's copied library code calls.
package adsinternal;

import android.content.Context;

/**
 * A stand-in ad service pings nothing: ping does no network work and returns at once.
 */
public class UrlPinger {
    public static void ping(Context context, String userAgent, String url) {
    }
}
