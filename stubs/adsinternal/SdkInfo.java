package adsinternal;

/**
 * The SDK version a consent request reports; kind tells its variants apart.
 */
public class SdkInfo {
    public final int kind;
    public String version;

    public SdkInfo(int kind) {
        this.kind = kind;
    }
}
