/*
 * Single no-argument callback; onComplete signals that the pending work is done.
 */
package app.maps;

/**
 * Work DeferredAction completes before the splash screen moves on.
 */
public interface SplashCallback {
    void onComplete();
}
