// Stand-in for Play services base's internal holder of a pending error resolution (MixedRoleHandler kind 6), which Play services base does not publish; only the members the app's copied library code calls.
package support;

/**
 * Holds the task a resolution dialog belongs to.
 */
public class TaskHolder {
    public Object task;
}
