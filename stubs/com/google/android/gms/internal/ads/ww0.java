package com.google.android.gms.internal.ads;

/**
 * Builds the result of a settings fetch: f records success, n returns the built value.
 */
public class ww0 {
    public boolean successful;

    public void f(boolean successful) {
        this.successful = successful;
    }

    public Object n() {
        return successful;
    }
}
