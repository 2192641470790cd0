/*
 * Callback contract for connect, disconnect and view-attach events.
 */
package app.ads.util;

import android.view.View;

public interface ClientCallbacks {
    void onConnected();

    void onDisconnected();

    void onViewAttached(View view);
}
