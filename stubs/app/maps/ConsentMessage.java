// Stand-in for the UMP SDK's internal report of a misuse; report() logs it.
package app.maps;

import android.util.Log;

/** Stand-in for the UMP SDK's internal report of a misuse; report() logs it. */
public final class ConsentMessage {
    private final String message;
    private final int code;

    public ConsentMessage(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("UserMessagingPlatform", code + ": " + message);
    }
}
