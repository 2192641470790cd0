// Stand-in for the UMP SDK's internal consent-form factory: m is the form to build, g() the
// registry that provides the builder (its field o).
package n3;

import app.maps.c_2;
import app.maps.m_2;

/**
 * Stand-in for the UMP SDK's internal consent-form factory: m is the form to build, g() the
 * registry that provides the builder (its field o).
 */
public final class a_2 {
    public m_2 m;
    private final c_2 registry;

    public a_2(c_2 registry) {
        this.registry = registry;
    }

    public c_2 g() {
        return registry;
    }
}
