// Stand-in for the UMP consent SDK's internal test-environment check (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

import android.os.Build;

/**
 * Whether the app runs in a test environment (an emulator or the JVM test runner).
 */
public final class DebugMode {
    private DebugMode() {
    }

    public static boolean isTestEnvironment() {
        return "robolectric".equals(Build.FINGERPRINT) || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator");
    }
}
