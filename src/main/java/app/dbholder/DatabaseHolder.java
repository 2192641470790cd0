package app.dbholder;

import android.content.Context;

import t2.j_2;

public final class DatabaseHolder {
    public j_2 database = null;
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();

    /*** @noinspection ConstantConditions*/
    public static j_2 getDatabase(Context context) {
        // Locking INSTANCE keeps concurrent first calls from creating two j_2 instances.
        synchronized (INSTANCE) {
            if (INSTANCE.database == null) {
                // Prefer the application context, since the j_2 outlives every caller.
                Context appContext = context;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                INSTANCE.database = new j_2(appContext, 2);
            }
            return INSTANCE.database;
        }
    }
}
