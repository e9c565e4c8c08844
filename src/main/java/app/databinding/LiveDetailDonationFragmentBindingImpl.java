/*
 * Binds a donation layout whose root LinearLayout holds one FragmentContainerView, with no
 * variables or observed fields. Construction maps the root and container, gives the container to
 * the superclass, clears the root's tag and schedules a pass. That pass only resets the dirty
 * flag, so hasPendingBindings turns false once it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class LiveDetailDonationFragmentBindingImpl extends LiveDetailDonationFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 goes to the container with this id; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.live_detail_donation_payment, 1);
    }

    public final LinearLayout liveDetailDonationPayment;

    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public LiveDetailDonationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id-mapped container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public LiveDetailDonationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);

        this.liveDetailDonationPayment = (LinearLayout) bindings[0];
        this.liveDetailDonationPayment.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards the flag against a concurrent invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Setting 0x1 before requesting the rebind makes hasPendingBindings report work until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
