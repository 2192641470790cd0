package tasks;

/**
 * A listener registered on a task through a ListenerRegistry.
 */
public interface TaskListener {
}
