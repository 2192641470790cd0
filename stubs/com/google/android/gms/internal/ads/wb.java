package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/**
 * An ad response whose data (b) is added to an ad URL as the "ms" query parameter.
 */
public class wb {
    public final Data b;

    public wb(Data b) {
        this.b = b;
    }

    /** Returns uri with the data appended; throws xb when there is no data to add. */
    public static Uri d(Uri uri, String data) throws xb {
        if (data == null) {
            throw new xb("No ad data");
        }
        return uri.buildUpon().appendQueryParameter("ms", data).build();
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
