/*
 * Abstract base holding a mutable offset range as two public floats.
 */
package app.carousel;

public abstract class CarouselItemBounds {
    public float maxOffset;
    public float minOffset;
}
