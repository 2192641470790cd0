// Stand-in: the UMP SDK's ConsentInformation implementation (ConsentInfo) with the member names the
// splash uses: d (the lock), e (an update was requested), b (the loader that runs updates).
package app.maps;

import android.content.SharedPreferences;

/**
 * Stand-in: the UMP SDK's ConsentInformation implementation (ConsentInfo) with the member names
 * the splash uses: d (the lock), e (an update was requested), b (the loader that runs updates).
 */
public final class v0_2 extends ConsentInfo {
    public final Object d = lock;
    public boolean e;
    public final z1.l_2 b;

    v0_2(SharedPreferences preferences, l_2 forms) {
        super(preferences, forms);
        this.b = new z1.l_2(this, forms);
    }
}
