/*
 * Holds the event list screen's included toolbar binding, a fragment container and a scroll view,
 * each set once in the constructor. No inflate method and no variables are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

@SuppressWarnings("unchecked")
public abstract class EventListActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToolbarBinding containerInclude;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The constructor order is the fragment container, the scroll view, then the include.
     */
    public EventListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , NestedScrollView scrollView
        , ToolbarBinding containerInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInclude = containerInclude;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
    }
}
