// Stand-in for the UMP SDK's ConsentRequestParameters with the field names the splash sets: a (the
// tag for users under the age of consent) and b, c (further settings, left unset).
package d6;

/**
 * Stand-in for the UMP SDK's ConsentRequestParameters with the field names the splash sets: a (the
 * tag for users under the age of consent) and b, c (further settings, left unset). The stand-in's
 * update does not depend on them.
 */
public final class b_2 {
    public boolean a;
    public Object b;
    public Object c;
}
