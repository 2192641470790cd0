// Stand-in for the Google Mobile Ads SDK's internal tracker component of its registry (ComponentRegistry), which the SDK does not publish; only the members the app's copied library code calls.
package app.tracking;

/**
 * The tracker ComponentRegistry starts empty: no request, not started, nothing attached.
 */
public class RequestTracker {
    public Object request;
    public boolean started;
    public Object listener;
    public Object callback;
    public Object target;
}
