// Stand-in for the Google Mobile Ads SDK's internal flag table (LoadTask mode 0 reads the ad URL path flag d), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * d is the flag holding the path of the ad URL. The SDK fills its flags from its own server, which
 * is not here, so d holds no value (m() returns null).
 */
public final class wi {
    public static final Setting d = new Setting(null);

    private wi() {
    }

    /** One flag and its value. */
    public static final class Setting {
        public final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object m() {
            return value;
        }
    }
}
