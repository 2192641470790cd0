/*
 * Each c() call passes the source's a() result through jv0.E and returns it.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements jn1 {
    public final rn1 a;

    public o00(ez source) {
        this.a = source;
    }

    @Override
    public final Object c() {
        return jv0.E(((ez) this.a).a());
    }
}
