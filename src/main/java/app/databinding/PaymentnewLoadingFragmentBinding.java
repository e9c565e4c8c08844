/*
 * Binds a layout with no exposed views or variables, and only forwards its constructor arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentnewLoadingFragmentBinding extends ViewDataBinding {

    public PaymentnewLoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
