// Stand-in for the UMP SDK's bridge to the consent form's web page: loaded is set once the page is
// up (BridgeTask kind 0).
package app.bridge;

/**
 * Stand-in for the UMP SDK's bridge to the consent form's web page: loaded is set once the page
 * is up (BridgeTask kind 0).
 */
public final class WebBridge {
    public boolean loaded;
}
