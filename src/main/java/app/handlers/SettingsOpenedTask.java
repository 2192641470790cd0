/*
 * A Runnable with an empty run method, so posting it to the UI thread only queues a no-op; its two
 * fields are kept exactly as given.
 */
package app.handlers;

/**
 * The follow-up Runnable that PermissionDialogListener runs on the UI thread after it has opened
 * the app's settings page (kind 29). Nothing on the screen depends on it, so it does nothing.
 */
public final class SettingsOpenedTask implements Runnable {
    public final int kind;
    public final Object target;

    public SettingsOpenedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
