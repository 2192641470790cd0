// Stand-in for the UMP consent SDK's internal source of a consent loader (ConsentLoader), which the SDK does not publish; MixedRoleHandler only passes one on.
package app.maps;

/**
 * Source a ConsentLoader reads from.
 */
public interface LoaderSource {
}
