/*
 * Keeps the church-selection profile step's views in step with a ProfileStepChurchViewModel
 * through Android data binding. Observers registered in executeBindings call onFieldChange, which
 * sets one dirty bit for each watched value. setViewModel and invalidateAll also set bits and ask
 * for a rebind. executeBindings takes and clears the bits under the lock, reads only the
 * view-model values those bits reach, and works out visibility for the list, search box, loader
 * and included layouts. It finishes by running the three included bindings, while text typed in
 * the search box flows back into the view model's search query through an inverse listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.Response2;

public class ProfileCustomViewChurchBindingImpl extends ProfileCustomViewChurchBinding {

    /**
     * Tells mapBindings that the view at index 1 hosts three included layouts. They are bound at
     * indexes 6, 7 and 8, in the same order as the names and layout ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array. mapBindings can then hand them to the constructor at indexes 9 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1,
                new String[] {"profile_custom_view_layout_title", "view_load", "view_error_binding"},
                new int[] {6, 7, 8},
                new int[] {R.layout.profile_custom_view_layout_title, R.layout.view_load, R.layout.view_error_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_text_view_cell_leader_title, 9);
        sViewsWithIds.put(R.id.profile_custom_text_view_cell_leader_subtitle, 10);
        sViewsWithIds.put(R.id.profile_custom_view_church_empty_filter_text, 11);
    }

    public final ConstraintLayout mboundView1;
    public final MaterialCardView mboundView4;
    /**
     * Two-way half of the search box binding: on each text change it copies the box's text into
     * the view model's search query. A null view model or query field drops the text without
     * error. Setting the query fires onChangeViewModelChurchSearch, and the rebind that follows
     * writes the same text back, which TextViewBindingAdapter.setText leaves alone when it is
     * unchanged.
     */
    public InverseBindingListener iprofileCustomViewChurchSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String churchSearchEditTextandroidText = TextViewBindingAdapter.getTextString(searchInput);
            ProfileStepChurchViewModel loader = mViewModel;
            if ((loader != null) ? true : false) {
                ObservableField<String> childLoader = loader.getSearchQuery();
                if ((childLoader != null) ? true : false) {
                    childLoader.set(churchSearchEditTextandroidText);
                }
            }
        }
    };

    // Number of views mapped from the layout
    private static final int FIELD_COUNT = 12;

    // Dirty bits: 0x1 load layout, 0x2 error layout, 0x4 loader status, 0x8 title layout,
    // 0x10 church search, 0x20 loading, 0x40 view model, 0x80 invalidate all.
    // Derived bits: 0x100/0x200 not loading false/true, 0x400/0x800 status success false/true,
    // 0x1000/0x2000 status loading false/true.
    public long mDirtyFlags = -1L;

    /**
     * Fills a 12-slot bindings array from the inflated root, using sIncludes and sViewsWithIds,
     * and passes it to the main constructor.
     */
    public ProfileCustomViewChurchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELD_COUNT, sIncludes, sViewsWithIds));
    }

    public ProfileCustomViewChurchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. The
        // array slots handed to the base class become its public view and include fields.
        super(bindingComponent, root, 6
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (ViewErrorBindingBinding) bindings[8]
                , (LoadingViewBinding) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextInputEditText) bindings[3]
                , (ProfileCustomViewLayoutTitleBinding) bindings[6]
                , (NestedScrollView) bindings[0]
                );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clears the binding tags that mapBindings read, now that each view has its slot.
        this.mboundView1.setTag(null);
        this.mboundView4 = (MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.churchRecycler.setTag(null);
        // Each included binding is marked as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerStep);
        setContainedBinding(this.footerStep);
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        setContainedBinding(this.churchListSection);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock that executeBindings uses to take them. The
        // included bindings are then asked in turn, and a pending one in any of them counts.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.churchListSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerStep.hasPendingBindings()) {
            return true;
        }
        if (this.headerStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because every mask tested in executeBindings for a
                // source value includes it. The derived bits then follow from the status block, so
                // all views rebind.
                mDirtyFlags = 0x80L;
        }
        this.churchListSection.invalidateAll();
        this.footerStep.invalidateAll();
        this.headerStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration id used in executeBindings (0 to 5) to the handler that sets its
        // dirty bit. An unknown id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileCustomViewChurchLoadLayout((ViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeProfileCustomViewChurchErrorLayout((ViewErrorBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeProfileCustomViewChurchTitleLayout((ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelChurchSearch((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProfileCustomViewChurchErrorLayout(ViewErrorBindingBinding headerStep, int fieldId) {
        // Only field id 0, a change of the whole observed object, marks the layout dirty. Any
        // other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileCustomViewChurchLoadLayout(ViewLoadBinding footerStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileCustomViewChurchTitleLayout(ProfileCustomViewLayoutTitleBinding churchListSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelChurchSearch(ObservableField viewModelChurchSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes executeBindings re-read the loader status and recompute every visibility
     * derived from it.
     */
    public final boolean onChangeViewModelLoaderStatus(LiveData viewModelLoaderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.churchListSection.setLifecycleOwner(lifecycle_owner);
        this.footerStep.setLifecycleOwner(lifecycle_owner);
        this.headerStep.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setViewModel((ProfileStepChurchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileStepChurchViewModel viewModel) {
        // The model is stored before 0x40 is marked, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 23 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step. Changes that arrive while views are
        // being bound set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileStepChurchViewModel viewModel = this.mViewModel;
        Response2 viewModelLoaderStatusValue;
        boolean isStatusSuccess;
        boolean isStatusLoading;
        boolean isStatusError;
        boolean viewModelisFlowRoutineExist;
        String viewModelLeaderName;
        String viewModelChurchSearchValue;

        // 0xf4 covers loader status, search, loading, view model and invalidate-all. When none of
        // these is set, every value below falls back to null or false.
        if ((dirtyFlags & 0xf4L) != 0L) {
            // A change in loading, view model or invalidate-all also forces the status to be
            // re-read, not only a status change.
            long loaderDirtyFlags = dirtyFlags & 0xe4L;
            if (loaderDirtyFlags != 0L) {
                LiveData viewModelLoaderStatus;
                if (viewModel != null) {
                    viewModelLoaderStatus = viewModel.getTertiaryGroupsState();
                } else {
                    viewModelLoaderStatus = null;
                }
                // Moves the id 2 observer to the current status LiveData, or drops it when there
                // is none. Later status changes then reach onChangeViewModelLoaderStatus.
                updateLiveDataRegistration(2, viewModelLoaderStatus);
                if (viewModelLoaderStatus != null) {
                    viewModelLoaderStatusValue = (Response2) viewModelLoaderStatus.getValue();
                } else {
                    viewModelLoaderStatusValue = null;
                }
                Status status;
                if (viewModelLoaderStatusValue != null) {
                    status = viewModelLoaderStatusValue.getStatus();
                } else {
                    status = null;
                }
                isStatusSuccess = status == Status.SUCCESS;
                isStatusLoading = status == Status.LOADING;
                // The paired derived bits record which branch each test took, so later steps test
                // bits instead of comparing the status again. Example: SUCCESS gives 0x800 and
                // 0x1000; LOADING gives 0x400 and 0x2000.
                if (isStatusSuccess) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                if (isStatusLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // A null status counts as neither success, loading nor error.
                isStatusError = (dirtyFlags & 0xc4L) != 0L && status == Status.ERROR;
            } else {
                viewModelLoaderStatusValue = null;
                isStatusError = false;
                isStatusLoading = false;
                isStatusSuccess = false;
            }
            // The cell-info flag and leader name are read only when the view model is new or
            // everything is invalidated. Neither is observed, so changes inside the view model do
            // not refresh them.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelisFlowRoutineExist = viewModel.getMemberHasCellInfo();
                viewModelLeaderName = viewModel.getAltKey();
            } else {
                viewModelisFlowRoutineExist = false;
                viewModelLeaderName = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField viewModelChurchSearch;
                if (viewModel != null) {
                    viewModelChurchSearch = viewModel.getSearchQuery();
                } else {
                    viewModelChurchSearch = null;
                }
                // Re-registers id 4 on the current search query field, so typed or programmatic
                // changes mark 0x10.
                updateRegistration(4, viewModelChurchSearch);
                if (viewModelChurchSearch != null) {
                    viewModelChurchSearchValue = (String) viewModelChurchSearch.get();
                } else {
                    viewModelChurchSearchValue = null;
                }
            } else {
                viewModelChurchSearchValue = null;
            }
        } else {
            viewModelLoaderStatusValue = null;
            isStatusError = false;
            viewModelisFlowRoutineExist = false;
            viewModelLeaderName = null;
            isStatusLoading = false;
            isStatusSuccess = false;
            viewModelChurchSearchValue = null;
        }

        boolean loadingShowLoading;
        boolean viewModelisNotLoading;
        // The loading value is needed only when the status is not SUCCESS (0x400) or is LOADING
        // (0x2000).
        if ((dirtyFlags & 0x2400L) != 0L) {
            LiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            } else {
                viewModelLoading = null;
            }
            // Observes the loading LiveData under id 5, so its changes set 0x20.
            updateLiveDataRegistration(5, viewModelLoading);
            // A null LiveData or null value unboxes to false.
            loadingShowLoading = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            // Idle-or-not is recorded as 0x200 or 0x100 only on the not-success path, where
            // showWhenIdle uses it.
            if ((dirtyFlags & 0x400L) != 0L) {
                viewModelisNotLoading = !loadingShowLoading;
                if (viewModelisNotLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                viewModelisNotLoading = false;
            }
        } else {
            loadingShowLoading = false;
            viewModelisNotLoading = false;
        }

        long loaderDirtyFlags = dirtyFlags & 0xe4L;
        // The load layout is only shown while the loader status is LOADING
        if (loaderDirtyFlags == 0L || !isStatusLoading) {
            loadingShowLoading = false;
        }

        // Without a successful load, the list stays visible only when idle and no flow routine exists
        boolean showWhenIdle;
        // The cell-info flag is fetched again here because the read above runs only on the 0xc0
        // bits. 0x200 can come from a status or loading change alone.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelisFlowRoutineExist = viewModel.getMemberHasCellInfo();
            }
            showWhenIdle = !viewModelisFlowRoutineExist;
        } else {
            showWhenIdle = false;
        }
        if ((dirtyFlags & 0x400L) == 0L || !viewModelisNotLoading) {
            showWhenIdle = false;
        }

        boolean showContent;
        // Example: ERROR with loading false sets 0x400 and 0x200, so showContent becomes the
        // negated cell-info flag. LOADING with loading true leaves showWhenIdle false, so content
        // hides while the loader view shows.
        if (loaderDirtyFlags != 0L) {
            showContent = isStatusSuccess ? true : showWhenIdle;
        } else {
            showContent = false;
        }

        // These values depend on the view model alone: card 4 visibility, the header's model and
        // the text of churchListSection.
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setVisibility(this.mboundView4, viewModelisFlowRoutineExist);
            this.headerStep.setModel(viewModel);
            this.churchListSection.setText(viewModelLeaderName);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // The whole status response, possibly null, goes to bindRecyclerViewItems. The header
            // root is shown only for an ERROR status.
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.churchRecycler, viewModelLoaderStatusValue);
            BindingAdapters.setVisibility(this.headerStep.getRoot(), isStatusError);
        }
        if (loaderDirtyFlags != 0L) {
            // List and search box share showContent, so they appear and hide together.
            BindingAdapters.setVisibility(this.churchRecycler, showContent);
            BindingAdapters.setVisibility(this.footerStep.getRoot(), loadingShowLoading);
            BindingAdapters.setVisibility(this.searchLayout, showContent);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelChurchSearchValue);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The inverse listener is attached only on invalidate-all, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, iprofileCustomViewChurchSearchandroidTextAttrChanged);
        }
        // Included bindings are flushed last, after this pass has set their model, text and
        // visibility.
        executeBindingsOn(this.churchListSection);
        executeBindingsOn(this.footerStep);
        executeBindingsOn(this.headerStep);
    }
}
