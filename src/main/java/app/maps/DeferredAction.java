/*
 * Wraps a consent listener, a splash callback and a mode number in a Runnable, so the follow-up to
 * a splash step can be handed off and run later.
 */
package app.maps;

import app.handlers.SplashConsentListener;

public final class DeferredAction implements Runnable {

    public final SplashConsentListener owner;

    public final SplashCallback callback;

    /**
     * Chooses the branch in run(); 0 has its own case and any other value takes the default
     * branch.
     */
    public final int mode;

    public DeferredAction(SplashConsentListener owner, SplashCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Every mode completes the callback and then lets the splash screen continue.
        switch (mode) {
            case 0:
                {
                    final SplashCallback callback = this.callback;
                    // The callback completes before the owner's activity is told to proceed, and
                    // an exception from onComplete keeps proceed() from running.
                    callback.onComplete();
                    final SplashConsentListener splashConsentListener = this.owner;
                    splashConsentListener.activity.proceed();
                    return;
                }
            default:
                {
                    final SplashCallback callback2 = this.callback;
                    callback2.onComplete();
                    final SplashConsentListener splashConsentListener2 = this.owner;
                    splashConsentListener2.activity.proceed();
                    return;
                }
        }
    }
}
