package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

/**
 * Base binding for custom_progress_bar, holding the container and indicator views.
 */
public abstract class CustomProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final View progressContainer;
    @NonNull
    public final View progressIndicator;

    public CustomProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View progressContainer
        , View progressIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.progressIndicator = progressIndicator;
    }
    /**
     * The default-component call has no effect on the result; inflation then uses a null
     * component.
     */
    @NonNull
    public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Leaves the choice of parent and attachment to the caller, unlike the single-argument inflate
     * methods elsewhere that never attach.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_progress_bar, root, attachToRoot, component);
    }
}
