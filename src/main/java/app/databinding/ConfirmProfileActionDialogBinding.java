/*
 * Binds a confirmation dialog's title, message and negative and positive buttons as final fields,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmProfileActionDialogBinding extends ViewDataBinding {

    public final TextView title;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final TextView message;

    /**
     * title and message share the TextView type, so passing them in swapped order compiles but
     * puts each text in the wrong view.
     */
    public ConfirmProfileActionDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            MaterialButton negativeButton, MaterialButton positiveButton, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.message = message;
    }
}
