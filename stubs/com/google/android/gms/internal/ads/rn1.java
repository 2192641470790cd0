// Stand-in for the Google Mobile Ads SDK's internal provider type (its shaded Dagger Provider), which the SDK does not publish; o00 only holds one.
package com.google.android.gms.internal.ads;

public interface rn1 {
}
