// Stand-in for a state holder with an active flag of the library code merged into MixedRoleHandler (kind 25, which nothing builds; the library was not identified), which that library does not publish; only the members MixedRoleHandler calls.
package work;

/**
 * An active flag read and written under lock.
 */
public class SyncState {
    public final Object lock = new Object();
    public boolean active;
}
