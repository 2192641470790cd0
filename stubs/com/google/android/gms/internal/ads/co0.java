package com.google.android.gms.internal.ads;

/**
 * One of the ad components ComponentRegistry builds once and holds.
 */
public class co0 {
}
