// Stand-in for the UMP consent SDK's internal cache part of a consent component (MapComponentFactory), which the SDK does not publish; MapComponentFactory only passes one on.
package common;

/**
 * The cache part that MapComponentFactory passes into its component.
 */
public class Cache {
}
