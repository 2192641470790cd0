// Stand-in for the UMP SDK's FormError (why a consent step failed), under the name the code uses.
package com.google.android.gms.internal.ads;

/** Stand-in for the UMP SDK's FormError (why a consent step failed), under the name the code uses. */
public final class zr0 {
    public final int errorCode;
    public final String message;

    public zr0(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
