package client;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Connected / suspended callbacks of a GmsClientBase.
 */
public interface ConnectionCallbacks extends BaseGmsClient.BaseConnectionCallbacks {
}
