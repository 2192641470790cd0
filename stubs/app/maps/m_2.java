// Stand-in for the UMP SDK's internal description of an available consent form.
package app.maps;

/**
 * Stand-in for the UMP SDK's internal description of an available consent form. The stand-in's
 * form has a single answer (consent), so it carries nothing.
 */
public final class m_2 {
}
