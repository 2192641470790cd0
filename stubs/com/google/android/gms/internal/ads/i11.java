package com.google.android.gms.internal.ads;

/**
 * A task run against a bound-service connection (l11 is one).
 */
public abstract class i11 {
    public abstract void a();
}
