// Stand-in: a loaded Google Mobile Ads AppOpenAd, under the name the code holds it by.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in: a loaded Google Mobile Ads AppOpenAd, under the name the code holds it by. */
public final class me extends AppOpenAd {
    public me(String adUnitId) {
        super(adUnitId);
    }
}
