package com.google.android.gms.internal.ads;

/**
 * An ad web view, as ClickUrlHandler sees it.
 */
public interface hu {
}
