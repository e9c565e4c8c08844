/*
 * Binds a card cell whose layout declares no variables: the constructor finds eleven views with
 * ids (four Guidelines, three TextViews, an ImageView, a Group, a MaterialButton and a plain View)
 * and hands them to the base class, with the card itself as root. Because nothing is bound,
 * executeBindings only clears the dirty flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class MaterialCellItemBindingImpl extends MaterialCellItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, 1 to 11; slot 0 is the card root, so
        // mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.guidelineHorizontalTop, 1);
        sViewsWithIds.put(R.id.guidelineVerticalStart, 2);
        sViewsWithIds.put(R.id.viewStatusIndicator, 3);
        sViewsWithIds.put(R.id.txtMaterialTitle, 4);
        sViewsWithIds.put(R.id.txtMaterialSubtitle, 5);
        sViewsWithIds.put(R.id.imgMaterialAttachment, 6);
        sViewsWithIds.put(R.id.txtMaterialAttachmentLabel, 7);
        sViewsWithIds.put(R.id.grpMaterialAttachment, 8);
        sViewsWithIds.put(R.id.btnMaterialSee, 9);
        sViewsWithIds.put(R.id.guidelineVerticalEnd, 10);
        sViewsWithIds.put(R.id.guidelineHorizontalEnd, 11);
    }
    public final MaterialCardView mRoot;

    public MaterialCellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MaterialCellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing here is watched; each cast must match the view type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (Group) bindings[8]
            , (Guideline) bindings[11]
            , (Guideline) bindings[1]
            , (Guideline) bindings[10]
            , (Guideline) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.mRoot = (MaterialCardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which for this layout only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout declares no variables, so no id is set here. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
