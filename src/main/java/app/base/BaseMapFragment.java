/*
 * Abstract base that registers a class logger once at class load and passes null to its parent
 * constructor.
 */
package app.base;

import common.ClassLogger;

public abstract class BaseMapFragment extends BaseComponent {
    static {
        ClassLogger.create(BaseMapFragment.class.getSimpleName());
    }

    protected BaseMapFragment() {
        super(null);
    }
}
