// Stand-in for the UMP consent SDK's internal part of a consent component (MapComponentFactory), which the SDK does not publish; MapComponentFactory only passes one on.
package app.maps;

/**
 * One of the parts MapComponentFactory passes into a CurrentFragmentBinding.
 */
public class EventSink {
}
