package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract binding for the profile home screen, with included error, loading and empty layouts
 * beside the item list.
 */
public abstract class ProfileHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final ErrorViewBinding errorLayout;

    @NonNull
    public final LoadingViewBinding loadingLayout;

    @NonNull
    public final EventEmptyViewBinding emptyLayout;

    @Bindable
    public ProfileHomeViewModel mViewModel;

    /**
     * The three included bindings fill state views; which one shows is up to the binding
     * expressions.
     */
    public ProfileHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, TextView btnBack, RecyclerView rvItems, ErrorViewBinding errorLayout,
            LoadingViewBinding loadingLayout, EventEmptyViewBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.btnBack = btnBack;
        this.rvItems = rvItems;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
    }

    public abstract void bindViewModel(@Nullable ProfileHomeViewModel viewModel);
}
