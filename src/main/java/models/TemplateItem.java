/*
 * Two drawable resource ids fixed at construction and one mutable flag, so a row's selection can
 * change while its artwork pair stays the same.
 */
package models;

/**
 * One overlay template in a template strip: its artwork when selected and when not, and whether it
 * is the selected one.
 */
public class TemplateItem {
    public final int selectedDrawable;
    public final int normalDrawable;
    public boolean selected;

    public TemplateItem(int selectedDrawable, int normalDrawable, boolean selected) {
        this.selectedDrawable = selectedDrawable;
        this.normalDrawable = normalDrawable;
        this.selected = selected;
    }
}
