// Stand-in for one of the Google Mobile Ads SDK's internal providers, which the SDK does not publish; only the member o00 calls. Whoever provides it supplies the value.
package com.google.android.gms.internal.ads;

public abstract class ez implements rn1 {
    public abstract Object a();
}
