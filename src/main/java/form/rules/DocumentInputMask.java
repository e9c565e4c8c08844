/*
 * Operations one document mask supplies: an EditText watcher, value formatting, input type, parsed
 * type.
 */
package form.rules;

import android.widget.EditText;

import mask.MaskTextWatcher;

public interface DocumentInputMask {
	MaskTextWatcher createWatcher(EditText editText);

	String formatValue(String value);

	Integer getInputType();

	Integer parseType(String value);
}
