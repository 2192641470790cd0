/*
 * Only passes the name and version to Feature's constructor; all behaviour comes from the
 * superclass.
 */
package app.features;

import com.google.android.gms.common.Feature;

/**
 * A named, versioned feature a call may require of the service: Play services basement's Feature
 * under the name the copied code uses.
 */
public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
