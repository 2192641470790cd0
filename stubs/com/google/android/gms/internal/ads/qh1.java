package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Base of a generated message type: each type registers its default instance (s) and answers
 * the numbered operations of w (build info, new instance, builder, default, parser).
 */
public abstract class qh1 {
    private static final Map<Class, qh1> DEFAULTS = new ConcurrentHashMap<>();

    public static void s(Class type, qh1 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static qh1 defaultInstance(Class type) {
        return DEFAULTS.get(type);
    }

    public abstract Object w(int operation, qh1 message);
}
