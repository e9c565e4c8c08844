/*
 * Concrete binding for a card layout that declares no variables. It maps sixteen views, keeps the
 * card root, and sets fixed drawables on detailText and statusText. The constructor marks the
 * binding dirty through invalidateAll, which requests a rebind. executeBindings later takes and
 * clears the dirty flags under the instance lock and applies both drawables because bit 0x1 is
 * set. No observable fields are tracked, so the flag is set again only when invalidateAll is
 * called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.card.MaterialCardView;

public class DashboardCellItemBindingImpl extends DashboardCellItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to indexes in the bindings array. Indexes 0, 1 and 2 are absent here, so
     * mapBindings finds those views through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MaterialCardView mboundView0;

    /**
     * Bit 0x1 is the only flag read. invalidateAll sets it and executeBindings clears it, both
     * under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.imgCellCover, 5);
        sViewsWithIds.put(R.id.txtCellName, 6);
        sViewsWithIds.put(R.id.txtCellLeader, 7);
        sViewsWithIds.put(R.id.txtCellAssistant, 8);
        sViewsWithIds.put(R.id.txtBelbeVanLabel, 9);
        sViewsWithIds.put(R.id.btnBelbeVanSeeAll, 10);
        sViewsWithIds.put(R.id.btnBelbeVanAction, 11);
        sViewsWithIds.put(R.id.viewCellDivider, 12);
        sViewsWithIds.put(R.id.txtCellMaterialLabel, 13);
        sViewsWithIds.put(R.id.btnCellMaterialSeeAll, 14);
        sViewsWithIds.put(R.id.btnCellMaterialAction, 15);
    }

    public DashboardCellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 must cover the highest index used, 15, so every cast in the other
        // constructor reads an existing slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DashboardCellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the super constructor is zero, so
        // no observable is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setDrawable(this.detailText, R.drawable.ic_cell_management_material);
                BindingAdapters.setDrawable(this.statusText, R.drawable.ic_cell_management_info);
        }
    }
}
