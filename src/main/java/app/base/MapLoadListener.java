/*
 * Callback contract for a map load, reporting either completion or a failure with its error and
 * exception.
 */
package app.base;

import common.MapError;

public interface MapLoadListener {

    void onFinished();

    void onFailure(MapError error, Exception extra);
}
