/*
 * Declares the binding type for the profile_flow_step_elements layout, whose only exposed view is
 * a LinearLayout container. The shorter inflate overload uses the default component and delegates
 * to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ProfileFlowStepElementsBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;

    /**
     * Stores the container given by the caller; the other arguments go to ViewDataBinding.
     */
    public ProfileFlowStepElementsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }


    /**
     * Passes the default binding component through to the overload below.
     */
    public static ProfileFlowStepElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the given component. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    public static ProfileFlowStepElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_flow_step_elements, root, attachToRoot, component);
    }


}
