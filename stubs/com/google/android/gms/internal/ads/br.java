// Stand-in: a loaded Google Mobile Ads NativeAd, with the member names the code uses.
package com.google.android.gms.internal.ads;

import app.admedia.MediaContentState;
import nativead.LoadedNativeAd;

/**
 * Stand-in: a loaded Google Mobile Ads NativeAd, with the member names the code uses. It carries
 * plain assets: the headline is the ad unit id; body, call to action, icon (field c), price,
 * store, star rating and advertiser are absent; the media content has no video.
 */
public final class br extends LoadedNativeAd {
    /** getIcon. */
    public ar c;
    private final String headline;
    private final MediaContentState mediaContent = new MediaContentState();

    public br(String adUnitId) {
        this.headline = adUnitId;
    }

    /** destroy. */
    public void a() {
        destroy();
    }

    /** getBody. */
    public String b() {
        return null;
    }

    /** getHeadline. */
    public String c() {
        // Returns the ad unit id, where the SDK's NativeAd returns the headline text that the ad
        // server sent.
        return headline;
    }

    /** getAdvertiser. */
    public String d() {
        return null;
    }

    /** getCallToAction. */
    public String e() {
        return null;
    }

    /** getMediaContent. */
    public MediaContentState f() {
        return mediaContent;
    }

    /** getPrice. */
    public String g() {
        return null;
    }

    /** getStarRating. */
    public Double h() {
        return null;
    }

    /** getStore. */
    public String i() {
        return null;
    }
}
