// Stand-in for an interface that the library code merged into MixedRoleHandler declares (the library was not identified), which that library does not publish; no member of it is called.
package callbacks;

/**
 * One of the roles MixedRoleHandler declares; no member of it is called through this type.
 */
public interface ReadyCallback {
}
