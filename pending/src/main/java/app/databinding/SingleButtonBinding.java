package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.google.android.material.button.MaterialButton;

/**
 * A single button with no bound expressions; no view ids are mapped, so only the root, slot 0, is
 * found.
 */
public class SingleButtonBinding extends LiveDetailDonationTypeItemBinding  {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewIdMap = null;


    public long dirtyFlags = -1L;

    public SingleButtonBinding(f_2 component, View root) {
        // One slot, holding the button itself as the root.
        this(component, root, ViewDataBinding.G(component, root, 1, includes, viewIdMap));
    }
    public SingleButtonBinding(f_2 component, View root, Object[] bindings) {
        super(component, root, 0
            , (MaterialButton) bindings[0]
            );
        this.donateButton.setTag(null);
        this.T(root);
        this.D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void D() {
        synchronized (this) {
            // Bit 1 stands only for the first bind; n() has nothing to set.
            dirtyFlags = 1;
        }
        this.M();
    }
    @Override
    public boolean I(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
