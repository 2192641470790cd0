/*
 * Concrete subclass adding nothing, so the offset range can be instantiated.
 */
package app.carousel;

public final class CarouselKeyline extends CarouselItemBounds {

}
