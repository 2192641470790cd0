// Stand-in for a deferred lifecycle operation of Google Maps' MapView (play-services-maps; part of
// the maps stand-in, see maplifecycle.MapLifecycleHolder). Operation 1 is resume, the only one the
// code queues.
package maplifecycle;

public final class MapCallback {
    public final MapLifecycleHolder holder;
    public final int operation;

    public MapCallback(MapLifecycleHolder holder, int operation) {
        this.holder = holder;
        this.operation = operation;
    }

    public void run() {
        if (operation == 1) {
            holder.mapView.onResume();
        }
    }
}
