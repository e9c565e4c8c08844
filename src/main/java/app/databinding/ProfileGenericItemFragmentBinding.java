/*
 * Wraps a generic profile item screen: a frame container for content plus a primary and a
 * secondary button. inflate loads the layout with no parent, and the class declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileGenericItemFragmentBinding extends ViewDataBinding {

    @NonNull public final FrameLayout container;

    @NonNull public final MaterialButton primaryButton;

    @NonNull public final MaterialButton secondaryButton;

    /**
     * Both buttons are MaterialButton, so swapping primaryButton and secondaryButton compiles but
     * wires up the wrong one.
     */
    public ProfileGenericItemFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static ProfileGenericItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Looks up the default binding component and delegates with it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileGenericItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose XML layout
        // parameters are not yet applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_generic_item_fragment, null, false, bindingComponent);
    }
}
