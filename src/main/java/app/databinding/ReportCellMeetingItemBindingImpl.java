/*
 * Maps a meeting report card layout. A MaterialCardView root sits at slot 0, and fourteen
 * id-marked views at slots 1 to 14 are found in one pass and handed to the parent class in its
 * parameter order. There are no variables or observed fields, so executeBindings only clears the
 * flag and this class writes nothing into the views. Any change to the layout's ids has to be
 * matched in both the id table and the constructor's slot reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportCellMeetingItemBindingImpl extends ReportCellMeetingItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is an index into the array that mapBindings returns, and the
        // constructor reads the same indexes. Changing one side alone hands the wrong view to a
        // cast. That either fails with ClassCastException or silently swaps views of the same
        // type, such as the text views at slots 4, 5, 6, 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.report_cell_meeting_item_root, 1);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.guidelineHorizontalTop, 2);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.viewStatusIndicator, 3);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.txtCellDay, 4);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.txtCellDayOfWeek, 5);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.txtCellTitle, 6);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.btnMoreAction, 7);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.btnMainAction, 8);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.imgCellMeetingCanceled, 9);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.txtCellMeetingCanceled, 10);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.txtCellMeetingEmpty, 11);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.btnSeeCellMeeting, 12);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.grpCellMeetingCanceled, 13);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.guidelineHorizontalEnd, 14);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public ReportCellMeetingItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. For example, slot
        // 8 (the main action button) goes first and slot 3 (the status indicator) goes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag the layout used to mark the root for mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit stands for a full rebind, and there are no expressions for it to drive.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only resets the flag, so hasPendingBindings then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout declares no variables, so no id is set here. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
