/*
 * Abstract map fragment layer that adds only a public constant flag equal to zero.
 */
package app.base;

public abstract class DefaultMapFragment extends BaseMapFragment {

    public static final int defaultFlag = 0;
}
