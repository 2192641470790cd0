package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects timing events by label (SettingsFetchResult logs "cld_s").
 */
public class if0 {
    public final Map<String, Long> timings = new LinkedHashMap<>();
}
