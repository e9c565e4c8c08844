/*
 * Declares the binding type for the settings_fragment layout, which exposes a single RecyclerView.
 * Both inflate overloads inflate without a parent and without attaching, so the caller must add
 * the returned root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a null parent, LayoutInflater does not apply parent layout params to the root at
     * inflation time.
     */
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
    }
}
