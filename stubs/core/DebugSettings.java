// Stand-in for the UMP consent SDK's internal consent debug settings (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package core;

/**
 * Consent debug settings: whether debugging is on and the forced geography (0 none, 1 EEA,
 * 2 not EEA); kind tells its variants apart.
 */
public class DebugSettings {
    public final int kind;
    public boolean enabled;
    public int geography;

    public DebugSettings(int kind) {
        this.kind = kind;
    }
}
