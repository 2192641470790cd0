package app.carousel;

/**
 * One keyline of a carousel: its location and mask. MixedRoleHandler kind 14 pairs two of them.
 */
public class CarouselValue {
    public float loc;
    public float mask;
}
