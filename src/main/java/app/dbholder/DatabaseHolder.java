/*
 * Lazily creates one PackageManagerWrapper per process and caches it in the INSTANCE singleton.
 * getDatabase locks on INSTANCE, so concurrent first calls build only one.
 */
package app.dbholder;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class DatabaseHolder {
    public PackageManagerWrapper database = null;
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();

    /*** @noinspection ConstantConditions*/
    public static PackageManagerWrapper getDatabase(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.database == null) {
                Context appContext = context;
                // Prefers the application context, so the wrapper kept for the process's lifetime
                // references it rather than the caller's context; falls back to the given context
                // when that is null.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                INSTANCE.database = new PackageManagerWrapper(appContext);
            }
            return INSTANCE.database;
        }
    }
}
