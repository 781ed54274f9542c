/*
 * Sixteen one-letter strings, A to P, so any index from 0 to 15 selects a letter.
 */
package app.ui;

/**
 * The texts of the letter icon shown before a bookmark or history row; a row picks one by the
 * hash of its url (modulo 16).
 */
public final class IconTexts {
    public static final String[] TEXTS = {
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P"
    };

    private IconTexts() {
    }
}
