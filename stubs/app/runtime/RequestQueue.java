package app.runtime;

import adsinternal.UrlPinger;

/**
 * The URL pinger ComponentRegistry holds (ClickUrlHandler reads it as a UrlPinger).
 */
public class RequestQueue extends UrlPinger {
}
