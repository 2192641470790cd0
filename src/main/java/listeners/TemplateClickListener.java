/*
 * Callback a template strip calls with the tapped row's zero-based position.
 */
package listeners;

/**
 * Told which template row was tapped; position p stands for template p+1.
 */
public interface TemplateClickListener {
    void onTemplateSelected(int position);
}
