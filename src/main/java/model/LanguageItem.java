/*
 * Immutable pair fixed at construction; the picker shows label and stores code.
 */
package model;

/**
 * One row of the language picker: the name shown and the locale code stored under
 * "language_code_snip" when the row is tapped.
 */
public final class LanguageItem {
    public final String label;
    public final String code;

    public LanguageItem(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
