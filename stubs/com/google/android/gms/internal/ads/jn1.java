// Stand-in for the Google Mobile Ads SDK's internal factory interface (its shaded Dagger Factory), which the SDK does not publish; only the member o00 calls.
package com.google.android.gms.internal.ads;

public interface jn1 {
    Object c();
}
