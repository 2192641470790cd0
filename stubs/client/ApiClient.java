// Stand-in for Play services base's internal API client, as the availability cache needs it (MixedRoleHandler kind 8; Api.Client's getMinApkVersion), which Play services base does not publish; only the members the app's copied library code calls.
package client;

/**
 * A service API client, as far as the availability cache needs it: the minimum service version.
 */
public interface ApiClient {
    int getMinApkVersion();
}
