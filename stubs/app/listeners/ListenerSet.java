package app.listeners;

/**
 * The clock ComponentRegistry shares (SettingsFetchResult reads wall-clock and elapsed time).
 */
public final class ListenerSet {
    public static final ListenerSet INSTANCE = new ListenerSet();

    private ListenerSet() {
    }
}
