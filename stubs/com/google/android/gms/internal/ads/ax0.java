package com.google.android.gms.internal.ads;

/**
 * Receives the built result of a settings fetch.
 */
public interface ax0 {
    void b(Object result);
}
