package com.google.android.gms.internal.ads;

/**
 * The enum-value check of one message field (a).
 */
public final class il1 {
    public static final Object a = new Object();

    private il1() {
    }
}
