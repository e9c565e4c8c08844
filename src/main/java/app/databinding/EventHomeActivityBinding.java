/*
 * Binds the event home screen, whose only bound view is a FragmentContainerView that hosts child
 * fragments, together with a view model that comes in through the abstract setViewModel after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public abstract class EventHomeActivityBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public EventHomeViewModel mViewModel;

    public EventHomeActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(EventHomeViewModel viewModel);
}
