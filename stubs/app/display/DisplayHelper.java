package app.display;

/**
 * The display component of ComponentRegistry.
 */
public class DisplayHelper {
}
