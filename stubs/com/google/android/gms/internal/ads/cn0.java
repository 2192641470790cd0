// Stand-in for the Google Mobile Ads SDK's internal singleton that its component registry (ComponentRegistry) builds, which the SDK does not publish; ComponentRegistry only constructs it.
package com.google.android.gms.internal.ads;

/**
 * One of the ad components ComponentRegistry builds once and holds; kind tells its variants apart.
 */
public class cn0 {
    public final int kind;

    public cn0(int kind) {
        this.kind = kind;
    }
}
