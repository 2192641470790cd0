/*
 * SQLiteOpenHelper runs onCreate to make the places table the first time the file is opened. After
 * that, store inserts one row per call and load reads every row, and each opens the database on
 * demand. The autoincrement id is never returned and only orders the rows.
 */
package places;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;


/**
 * The app's saved-places store: a SQLite table of the places the manual
 * location tab found, newest first. The int is the database version. b, getAllPlaces and load
 * read the list; store and addPlace add a place. These are the names its callers use.
 */
public final class SavedPlacesDatabase extends SQLiteOpenHelper {

    public SavedPlacesDatabase(Context context, int version) {
        super(context, "saved_places.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids keep rising with each insert, which is what load's id DESC ordering
        // relies on for newest first.
        db.execSQL("CREATE TABLE places (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, address TEXT, latitude REAL, longitude REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void store(String name, String address, double latitude, double longitude) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("address", address);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        getWritableDatabase().insert("places", null, values);
    }

    public void addPlace(String name, String address, double latitude, double longitude) {
        store(name, address, latitude, longitude);
    }

    public ArrayList<SavedPlace> load() {
        ArrayList<SavedPlace> places = new ArrayList<>();
        // try-with-resources closes the cursor even when a read throws; the database stays open in
        // the helper.
        try (Cursor cursor = getReadableDatabase().query("places", new String[] {"name", "address", "latitude", "longitude"},
                null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Indexes 0 to 3 follow the projection array above, not the table's column order,
                // so the two must change together.
                places.add(new SavedPlace(cursor.getString(0), cursor.getString(1), cursor.getDouble(2), cursor.getDouble(3)));
            }
        }
        // An empty table gives an empty list, never null.
        return places;
    }

    public ArrayList<SavedPlace> b() {
        return load();
    }

    public ArrayList<SavedPlace> getAllPlaces() {
        return load();
    }
}
