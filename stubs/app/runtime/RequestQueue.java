// Stand-in for the Google Mobile Ads SDK's internal URL pinger that its registry holds (ComponentRegistry; ClickUrlHandler reads it as a UrlPinger), which the SDK does not publish; ComponentRegistry only constructs it.
package app.runtime;

import adsinternal.UrlPinger;

/**
 * The URL pinger ComponentRegistry holds (ClickUrlHandler reads it as a UrlPinger).
 */
public class RequestQueue extends UrlPinger {
}
