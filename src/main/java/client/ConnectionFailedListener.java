package client;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Connection-failed callback of a GmsClientBase.
 */
public interface ConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {
}
