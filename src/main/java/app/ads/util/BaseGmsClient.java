package app.ads.util;

import android.content.Context;
import android.os.Looper;

import client.ConnectionCallbacks;
import client.ConnectionFailedListener;
import client.GmsClientBase;

/**
 * Adds nothing; every constructor argument passes unchanged to GmsClientBase.
 */
public abstract class BaseGmsClient extends GmsClientBase {
    public BaseGmsClient(Context context, Looper looper, int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, id, callbacks, failedListener);
    }
}
