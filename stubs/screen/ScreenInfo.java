package screen;

import java.util.List;

/**
 * The screen details a consent request reports; kind tells its variants apart.
 */
public class ScreenInfo {
    public final int kind;
    public int widthDp;
    public int heightDp;
    public double density;
    public List cutouts;

    public ScreenInfo(int kind) {
        this.kind = kind;
    }
}
