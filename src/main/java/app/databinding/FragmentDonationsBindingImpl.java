/*
 * Binds a screen whose root is a LinearLayout, turning eleven id-mapped views and three included
 * layouts into the typed fields of the base class. Construction is in two steps: mapBindings walks
 * the inflated tree into a fifteen-slot array, then the second constructor casts each slot and
 * registers the nested bindings. No variables or expressions are bound, so the dirty flags only
 * record include changes and full invalidation. invalidateAll, hasPendingBindings and
 * executeBindings each pass their work on to the three nested bindings, so this binding acts as a
 * coordinator for its panels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public class FragmentDonationsBindingImpl extends FragmentDonationsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root, three includes at 1 to 3, eleven mapped ids at 4 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel: entry i of the names, slot indexes and layout resources
        // describes one include attached under root slot 0. For example, view_error goes to slot
        // 1, which the constructor casts to bodyPanel.
        sIncludes.setIncludes(0
            , new String[] {"view_error", "view_empty", "view_load"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.view_error,
                R.layout.view_empty,
                R.layout.view_load});
        // Ids map to slots 4 to 14, and the constructor casts by these numbers, so changing a slot
        // here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donation_view_container_main, 4);
        sViewsWithIds.put(R.id.donation_grp_highlight, 5);
        sViewsWithIds.put(R.id.donation_txt_highlight_label, 6);
        sViewsWithIds.put(R.id.donation_rcv_highlight, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.donation_grp_account, 9);
        sViewsWithIds.put(R.id.donation_bank_account_label, 10);
        sViewsWithIds.put(R.id.donation_bank_account_button, 11);
        sViewsWithIds.put(R.id.donation_grp_projects, 12);
        sViewsWithIds.put(R.id.donation_txt_projects_label, 13);
        sViewsWithIds.put(R.id.donation_page_projects_rcv, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the fifteen-element array that the other
     * constructor unpacks.
     */
    public FragmentDonationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentDonationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched includes, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (Barrier) bindings[8]
            , (MaterialButton) bindings[11]
            , (TextView) bindings[10]
            , (Group) bindings[9]
            , (Group) bindings[5]
            , (Group) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[4]
            , (ViewEmptyBinding) bindings[2]
            , (ViewErrorBinding) bindings[1]
            , (ViewLoadBinding) bindings[3]
            );
        // Slot 0 is the root view itself, which the base class has no field for, so it is kept
        // here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headerPanel);
        setContainedBinding(this.footerPanel);
        // Each include is registered as contained so its changes are watched and it is rebound
        // with this binding.
        setContainedBinding(this.bodyPanel);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to the 0x8 bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind flag; bits 0 to 2 track footer, body and header panels.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, so a full rebind of this screen also refreshes
        // every panel before requestRebind schedules the pass.
        footerPanel.invalidateAll();
        headerPanel.invalidateAll();
        bodyPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work when either its own flags are set or any panel has work, so a
        // caller waiting on this screen also waits for the includes.
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (bodyPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer, 1 the body, 2 the header; these ids must match the order used when
        // the includes are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterPanel((ViewErrorBinding) object, fieldId);
            case 1 :
                return onChangeBodyPanel((ViewLoadBinding) object, fieldId);
            case 2 :
                return onChangeHeaderPanel((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the nested binding as a whole, sets a bit and returns true.
     * Other ids return false, so no rebind is requested. The two handlers below follow the same
     * pattern with bits 0x2 and 0x4.
     */
    public final boolean onChangeFooterPanel(ViewErrorBinding FooterPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBodyPanel(ViewLoadBinding BodyPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHeaderPanel(ViewEmptyBinding HeaderPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here; a pass clears the flags and runs the three includes in
        // order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so notifications raised during these nested passes set
        // fresh bits and schedule another pass instead of being lost.
        executeBindingsOn(footerPanel);
        executeBindingsOn(headerPanel);
        executeBindingsOn(bodyPanel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerPanel
        flag 1 (0x2L): bodyPanel
        flag 2 (0x4L): headerPanel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
