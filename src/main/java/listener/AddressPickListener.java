/*
 * Single-method callback handing the tapped SavedPlace to the listener.
 */
package listener;

import places.SavedPlace;

/** Told when a saved place is tapped in the saved-places list. */
public interface AddressPickListener {
    void onAddressPicked(SavedPlace place);
}
