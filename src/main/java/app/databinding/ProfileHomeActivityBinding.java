/*
 * Gives typed access to the profile home screen: an add FloatingActionButton, an empty-state text,
 * a RecyclerView, and three included layouts held as nested bindings for the header, footer and
 * toolbar. It has no inflate method, so a subclass provides the references; bindViewModel connects
 * a ProfileHomeViewModel.
 */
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

public abstract class ProfileHomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView list;

    /**
     * These are nested bindings of included layouts; getRoot on each reaches the included root
     * view.
     */
    @NonNull
    public final ViewErrorBindingBinding headerLayout;

    @NonNull
    public final LoadingViewBinding footerLayout;

    @NonNull
    public final ToolbarBinding toolbarDefault;

    /**
     * Holds the bound view model, which is marked for change notification.
     */
    @Bindable
    public ProfileHomeViewModel mViewModel;

    /**
     * Stores each reference unchanged in the final field of the same name.
     */
    public ProfileHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addButton, TextView emptyText, RecyclerView list, ViewErrorBindingBinding headerLayout,
            LoadingViewBinding footerLayout, ToolbarBinding toolbarDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.list = list;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolbarDefault = toolbarDefault;
    }

    public abstract void bindViewModel(@Nullable ProfileHomeViewModel viewModel);
}
