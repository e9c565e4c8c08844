/*
 * Binds the dallatix list screen's views and its view model, and offers static factories that
 * inflate R.layout.dallatix_list_fragment into a ready binding. A caller inflates through either
 * overload, then supplies the model through the abstract setViewModel. Both factories inflate with
 * no parent, so the caller attaches the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel;

/**
 * Base for the dallatix list screen. headerInclude, actionInclude and footerInclude are bindings of
 * included layouts.
 */
public abstract class DallatixListFragmentBinding extends ViewDataBinding {

    public final NestedRecyclerView recyclerView;

    public final LinearLayout container;

    public final AppCompatTextView titleText;

    public final DallatixViewEmptyBinding headerInclude;

    public final DallatixViewErrorBinding actionInclude;

    public final DallatixViewLoadBinding footerInclude;

    /**
     * Null until something assigns it; code reading it must allow for a missing model.
     */
    public DallatixListViewModel mViewModel;

    public DallatixListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            NestedRecyclerView recyclerView, LinearLayout container, AppCompatTextView titleText,
            DallatixViewEmptyBinding headerInclude, DallatixViewErrorBinding actionInclude,
            DallatixViewLoadBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.actionInclude = actionInclude;
        this.footerInclude = footerInclude;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was installed with
     * DataBindingUtil.setDefaultComponent.
     */
    public static DallatixListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToParent false means the root's layout_ attributes aren't turned
     * into LayoutParams and the view stays unattached. The cast holds only if the layout's binding
     * class extends this type.
     */
    public static DallatixListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (DallatixListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_list_fragment, null, false, component);
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and when views refresh;
     * SearchFragmentBindingImpl stores it, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(DallatixListViewModel viewModel);
}
