/*
 * Binds the custom_progress_bar layout and exposes its container and indicator as plain View
 * references. The three-argument inflate supplies DataBindingUtil's default component and
 * delegates to the four-argument form, which inflates through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class CustomProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final View progressContainer;
    @NonNull
    public final View progressIndicator;

    /**
     * The base class receives the component, root and observed-field count before the two views
     * are stored.
     */
    public CustomProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View progressContainer
        , View progressIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.progressIndicator = progressIndicator;
    }
    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout is of this type. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return (CustomProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_progress_bar, root, attachToRoot, component);
    }
}
