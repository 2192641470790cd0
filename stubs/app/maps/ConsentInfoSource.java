// Stand-in for the UMP consent SDK's internal reader of the stored consent information (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Reads the stored consent information that goes into a consent request.
 */
public interface ConsentInfoSource {
    Object read();
}
