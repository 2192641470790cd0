// Stand-in for the Google Mobile Ads SDK's internal thread-factory component of its registry (ComponentRegistry; not Glide's, it only sits in this package), which the SDK does not publish; ComponentRegistry only constructs it.
package com.bumptech.glide.manager;

/**
 * A thread-factory component of app.ads.util.ComponentRegistry (an ads part that only sits in this
 * package; it is not Glide's). kind tells its variants apart.
 */
public class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
