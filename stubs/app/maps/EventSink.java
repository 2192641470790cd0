package app.maps;

/**
 * One of the parts MapComponentFactory passes into a CurrentFragmentBinding.
 */
public class EventSink {
}
