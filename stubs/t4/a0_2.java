// Stand-in for the UMP SDK's internal main-thread handler (a).
package t4;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the UMP SDK's internal main-thread handler (a). */
public final class a0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private a0_2() {
    }
}
