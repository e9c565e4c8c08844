/*
 * Binds the home screen layout, whose only bound content is an included view_error layout; every
 * other view is just collected for the parent class. The included binding is registered as a
 * contained child. As a result, invalidateAll, hasPendingBindings and executeBindings each pass
 * through to it, and its own change notification marks bit 0x1 here. Nothing in this binding is
 * computed from data, so executeBindings only clears the flags and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;

import com.google.android.material.button.MaterialButton;

public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding {

    /**
     * 19 slots: 0 is the root, 1 the constraint layout hosting the include, 2 the included
     * binding, and 3 to 18 the id-bearing views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;

    static {
        // Declares that the view in slot 1 contains a view_error include whose binding mapBindings
        // stores in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"view_error"},
            new int[] {2},
            new int[] {R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_main_scv_main, 3);
        sViewsWithIds.put(R.id.home_main_gdv_menu, 4);
        sViewsWithIds.put(R.id.home_main_feeling_button, 5);
        sViewsWithIds.put(R.id.home_main_txt_highlight_label, 6);
        sViewsWithIds.put(R.id.home_main_view_highlight_separator, 7);
        sViewsWithIds.put(R.id.home_main_bnv_highlight_banner, 8);
        sViewsWithIds.put(R.id.home_main_grp_highlight_group, 9);
        sViewsWithIds.put(R.id.home_radio_fragment_view, 10);
        sViewsWithIds.put(R.id.home_main_txt_news_label, 11);
        sViewsWithIds.put(R.id.home_main_txt_news_separator, 12);
        sViewsWithIds.put(R.id.home_main_rcv_news, 13);
        sViewsWithIds.put(R.id.home_btn_see_more, 14);
        sViewsWithIds.put(R.id.home_main_grp_news_group, 15);
        sViewsWithIds.put(R.id.home_main_pgb_loading, 16);
        sViewsWithIds.put(R.id.home_main_txt_loading, 17);
        sViewsWithIds.put(R.id.home_main_grp_loading_group, 18);
    }

    public HomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public HomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to
        // onChangeErrorView.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[14]
                , (BannerView) bindings[8]
                , (FeelingButton) bindings[5]
                , (AutoMeasureGridView) bindings[4]
                , (Group) bindings[9]
                , (Group) bindings[18]
                , (Group) bindings[15]
                , (ProgressBar) bindings[16]
                , (RecyclerView) bindings[13]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (View) bindings[12]
                , (View) bindings[7]
                , (FragmentContainerView) bindings[10]
                , (ViewErrorBinding) bindings[2]
        );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.homeViewError);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also redoes the error view.
        this.homeViewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (this.homeViewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ViewErrorBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeErrorView(ViewErrorBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs whatever bits were set, so the error view's bindings are executed on every pass of
        // this binding.
        executeBindingsOn(homeViewError);
    }
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
