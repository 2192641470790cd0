// Stand-in for the UMP SDK's internal error report: a() gives it as a FormError (zr0).
package app.maps;

import com.google.android.gms.internal.ads.zr0;

/** Stand-in for the UMP SDK's internal error report: a() gives it as a FormError (zr0). */
public final class u0_2 {
    private final String message;
    private final int code;

    public u0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public zr0 a() {
        return new zr0(code, message);
    }
}
