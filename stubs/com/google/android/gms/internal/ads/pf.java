// Stand-in for the Google Mobile Ads SDK's internal singleton that its component registry (ComponentRegistry) builds, which the SDK does not publish; ComponentRegistry only constructs it.
package com.google.android.gms.internal.ads;

/**
 * A cache component of ComponentRegistry, with its kind and initial size.
 */
public class pf {
    public final int kind;
    public final int size;

    public pf(int kind, int size) {
        this.kind = kind;
        this.size = size;
    }
}
