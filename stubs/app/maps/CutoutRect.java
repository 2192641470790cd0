package app.maps;

/**
 * One display cutout's bounds in pixels.
 */
public class CutoutRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
