/*
 * Binds a terms-of-use domain object to a layout with a title and a content text. setTermsOfUse
 * stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads the
 * title and text and writes both through the text adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import br.com.velrerix.domain.model.termsofuse.TermsOfUse;

public class TermsOfUseBinding extends TermsOfUseItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id. The root at slot 0 and the two texts at 1 and 2 are found by
     * their binding tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout termsLayout;

    public TermsOfUseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TermsOfUseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the title and index 2 the text, in the base constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.termsLayout = (ConstraintLayout) bindings[0];
        this.termsLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the variable values have changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTermsOfUse(@Nullable TermsOfUse termsOfUse) {
        // Stores the object first, so the pass the rebind request schedules reads the new value.
        this.mTermsOfUse = termsOfUse;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 21 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing inside the lock keeps bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        TermsOfUse termsOfUse = this.mTermsOfUse;
        // termsOfUse != null
        boolean termsOfUseJavaLangObjectNull = false;
        // termsOfUse.title
        String termsOfUseTitle = null;
        // termsOfUse.text
        String termsOfUseText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read termsOfUse != null
                    termsOfUseJavaLangObjectNull = (termsOfUse) != (null);
                // With a null object both strings stay null, and that null is still passed to the
                // adapter for both views.
                if (termsOfUseJavaLangObjectNull) {


                    // read termsOfUse.title
                    termsOfUseTitle = termsOfUse.getTitle();
                    // read termsOfUse.text
                    termsOfUseText = termsOfUse.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.contentText, termsOfUseText);
            TextBindingAdapter.setText(this.titleText, termsOfUseTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value of the wrong type fails the cast.
        if (21 == variableId) {
            setTermsOfUse((TermsOfUse) variable);
            return true;
        }
        return false;
    }
}
