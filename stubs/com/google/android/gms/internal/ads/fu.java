// Stand-in for the Google Mobile Ads SDK's internal ad web view that ClickUrlHandler hands a clicked URL to, which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * g.p says whether the web view handles clicks. A stand-in ad web view shows no ad, so a URL handed
 * to it (a) opens nothing.
 */
public class fu implements hu {
    public final Settings g = new Settings();

    public void a(String url, Map params, int code) {
    }

    /** Click settings of the web view. */
    public static class Settings {
        public boolean p;
    }
}
