/*
 * Holds one shared default instance, which is registered with qh1 when the class loads, and
 * answers w requests by operation number, building the ph1 for case 6 only once.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends qh1 {
    /**
     * Volatile so that the double-checked lock in w publishes a fully built ph1 to other threads.
     */
    private static volatile yi1 zzb;
    private static final ll1 zza = new ll1();
    private int zzc;
    private int zzd;
    private kl1 zze;
    private kl1 zzf;

    static {
        qh1.s(ll1.class, zza);
    }

    public static ll1 z() {
        return zza;
    }

    // The operation index is shifted by one before dispatch.
    @Override
    public final Object w(int operation, qh1 message) {
        if (operation == 0) {
            throw null;
        }
        // For example, operation 4 maps to case 3 and returns a new empty instance, while
        // operation 0 has already thrown a NullPointerException above.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new cj1(zza, "", new Object[]{"", "", il1.a, "", ""});
            case 3:
                return new ll1();
            case 4:
                return new kh(20, null);
            case 5:
                return zza;
            case 6:
                yi1 parser = zzb;
                if (parser == null) {
                    synchronized (ll1.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new ph1();
                            zzb = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
