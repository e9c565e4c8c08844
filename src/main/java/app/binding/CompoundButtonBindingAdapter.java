/*
 * Data-binding helpers for checkable buttons: one writes the checked state only when it differs
 * from the view's, the other installs a single checked-change listener that runs an optional user
 * listener and then tells the two-way binding that the value changed.
 */
package app.binding;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public abstract class CompoundButtonBindingAdapter {
    public static void setCheckedIfChanged(CompoundButton view, boolean value) {
        // Comparing first leaves the view untouched when it already holds the requested state.
        if (view.isChecked() != value) {
            view.setChecked(value);
        }
    }

    public static void bindCheckedChangeListener(CompoundButton view, final CompoundButton.OnCheckedChangeListener valueListener,
                                                 final InverseBindingListener changedListener) {
        if (changedListener == null) {
            // With no inverse listener the user listener is installed as given; a null one clears
            // any listener on the view.
            view.setOnCheckedChangeListener(valueListener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (valueListener != null) {
                        valueListener.onCheckedChanged(buttonView, isChecked);
                    }
                    // Runs after the user listener, so the binding reads the state once any user
                    // side effects are done.
                    changedListener.onChange();
                }
            });
        }
    }
}
