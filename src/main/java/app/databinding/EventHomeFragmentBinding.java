/*
 * Typed handle on the event_home_fragment layout: two fragment containers, a NestedScrollView and
 * three included child bindings, plus a nullable view model that a subclass sets through the
 * abstract setViewModel. The static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal, with either the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public abstract class EventHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView firstFragmentContainer;
    @NonNull
    public final FragmentContainerView secondFragmentContainer;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Neither final nor assigned by the constructor, so it is null until set.
     */
    @Nullable
    public  EventHomeViewModel viewModel;
    @NonNull
    public final EventViewEmptyBinding headerSection;
    @NonNull
    public final EventViewErrorBinding bannerSection;
    @NonNull
    public final EventHomeFragmentToolbarBinding footerSection;

    public EventHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView firstFragmentContainer
        , FragmentContainerView secondFragmentContainer
        , NestedScrollView scrollView
        , EventViewEmptyBinding headerSection
        , EventViewErrorBinding bannerSection
        , EventHomeFragmentToolbarBinding footerSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFragmentContainer = firstFragmentContainer;
        this.secondFragmentContainer = secondFragmentContainer;
        this.scrollView = scrollView;
        this.headerSection = headerSection;
        this.bannerSection = bannerSection;
        this.footerSection = footerSection;
    }
    public abstract void setViewModel(@Nullable EventHomeViewModel viewModel);

    @NonNull
    public static EventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component DataBindingUtil holds as default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static EventHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and must be added
        // to a hierarchy by the caller; the cast holds because inflateInternal builds the binding
        // class for this layout.
        return (EventHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_home_fragment, null, false, component);
    }
}
