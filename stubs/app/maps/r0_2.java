// Stand-in for the UMP SDK's internal provider of one component (a_4() gives it).
package app.maps;

/** Stand-in for the UMP SDK's internal provider of one component (a_4() gives it). */
public final class r0_2 {
    private final Object value;

    public r0_2(Object value) {
        this.value = value;
    }

    public Object a_4() {
        return value;
    }
}
