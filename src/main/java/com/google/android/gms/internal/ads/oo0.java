/*
 * A shared instance with no state turns a string input into iv0.b1 over mo0(uri, 1).
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements l61 {
    public static final oo0 a = new oo0();

    @Override
    public final futures.FutureResult j(Object inputObj) {
        String uri = (String) inputObj;
        return iv0.b1(new mo0(uri, 1));
    }
}
