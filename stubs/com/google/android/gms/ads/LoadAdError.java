// Stand-in for Google Mobile Ads' LoadAdError (the reason an ad did not load).
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (the reason an ad did not load). The code reads its
 * values as the fields code, message and domain.
 */
public class LoadAdError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
