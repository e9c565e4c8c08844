/*
 * Fills a character template from a string of characters to insert, and normalizes text through
 * TextUtils.toAsciiAlphanumeric.
 */
package app.ui;

import analytics.TextUtils;

public abstract class TextTemplates {
    // Each '#' takes the next char of charsToInsert and each '$' becomes a space; stops when the chars run out.
    public static String fillPlaceholders(String text, String charsToInsert) {
        String result = "";
        // A null or empty insertion string returns "" at once, even when the template holds no
        // '#'.
        if (charsToInsert == null || charsToInsert.isEmpty()) {
            return result;
        }
        StringBuilder r = new StringBuilder();
        int currentChar = 0;
        for (char c : text.toCharArray()) {
            if (c != '#') {
                if (c == '$') {
                    r.append(" ");
                } else {
                    r.append(c);
                }
            } else {
                try {
                    r.append(charsToInsert.charAt(currentChar));
                    currentChar++;
                } catch (Exception e) {
                    // Running past the last insertion char throws, and the loop stops with what it
                    // has built. For example, "(##)$#" with "123" gives "(12) 3", while with "12"
                    // it gives "(12) ".
                    break;
                }
            }
        }
        return r.toString();
    }

    public static String normalizeText(String text) {
        return TextUtils.toAsciiAlphanumeric(text);
    }
}
