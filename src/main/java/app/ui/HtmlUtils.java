/*
 * Turns newlines into <br/> tags for HTML display; null or blank input gives an empty string.
 */
package app.ui;

import kotlin.text.StringsKt;

public final class HtmlUtils {
    public static final HtmlUtils INSTANCE = new HtmlUtils();

    public final String newlinesToBr(String text) {
        String str;
        if (text == null || StringsKt.isBlank(text)) {
            str = "";
        } else {
            // Replacement is case-sensitive; "a\nb" becomes "a<br/>b".
            str = StringsKt.replace(text, "\n", "<br/>", false);
        }
        return str;
    }
}
