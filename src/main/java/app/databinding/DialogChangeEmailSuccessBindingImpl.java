/*
 * Binds the change-email success dialog layout, which has no variables and observes nothing, so
 * the binding only locates its views and tracks whether a first pass is still pending. The
 * constructor maps the root card and three id-looked-up views into slots, and invalidateAll then
 * marks the single dirty bit and requests a rebind. executeBindings only clears that bit, after
 * which hasPendingBindings reports false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class DialogChangeEmailSuccessBindingImpl extends DialogChangeEmailSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found through these view ids, so they carry no binding tag; only slot
        // 0, the root card, has a tag to clear in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_dialog_icon, 1);
        sViewsWithIds.put(R.id.success_dialog_info_title, 2);
        sViewsWithIds.put(R.id.success_dialog_success_btn, 3);
    }

    public final MaterialCardView cardView;

    public long mDirtyFlags = -1L;

    public DialogChangeEmailSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogChangeEmailSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the first executeBindings clears the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it stands for a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
