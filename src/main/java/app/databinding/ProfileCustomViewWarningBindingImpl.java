/*
 * Binds a warning card that shows an image and a title taken from an AddressState model. setModel
 * stores the model and flags a rebind. executeBindings then reads the model's text and image as
 * strings and hands them to the ResourceBindingsKt helpers. Nothing is observed, so the card only
 * changes when setModel is called again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.ui.binding.ResourceBindingsKt;
import app.ui.model.AddressState;

public class ProfileCustomViewWarningBindingImpl extends ProfileCustomViewWarningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner LinearLayout is found by id (slot 3). The card, image and title come from
        // tags in slots 0 to 2.
        sViewsWithIds.put(R.id.profile_custom_view_warning_1, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;

    public ProfileCustomViewWarningBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 model set, 0x2 full rebind. executeBindings treats both the same way.
            mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is the model variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setModel((AddressState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AddressState Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps a setModel that lands during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        AddressState model = mModel;
        // model.text
        java.lang.String modelText = null;
        // model.image
        java.lang.String modelImage = null;

        // With a null model both strings stay null, and the helpers below still run with null.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.text
            modelText = model.getText();
            // read model.image
            modelImage = model.getImage();
        }
        // Image and title are always written together, so either bit refreshes both.
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceBindingsKt.setImageResourceByName(this.imageView, modelImage);
            ResourceBindingsKt.setTextByName(this.titleView, modelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
