package androidx.activity;

/**
 * The app's follow-up Runnable that PermissionDialogListener runs on the UI thread after it has
 * opened the app's settings page (kind 29). It is not part of androidx.activity: the shrinker put
 * the app's lambda under this package. Its body did not survive; nothing on the screen depends on
 * it, so it does nothing.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
