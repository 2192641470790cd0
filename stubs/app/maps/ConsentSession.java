package app.maps;

/**
 * The session the consent component graph is built for (MixedRoleHandler kind 9's holder).
 */
public class ConsentSession {
}
