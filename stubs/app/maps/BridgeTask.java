// Stand-in for the UMP SDK's internal task on the form's web bridge; kind 0 brings the page up.
package app.maps;

import app.bridge.WebBridge;

/** Stand-in for the UMP SDK's internal task on the form's web bridge; kind 0 brings the page up. */
public final class BridgeTask implements Runnable {
    private final WebBridge bridge;
    private final int kind;

    public BridgeTask(WebBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            bridge.loaded = true;
        }
    }
}
