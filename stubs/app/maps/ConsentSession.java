// Stand-in for the UMP consent SDK's internal session its component graph is built for (MixedRoleHandler kind 9), which the SDK does not publish; MixedRoleHandler only holds one.
package app.maps;

/**
 * The session the consent component graph is built for (MixedRoleHandler kind 9's holder).
 */
public class ConsentSession {
}
