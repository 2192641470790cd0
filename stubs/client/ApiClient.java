package client;

/**
 * A service API client, as far as the availability cache needs it: the minimum service version.
 */
public interface ApiClient {
    int getMinApkVersion();
}
