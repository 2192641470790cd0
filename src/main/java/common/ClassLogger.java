/*
 * Holds a tag string; create is a static factory that does the same as calling the constructor.
 */
package common;

/**
 * A logger named after the class that creates it (BaseMapFragment creates one when it loads).
 */
public class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public static ClassLogger create(String tag) {
        return new ClassLogger(tag);
    }
}
