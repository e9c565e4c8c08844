/*
 * Holds typed references to a layout made of an included empty-state binding and a
 * FragmentContainerView that hosts child fragments. It offers no inflate method or view model, so
 * an instance must come from a subclass that passes both references to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

    @NonNull
    public final EventViewEmptyBindingImpl emptyStateLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount, EventViewEmptyBindingImpl emptyStateLayout,
                                     FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.fragmentContainer = fragmentContainer;
    }

}
