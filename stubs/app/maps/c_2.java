// Stand-in for the UMP SDK's internal component registry, one per application, with the providers
// the splash reads: l (the ConsentInformation, v0_2), f (the consent-form holder, l_2) and o (the
// form builder, j_2).
package app.maps;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the UMP SDK's internal component registry, one per application, with the providers
 * the splash reads: l (the ConsentInformation, v0_2), f (the consent-form holder, l_2) and o (the
 * form builder, j_2). The SDK's own state is a private preferences file.
 */
public final class c_2 {
    private static c_2 current;

    public final Application application;
    public final r0_2 l;
    public final r0_2 f;
    public final r0_2 o;

    private c_2(Application application) {
        this.application = application;
        n3.a_2 factory = new n3.a_2(this);
        l_2 forms = new l_2(new r0_2(factory));
        v0_2 info = new v0_2(application.getSharedPreferences("UserMessagingPlatform", 0), forms);
        this.l = new r0_2(info);
        this.f = new r0_2(forms);
        this.o = new r0_2(new j_2(application, info, factory));
    }

    public static synchronized c_2 c(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (current == null || current.application != application) {
            current = new c_2(application);
        }
        return current;
    }
}
