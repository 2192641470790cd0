package support;

/**
 * Holds the task a resolution dialog belongs to.
 */
public class TaskHolder {
    public Object task;
}
