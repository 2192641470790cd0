package com.google.android.gms.internal.ads;

/**
 * Parser of a message type.
 */
public interface yi1 {
}
