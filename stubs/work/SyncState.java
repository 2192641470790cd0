package work;

/**
 * An active flag read and written under lock.
 */
public class SyncState {
    public final Object lock = new Object();
    public boolean active;
}
