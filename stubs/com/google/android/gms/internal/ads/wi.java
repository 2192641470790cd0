package com.google.android.gms.internal.ads;

/**
 * Ad settings read by LoadTask; d is the path of the ad URL.
 */
public final class wi {
    public static final Setting d = new Setting("");

    private wi() {
    }

    /** One setting value. */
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
