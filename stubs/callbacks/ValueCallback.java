package callbacks;

/**
 * One of the roles MixedRoleHandler declares; no member of it is called through this type.
 */
public interface ValueCallback {
}
