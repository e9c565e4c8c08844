/*
 * Binds the event list filter screen. Its layout includes three child bindings (a toolbar, a
 * simple error view and a simple empty view) placed inside two LinearLayout containers, along with
 * the category, type and date lists and the clear and filter buttons. This binding sets two fixed
 * resource strings on its children and passes the view model to one of them through setOption.
 * Rebinding, pending checks and the lifecycle owner are all passed down to the three children, and
 * each pass ends by running the children's bindings. Changes in the children show up as local
 * fields 0 to 2 in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel;

public class EventListFilterActivityBindingImpl extends EventListFilterActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots. Container slot 1 holds the toolbar layout in slot 3; container slot 2 holds
        // the error and empty layouts in slots 4 and 5; slots 6 to 11 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"event_list_filter_toolbar"}, new int[] {3}, new int[] {br.com.velrerix.comuvidaplena.R.layout.event_list_filter_toolbar});
        sIncludes.setIncludes(2, new String[] {"event_view_error_simple", "event_view_empty_simple"}, new int[] {4, 5}, new int[] {br.com.velrerix.comuvidaplena.R.layout.event_view_error_simple, br.com.velrerix.comuvidaplena.R.layout.event_view_empty_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_filter_category_recycler_view, 6);
        sViewsWithIds.put(R.id.event_list_filter_type_recycler_view, 7);
        sViewsWithIds.put(R.id.event_list_filter_date_recycler_view, 8);
        sViewsWithIds.put(R.id.event_list_filter_action_content, 9);
        sViewsWithIds.put(R.id.event_list_filter_clear_button, 10);
        sViewsWithIds.put(R.id.event_list_filter_filter_button, 11);
    }

    public final CoordinatorLayout coordinator;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    /**
     * Bits: 0x1, 0x2 and 0x4 are changes in the three included bindings, 0x8 is the view model and
     * 0x10 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    public EventListFilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public EventListFilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each included binding that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (EventViewEmptySimpleBinding) bindings[5]
            , (EventViewErrorSimpleBinding) bindings[4]
            , (EventListFilterToolbarBinding) bindings[3]
            );
        // Registers each included binding as a child of this one, so that it rebinds along with
        // this binding.
        setContainedBinding(this.stateView);
        setContainedBinding(this.loadingView);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.firstContainer = (android.widget.LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if its own flags are set or if any of the three children
        // has work left.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates each child as well, so that a full rebind refreshes the whole screen.
        toolbarView.invalidateAll();
        loadingView.invalidateAll();
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(EventListFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every child, so their LiveData is observed against the same
        // lifecycle.
        toolbarView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the error, empty and toolbar bindings. Each handler sets its
        // own bit for fieldId 0 and returns true; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryListItems((EventViewErrorSimpleBinding) object, fieldId);
            case 1 :
                return onChangeTypeListItems((EventViewEmptySimpleBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((EventListFilterToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCategoryListItems(EventViewErrorSimpleBinding CategoryListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeListItems(EventViewEmptySimpleBinding TypeListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(EventListFilterToolbarBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel viewModel = this.viewModel;

        // The two strings come from fixed resources, so they are written only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stateView.setText(getRoot().getResources().getString(br.com.velrerix.comuvidaplena.R.string.event_list_filter_empty));
            this.loadingView.setLabel(getRoot().getResources().getString(br.com.velrerix.comuvidaplena.R.string.event_error_category_text));
        }
        // 0x18 is a view model change or a full rebind. A null view model is passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.loadingView.setOption(viewModel);
        }
        // The children run after their inputs have been set above, so they show the new values in
        // the same pass; they run on every pass, even when this binding had no bits set.
        ViewDataBinding.executeBindingsOn(this.toolbarView);
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setViewModel((EventListFilterViewModel) variable);
            return true;
        }
        return false;
    }
}
