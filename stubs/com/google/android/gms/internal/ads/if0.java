// Stand-in for the Google Mobile Ads SDK's internal event logger that SettingsFetchResult logs its fetch timing to, which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects timing events by label (SettingsFetchResult logs "cld_s").
 */
public class if0 {
    public final Map<String, Long> timings = new LinkedHashMap<>();
}
