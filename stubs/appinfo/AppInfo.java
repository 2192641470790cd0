package appinfo;

/**
 * The app details a consent request reports; kind tells its variants apart.
 */
public class AppInfo {
    public final int kind;
    public String packageName;
    public String displayName;
    public String version;

    public AppInfo(int kind) {
        this.kind = kind;
    }
}
