/*
 * Collects the views of the about-the-app layout into the fields of FragmentMenuAboutTheAppBinding
 * and does nothing else. The static id table gives each view a slot, mapBindings fills an array of
 * that size from the inflated root, and the constructor casts the slots into the base constructor.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings clears it,
 * since nothing is observed or bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

/**
 * Layout with no expressions: binding only gathers view references.
 */
public class FragmentMenuAboutTheAppBindingImpl extends FragmentMenuAboutTheAppBinding {

    /**
     * Null because the layout has no include, so mapBindings fills only the root slot and the
     * id-mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 22 hold views found by id; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.printScreen, 1);
        sViewsWithIds.put(R.id.text_about_the_app, 2);
        sViewsWithIds.put(R.id.card_about_the_app, 3);
        sViewsWithIds.put(R.id.text_name_about_the_app, 4);
        sViewsWithIds.put(R.id.text_info_name_about_the_app, 5);
        sViewsWithIds.put(R.id.text_version_about_the_app, 6);
        sViewsWithIds.put(R.id.text_info_version_about_the_app, 7);
        sViewsWithIds.put(R.id.text_email_about_the_app, 8);
        sViewsWithIds.put(R.id.text_info_email_about_the_app, 9);
        sViewsWithIds.put(R.id.text_about_the_device, 10);
        sViewsWithIds.put(R.id.card_about_the_device, 11);
        sViewsWithIds.put(R.id.text_model_about_the_device, 12);
        sViewsWithIds.put(R.id.text_info_model_about_the_device, 13);
        sViewsWithIds.put(R.id.text_operational_system_about_the_device, 14);
        sViewsWithIds.put(R.id.text_info_operational_system_about_the_device, 15);
        sViewsWithIds.put(R.id.text_battery_about_the_device, 16);
        sViewsWithIds.put(R.id.text_info_battery_about_the_device, 17);
        sViewsWithIds.put(R.id.text_storage_about_the_device, 18);
        sViewsWithIds.put(R.id.text_info_storage_about_the_device, 19);
        sViewsWithIds.put(R.id.text_ram_about_the_device, 20);
        sViewsWithIds.put(R.id.text_info_ram_about_the_device, 21);
        sViewsWithIds.put(R.id.share_button, 22);
    }

    /**
     * Slot 0, the outer root, is a different view from the base rootLayout, which receives slot 1.
     */
    public final ConstraintLayout rootLayout5;

    /**
     * Read and written only inside synchronized(this) in the methods below; any nonzero value
     * means a pass is still pending.
     */
    public long mDirtyFlags;

    public FragmentMenuAboutTheAppBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        // 23 slots: the root plus the 22 id-mapped views.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentMenuAboutTheAppBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // bindings[3] (card_about_the_app) becomes firstCard and bindings[22] (share_button)
        // becomes actionButton. If a view in the layout is not the type cast here, construction
        // throws ClassCastException.
        super(DataBindingComponent, root, 0, (CardView) bindings[3], (CardView) bindings[11], (ConstraintLayout) bindings[1], (Button) bindings[22],
                (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[17],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[21],
                (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[14],
                (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[6]
        );
        // All bits set until invalidateAll narrows it to the one rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock as the writers in invalidateAll and executeBindings, so no half-written
        // flag is read.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag; it exists just so hasPendingBindings reports true until the first
            // pass.
            mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag again.
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
