/*
 * Subclasses supply the deferred work by overriding performAction.
 */
package app.actions;

/**
 * An action kept to run later, for example once an interstitial has closed.
 */
public abstract class ActionTask {

    public abstract void performAction();
}
