/*
 * Checks one text input. A null or empty text fails only when the field is required, and the
 * failure carries an error resource id; any other input passes with no id.
 */
package forms;

import br.com.velrerix.comuvidaplena.R;

public final class FormValidator {
    public final FormResult validate(String text, boolean isRequired) {
        // Only null or length zero counts as blank, so a single space passes even when the field
        // is required.
        boolean isBlank = text == null || text.length() == 0;
        if (isBlank && isRequired) {
            return new FormResult(false, Integer.valueOf(R.id.event_home_view_error));
        } else {
            return new FormResult(true, null);
        }
    }

    public FormValidator() {
    }
}
