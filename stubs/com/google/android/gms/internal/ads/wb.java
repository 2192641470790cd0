// Stand-in for the Google Mobile Ads SDK's internal ad response data that LoadTask mode 0 adds to an ad URL, which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/**
 * An ad response whose data (b) LoadTask mode 0 merges into the ad URL through d. How the SDK
 * encodes its data into the URL is its own, so d hands the URL back unchanged.
 */
public class wb {
    public final Data b;

    public wb(Data b) {
        this.b = b;
    }

    /** Returns uri; declared to throw xb, as the SDK does for data it cannot add. */
    public static Uri d(Uri uri, String data) throws xb {
        return uri;
    }

    /** The response's data, read for a given context. */
    public static class Data {
        public final String value;

        public Data(String value) {
            this.value = value;
        }

        public String e(Context context) {
            return value;
        }
    }
}
