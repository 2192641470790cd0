package com.google.android.gms.internal.ads;

/**
 * Ad data that cannot be merged into an ad URL (thrown by wb.d).
 */
public class xb extends Exception {
    public xb(String message) {
        super(message);
    }
}
