package com.google.android.gms.internal.ads;

/**
 * A nested message held by ll1.
 */
public class kl1 {
}
