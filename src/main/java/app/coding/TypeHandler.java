package app.coding;

/**
 * Marker type of the handler kept in an app.types registry entry; nothing calls through it.
 */
public interface TypeHandler {
}
