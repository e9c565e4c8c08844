/*
 * Helpers for data-bound TextViews: reading the text as a String, writing new text only when it
 * differs, and keeping one TextWatcher per view that forwards onTextChanged to a callback and to
 * the two-way binding's change listener. The short-named methods only delegate to the longer ones.
 * The watcher lives in a view tag under a fixed id, so each bind call removes the watcher left by
 * the previous call before it adds its own.
 */
package app.binding;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.res.BindingIds;

public abstract class TextBindingAdapter {
    public static String getTextString(final TextView view) {
        return view.getText().toString();
    }

    // The names the bindings call these adapters by.

    public static String getText(final TextView view) {
        return getTextString(view);
    }

    public static String getTextValue(final TextView view) {
        return getTextString(view);
    }

    public static void setText(final TextView view, final CharSequence s) {
        setTextIfChanged(view, s);
    }

    public static void setTextWatcher(final TextView view, final TextBindingListener beforeListener,
                                      final TextAttrChangedListener change, final BindingValueListener before, final InverseBindingListener changeListener) {
        bindTextWatcher(view, beforeListener, change, before, changeListener);
    }

    /**
     * Two nulls match and exactly one null differs; otherwise the length is compared, then each
     * char, ignoring spans. For example "ab" against "ac" has equal lengths and differs at index
     * 1, so the result is true.
     */
    public static boolean textDiffers(final CharSequence first, final CharSequence second) {
        if ((first == null) != (second == null)) {
            return true;
        }
        if (first == null) {
            return false;
        }
        final int length = first.length();
        if (length != second.length()) {
            return true;
        }
        for (int i = 0; i < length; ++i) {
            if (first.charAt(i) != second.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static void setTextIfChanged(final TextView view, final CharSequence s) {
        final CharSequence text = view.getText();
        // Skips the same object, and a null value when the view is already empty, because a
        // TextView shows null as empty text.
        if (s != text && (s != null || text.length() != 0)) {
            // Spanned input is compared with its own equals; plain text goes through textDiffers,
            // which looks only at the characters.
            if (s instanceof Spanned) {
                if (s.equals(text)) {
                    return;
                }
            } else if (!textDiffers(s, text)) {
                return;
            }
            view.setText(s);
        }
    }

    public static void bindTextWatcher(final TextView view, final TextBindingListener beforeListener,
                                       final TextAttrChangedListener change, final BindingValueListener before, final InverseBindingListener changeListener) {
        TextWatcher newWatcher = null;
        // With every listener null, newWatcher stays null, so the call only removes a watcher set
        // earlier.
        if (beforeListener == null && before == null && change == null && changeListener == null) {
            newWatcher = null;
        } else {
            // beforeTextChanged and afterTextChanged do nothing; beforeListener and before are
            // never called and only decide whether a watcher is created.
            newWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable s) {
                }

                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    if (change != null) {
                        change.onTextChanged(s, start, before, count);
                    }
                    // Notified after the callback, so the binding reads the text once the callback
                    // has run.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                }
            };
        }
        // The watcher is kept in a view tag so a later call can replace it
        final TextWatcher textWatcher = (TextWatcher)app.binding.ViewTags.swapTag(view, newWatcher, BindingIds.textWatcher);
        // Removing the previous watcher keeps one per view; without it, repeated binds would stack
        // watchers and report each edit several times.
        if (textWatcher != null) {
            view.removeTextChangedListener(textWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    /**
     * Has no methods; a value only counts as present or absent in bindTextWatcher.
     */
    public interface BindingValueListener {
    }

    public interface TextAttrChangedListener {
        void onTextChanged(final CharSequence s, final int start, final int before, final int count);
    }

    public interface TextBindingListener {
    }
}
