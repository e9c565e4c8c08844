package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

/**
 * Binds the home screen. It holds four includes: content at index 2 and bottom, footer and header
 * at 3 to 5. It forwards one variable, the dallatix model, into the content include.
 */
public class HomeProFragmentBindingImpl extends HomeProFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Capacity 24 matches mapBindings below: index 0 is the coordinator root, 1 the inner
        // ConstraintLayout, 2 to 5 the includes, and 6 to 23 the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The includes at indices 3 to 5 are children of index 0, the root CoordinatorLayout.
        includes.setIncludes(0,
                new String[] {"view_load", "view_error", "view_empty"},
                new int[] {3, 4, 5},
                new int[] {R.layout.view_load, R.layout.view_error, R.layout.view_empty});
        // The dallatix item is included inside index 1, not the root, so its parent must be mapped
        // before it can be found.
        includes.setIncludes(1,
                new String[] {"dallatix_highlighted_home_item"},
                new int[] {2},
                new int[] {R.layout.dallatix_highlighted_home_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.home_img_profile, 7);
        viewsWithIds.put(R.id.home_view_notification_badge, 8);
        viewsWithIds.put(R.id.home_content_image_logo, 9);
        viewsWithIds.put(R.id.home_content_btn_login, 10);
        viewsWithIds.put(R.id.home_container_scroll, 11);
        viewsWithIds.put(R.id.home_pro_dallatix_list, 12);
        viewsWithIds.put(R.id.home_container_btn_live, 13);
        viewsWithIds.put(R.id.home_img_live_camera, 14);
        viewsWithIds.put(R.id.home_txt_live_title, 15);
        viewsWithIds.put(R.id.home_txt_banner_label, 16);
        viewsWithIds.put(R.id.home_view_banner, 17);
        viewsWithIds.put(R.id.home_group_banner, 18);
        viewsWithIds.put(R.id.home_radio_fragment_view, 19);
        viewsWithIds.put(R.id.home_txt_news_label, 20);
        viewsWithIds.put(R.id.home_rcv_news, 21);
        viewsWithIds.put(R.id.home_group_news, 22);
        viewsWithIds.put(R.id.home_btn_see_more, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public HomeProFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 24 must stay in step with the IncludedLayouts capacity and the highest index
        // read below, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    public HomeProFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per onFieldChange case from 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (DallatixHighlightedHomeItemBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (br.com.velrerix.presentation.base.components.BannerView) bindings[17]
            , (ViewEmptyBinding) bindings[5]
            , (ViewErrorBinding) bindings[4]
            , (ViewLoadBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each include is registered so it can be attached to this binding's lifecycle.
        setContainedBinding(contentInclude);
        setContainedBinding(headerInclude);
        setContainedBinding(footerInclude);
        setContainedBinding(bottomInclude);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // The inner layout has no id mapping. It is reached only through index 1, the parent of
        // the dallatix include.
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x20, the invalidateAll bit. That bit forces the dallatix model to be
        // pushed on the first pass even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit is included in the 0x30 mask in executeBindings, so a full
                // invalidate also re-sends the dallatix model.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the includes one by one is needed because each include tracks its own dirty
        // flags.
        contentInclude.invalidateAll();
        bottomInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the same order that executeBindings runs them.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDallatixViewModel(br.com.velrerix.presentation.dallatix.DallatixModel DallatixViewModel) {
        this.mDallatixViewModel = DallatixViewModel;
        synchronized(this) {
            // 0x10 marks only the dallatix model. The notify id 10 is the id this variable is
            // assigned for listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the error, load, empty and highlighted includes. The ids
        // set flag bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((ViewErrorBinding) object, fieldId);
            case 1 :
                return onChangeLoadState((ViewLoadBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((ViewEmptyBinding) object, fieldId);
            case 3 :
                return onChangeHighlightedItem((DallatixHighlightedHomeItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorState(ViewErrorBinding ErrorState, int fieldId) {
        // Only a whole-object change, fieldId 0, dirties this include. Nothing in executeBindings
        // tests bits 0x1 to 0x8, so the flag only keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadState(ViewLoadBinding LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(ViewEmptyBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHighlightedItem(DallatixHighlightedHomeItemBinding HighlightedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run then sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.dallatix.DallatixModel dallatixViewModel = mDallatixViewModel;
        // 0x30 is the dallatix model bit 0x10 together with the invalidateAll bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            contentInclude.setDallatix(dallatixViewModel);
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): loadState
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): highlightedItem
        flag 4 (0x10L): dallatixViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the id setDallatixViewModel notifies for the dallatix model.
        if (10 == variableId) {
            setDallatixViewModel((br.com.velrerix.presentation.dallatix.DallatixModel) variable);
            return true;
        }
        return false;
    }
}
