/*
 * Immutable value that SavedPlacesDatabase.load fills for each row, from the columns in the order
 * name, address, latitude, longitude.
 */
package places;

/** A searched place kept in the saved-places store: the typed name, its address line and position. */
public final class SavedPlace {
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    public SavedPlace(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
