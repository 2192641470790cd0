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
