// Stand-in for Material's carousel keyline (KeylineState.Keyline), which material 1.6.0 does not have; only what MixedRoleHandler's copied kind 14 calls.
package app.carousel;

/**
 * One keyline of a carousel: its location and mask. MixedRoleHandler kind 14 pairs two of them.
 */
public class CarouselValue {
    public float loc;
    public float mask;
}
