/*
 * Binds a list screen layout to a DallatixListViewModel. It fills a title, sets the recycler's
 * horizontal padding, and shows or hides the included status views according to the status inside
 * the view model's resource LiveData. Each change notice sets one bit in mDirtyFlags under the
 * object's lock: the view model setter, the observed LiveData and the included bindings all report
 * this way. executeBindings then takes and clears those bits in one step and reruns only the view
 * updates whose masks match. The three included bindings get the same lifecycle owner,
 * invalidation and binding pass as this one, so they refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.Response2;
import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.ui.binding.PaddingKt;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListParams;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel;

public class DallatixListFragmentBindingImpl extends DallatixListFragmentBinding {

    /**
     * Describes the three layouts included into the root view (slot 0) and the slots 3, 4 and 5
     * that their bindings are stored in. The 7 is the total slot count, which the first
     * constructor also passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Views that have an id but no binding expression; mapBindings uses this map to place them in
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout containerLayout;
    /**
     * Pending-update bits. 0x1, 0x4 and 0x8 mark changes reported through the included bindings'
     * slots, 0x2 the resource LiveData, 0x10 a new view model and 0x20 a full invalidation. It
     * starts at -1 (every bit), and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"}, new int[]{3, 4, 5},
                new int[]{R.layout.dallatix_view_load, R.layout.dallatix_view_error, R.layout.dallatix_view_empty});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no expressions, so it is only listed here, which puts it in slot 6
        // of the mapped array.
        sViewsWithIds.put(R.id.dallatix_list_recycler_view, 6);
    }

    public DallatixListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DallatixListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: 0 to 3 are footerInclude, the resource LiveData, headerInclude and actionInclude, as
        // set in onFieldChange.
        super(bindingComponent, root, 4
                , (NestedRecyclerView) bindings[6]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (DallatixViewEmptyBinding) bindings[5]
                , (DallatixViewErrorBinding) bindings[4]
                , (DallatixViewLoadBinding) bindings[3]
        );
        // Slot 0 is the root layout itself. Clearing the tags removes the layout markers that
        // mapBindings used to locate these views.
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.actionInclude);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which is what fills the
        // views initially.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because setters running on other threads write mDirtyFlags under the
        // same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, so a caller waiting on this binding also waits
        // for the included views.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 is enough because 0x20 lies inside both the 0x30 and 0x32 masks in
            // executeBindings, so one full invalidation reruns every view update.
            mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well so that their own expressions are re-evaluated in
        // the same pass.
        footerInclude.invalidateAll();
        actionInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; for example, slot 1 is the
        // resource LiveData passed to updateLiveDataRegistration(1, ...). Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoadViewBinding((DallatixViewLoadBinding) object, fieldId);
            case 1:
                return onChangeStatusData((LiveData<Response2>) object, fieldId);
            case 2:
                return onChangeEmptyViewBinding((DallatixViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeErrorViewBinding((DallatixViewErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include needs the owner as well, otherwise LiveData observed inside it would never
        // deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        actionInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DallatixListViewModel ViewModel) {
        // Stores the model and sets bit 0x10, then notifies property 23, the same id setVariable
        // accepts. The views change only in the later executeBindings pass that the rebind request
        // schedules.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change notice, by setting
     * its own bit. It returns true so the caller knows a rebind is needed; other field ids are
     * ignored.
     */
    public final boolean onChangeLoadViewBinding(DallatixViewLoadBinding ViewLoadViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorViewBinding(DallatixViewErrorBinding ViewErrorViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyViewBinding(DallatixViewEmptyBinding ViewEmptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusData(LiveData ViewModelResourceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying mDirtyFlags and resetting it to 0 inside one lock means a change reported during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixListParams viewModelDallatixListParams = null;
        LiveData viewModelResourceLiveData = null;
        Status viewModelResourceStatus = null;
        DallatixListViewModel viewModel = this.mViewModel;
        String viewModelTitle = null;
        boolean viewModelResourceStatusEmptyResponse = false;
        Response2 viewModelResourceLiveDataValue = null;
        boolean viewModelResourceStatusError = false;
        boolean viewModelDallatixListParamsNotHomePreaches = false;
        boolean viewModelDallatixListParamsHasPadding = false;
        int viewModelDallatixListParamsNotHomePreachesDallatixTagWidth = 0;

        // 0x32 joins a new view model, a LiveData change and a full invalidation, because each of
        // these can change which LiveData is observed or what status it holds.
        if ((dirtyFlags & 0x32L) != 0) {

            // The title and the list params come from plain getters, so they are reread only for a
            // new model or a full invalidation, not when just the LiveData value changed.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dallatixListParams
                        viewModelDallatixListParams = viewModel.getDallatixListParams();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }


                    if (viewModelDallatixListParams != null) {
                        viewModelDallatixListParamsNotHomePreaches = viewModelDallatixListParams.isNotHomePreaches();
                        viewModelDallatixListParamsHasPadding = viewModelDallatixListParams.isNotHomePreaches();
                    }

                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= viewModelDallatixListParamsHasPadding ? 0x80L : 0x40L;
                }
                // The padding is 8 when the params report true and 0 otherwise. A null model or
                // null params leave the flag false, which gives 0.
                viewModelDallatixListParamsNotHomePreachesDallatixTagWidth = viewModelDallatixListParamsHasPadding ? 8 : 0;
            }

                    if (viewModel != null) {
                        // read viewModel.resource
                        viewModelResourceLiveData = viewModel.getResourceLiveData();
                    }
            // Moves the slot 1 observer to the current LiveData, or drops it when the LiveData is
            // null. Later value changes then arrive through onChangeStatusData as bit 0x2.
            updateLiveDataRegistration(1, viewModelResourceLiveData);


                    if (viewModelResourceLiveData != null) {
                        // read viewModel.resource.value
                        viewModelResourceLiveDataValue = (Response2) viewModelResourceLiveData.getValue();
                    }


                        // A missing model, LiveData or value leaves the status null, so both
                        // comparisons below come out false and both status views are hidden.
                        if (viewModelResourceLiveDataValue != null) {
                            // read viewModel.resource.value.status
                            viewModelResourceStatus = viewModelResourceLiveDataValue.getStatus();
                        }


                        // read viewModel.resource.value.status == EMPTY_RESPONSE
                        viewModelResourceStatusEmptyResponse = viewModelResourceStatus == Status.EMPTY_RESPONSE;


                    // read viewModel.resource.value.status == Status.ERROR
                    viewModelResourceStatusError = viewModelResourceStatus == Status.ERROR;
        }
        // The title, its visibility, the padding and the action include's view model depend only
        // on the model, so a bare 0x2 change skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
            PaddingKt.setHorizontalPaddingDp(this.recyclerView, viewModelDallatixListParamsNotHomePreachesDallatixTagWidth);
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
            BindingAdapters.setVisible(this.titleText, viewModelDallatixListParamsNotHomePreaches);
            this.actionInclude.setViewModel(viewModel);
        }
        // A LiveData-only change (bit 0x2) reaches these visibilities without touching the title
        // or the padding.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisible(this.headerInclude.getRoot(), viewModelResourceStatusEmptyResponse);
            BindingAdapters.setVisible(this.actionInclude.getRoot(), viewModelResourceStatusError);
        }
        // The empty and error texts are fixed strings, so they are set only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerInclude.setText(getRoot().getResources().getString(R.string.dallatix_related_list_empty_text));
            this.actionInclude.setText(getRoot().getResources().getString(R.string.dallatix_related_list_error_text));
        }
        // Runs the includes' pending bindings after this pass has pushed values into them, so the
        // texts and view model set above show in the same frame.
        executeBindingsOn(footerInclude);
        executeBindingsOn(actionInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only variable id 23, the view model. Other ids return false so the caller knows
        // this layout has no such variable.
        if (23 == variableId) {
            setViewModel((DallatixListViewModel) variable);
            return true;
        }
        return false;
    }
}
