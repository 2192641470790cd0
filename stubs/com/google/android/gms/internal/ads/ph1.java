package com.google.android.gms.internal.ads;

/**
 * The parser a message type creates on first request.
 */
public class ph1 implements yi1 {
}
