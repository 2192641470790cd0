/*
 * Binds the views of the GPS stamp templates (date, time, address, coordinates, a map image and a
 * live MapView) by looking each one up under a view ID and failing fast when any is absent. Three
 * static binders walk fixed ID lists, and each lookup runs only if the previous one succeeded. An
 * int tracks the ID being tried, so the thrown NullPointerException names the first missing view.
 * The two constructors take the same seven views in different orders, overload resolution by
 * argument type picks one, and that choice decides which view lands in which field. The left,
 * right and bottom panel methods each pick one binder.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

final public class GpsInfoOverlayBinding {

    /**
     * Field names do not always match the view held: the binders put a longitude or state view
     * into timeText and the time view into stateCountryText, so check the binder before reading a
     * field.
     */
    public final TextView dateText;
    public final TextView fullLocationText;
    public final TextView latitudeText;
    public final TextView timeText;
    public final ImageView mapImage;
    public final MapView mapView;
    public final TextView stateCountryText;

    /**
     * Chosen when the fourth argument is a TextView; the fields take the arguments in the listed
     * order.
     */
    public GpsInfoOverlayBinding(TextView dateText,
                                    TextView fullLocationText,
                                    TextView latitudeText,
                                    TextView timeText,
                                    ImageView mapImage,
                                    MapView mapView,
                                    TextView stateCountryText) {
        this.dateText = dateText;
        this.fullLocationText = fullLocationText;
        this.latitudeText = latitudeText;
        this.timeText = timeText;
        this.mapImage = mapImage;
        this.mapView = mapView;
        this.stateCountryText = stateCountryText;
    }

    /**
     * Chosen when the fourth argument is an ImageView; apart from where mapImage, mapView and
     * timeText sit in the list, it stores the views the same way as the other constructor.
     */
    public GpsInfoOverlayBinding(TextView dateText,
                                    TextView fullLocationText,
                                    TextView latitudeText,
                                    ImageView mapImage,
                                    MapView mapView,
                                    TextView timeText,
                                    TextView stateCountryText) {
        this.dateText = dateText;
        this.fullLocationText = fullLocationText;
        this.latitudeText = latitudeText;
        this.mapImage = mapImage;
        this.mapView = mapView;
        this.timeText = timeText;
        this.stateCountryText = stateCountryText;
    }

    public static GpsInfoOverlayBinding bindPortrait(View rootView) {
        // The root view must be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id always holds the ID about to be looked up, so when a lookup returns null the error
        // names that view; if gpscamlolat is absent, the message ends with its full resource name.
        int id = R.id.gpscamdatev;
        // Each result is cast to its expected widget type, so a view of another type under the
        // same ID throws ClassCastException rather than being reported missing.
        TextView dateText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamdatev);
        if (dateText != null) {
            id = R.id.gpscamlofull;
            TextView fullLocationText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlofull);
            if (fullLocationText != null) {
                id = R.id.gpscamlolat;
                // The latitude and longitude label views must be present, otherwise this throws,
                // but the binding does not keep them.
                TextView latLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolat);
                if (latLabel != null) {
                    id = R.id.gpscamlolatv;
                    TextView latitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolatv);
                    if (latitudeText != null) {
                        id = R.id.gpscamlolong;
                        TextView longLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolong);
                        if (longLabel != null) {
                            id = R.id.gpscamlolongv;
                            TextView longitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolongv);
                            if (longitudeText != null) {
                                id = R.id.gpscammapimg01;
                                ImageView mapImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gpscammapimg01);
                                if (mapImage != null) {
                                    id = R.id.gpscammapv;
                                    MapView mapView = (MapView) ViewFinder.findChildViewById(rootView, R.id.gpscammapv);
                                    if (mapView != null) {
                                        id = R.id.gpscamtimev;
                                        TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamtimev);
                                        if (timeText != null) {
                                            // Four TextViews followed by an ImageView select the
                                            // first constructor. timeText therefore holds the
                                            // gpscamlolongv longitude value and stateCountryText
                                            // the gpscamtimev view.
                                            return new GpsInfoOverlayBinding(dateText, fullLocationText, latitudeText, longitudeText, mapImage, mapView, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Looks up the same IDs in the same order as bindPortrait and builds the binding the same way,
     * so both give the same field mapping for a given layout.
     */
    public static GpsInfoOverlayBinding bindLandscape(View rootView) {
        // The root view must be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id = R.id.gpscamdatev;
        TextView dateText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamdatev);
        if (dateText != null) {
            id = R.id.gpscamlofull;
            TextView fullLocationText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlofull);
            if (fullLocationText != null) {
                id = R.id.gpscamlolat;
                TextView latLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolat);
                if (latLabel != null) {
                    id = R.id.gpscamlolatv;
                    TextView latitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolatv);
                    if (latitudeText != null) {
                        id = R.id.gpscamlolong;
                        TextView longLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolong);
                        if (longLabel != null) {
                            id = R.id.gpscamlolongv;
                            TextView longitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlolongv);
                            if (longitudeText != null) {
                                id = R.id.gpscammapimg01;
                                ImageView mapImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gpscammapimg01);
                                if (mapImage != null) {
                                    id = R.id.gpscammapv;
                                    MapView mapView = (MapView) ViewFinder.findChildViewById(rootView, R.id.gpscammapv);
                                    if (mapView != null) {
                                        id = R.id.gpscamtimev;
                                        TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamtimev);
                                        if (timeText != null) {
                                            // Same argument order as bindPortrait: timeText gets
                                            // gpscamlolongv and stateCountryText gets gpscamtimev.
                                            return new GpsInfoOverlayBinding(dateText, fullLocationText, latitudeText, longitudeText, mapImage, mapView, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GpsInfoOverlayBinding bindCompact(View rootView) {
        // The root view must be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // The compact template uses a separate ID set with no full-address view. gpscamln and
        // gpscamlt are required here but are not stored.
        int id = R.id.gpscamdate;
        TextView dateText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamdate);
        if (dateText != null) {
            id = R.id.gpscamlatitude;
            TextView latitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlatitude);
            if (latitudeText != null) {
                id = R.id.gpscamln;
                TextView lnLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamln);
                if (lnLabel != null) {
                    id = R.id.gpscamlongitude;
                    TextView longitudeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlongitude);
                    if (longitudeText != null) {
                        id = R.id.gpscamlt;
                        TextView ltLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamlt);
                        if (ltLabel != null) {
                            id = R.id.gpscammapimg01;
                            ImageView mapImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.gpscammapimg01);
                            if (mapImage != null) {
                                id = R.id.gpscammapv;
                                MapView mapView = (MapView) ViewFinder.findChildViewById(rootView, R.id.gpscammapv);
                                if (mapView != null) {
                                    id = R.id.gpscamstatecountry;
                                    TextView stateCountryText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamstatecountry);
                                    if (stateCountryText != null) {
                                        id = R.id.gpscamtime;
                                        TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, R.id.gpscamtime);
                                        if (timeText != null) {
                                            // Three TextViews followed by an ImageView select the
                                            // second constructor. fullLocationText gets
                                            // gpscamlatitude, latitudeText gets gpscamlongitude,
                                            // timeText gets gpscamstatecountry and
                                            // stateCountryText gets gpscamtime.
                                            return new GpsInfoOverlayBinding(dateText, latitudeText, longitudeText, mapImage, mapView, stateCountryText, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as the other binders: the message names the ID left in id by the last
        // lookup tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Template 1 (gpscamelo1) on the camera and edit screens: the views of bindPortrait.
     */
    public static GpsInfoOverlayBinding bindLeftPanel(View rootView) {
        // The left panel therefore reads longitude from timeText and time from stateCountryText.
        return bindPortrait(rootView);
    }

    /**
     * Template 2 (gpscamelo2): the views of bindCompact.
     */
    public static GpsInfoOverlayBinding bindRightPanel(View rootView) {
        // Because this goes through bindCompact, the right panel's latitude is read from
        // fullLocationText, its longitude from latitudeText and its time from stateCountryText.
        return bindCompact(rootView);
    }

    /**
     * Template 7 (gpscamelo7): the views of bindLandscape.
     */
    public static GpsInfoOverlayBinding bindBottomPanel(View rootView) {
        // Same field mapping as the left panel, since bindLandscape looks up the same IDs as
        // bindPortrait.
        return bindLandscape(rootView);
    }
}
