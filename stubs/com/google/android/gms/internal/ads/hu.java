// Stand-in for the Google Mobile Ads SDK's internal ad web view interface, which the SDK does not publish; ClickUrlHandler only holds one.
package com.google.android.gms.internal.ads;

/**
 * An ad web view, as ClickUrlHandler sees it.
 */
public interface hu {
}
