// Stand-in for the Google Mobile Ads SDK's native-ad image (NativeAd.Image): field b = the
// drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK's native-ad image (NativeAd.Image): field b = the drawable. */
public final class ar {
    public Drawable b;
}
