// Stand-in for the UMP SDK's internal consent-form holder: a provides the form factory (n3.a_2), b
// holds the form a consent-info update made available (none before the first update).
package app.maps;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the UMP SDK's internal consent-form holder: a provides the form factory (n3.a_2),
 * b holds the form a consent-info update made available (none before the first update).
 */
public final class l_2 {
    public final r0_2 a;
    public final AtomicReference<m_2> b = new AtomicReference<>();

    public l_2(r0_2 a) {
        this.a = a;
    }
}
