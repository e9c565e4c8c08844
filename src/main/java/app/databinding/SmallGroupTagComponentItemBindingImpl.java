/*
 * Puts the tag model's display name into the label of a tag item. setTagModel stores the model and
 * requests a rebind, and executeBindings later reads whatever model is stored at that moment. The
 * icon view is mapped to a slot, but nothing is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.smallgroup.SmallGroupTagModel;
import br.com.velrerix.comuvidaplena.R;

/**
 * Binding of small_group_tag_component_item: the label shows the tag model's display name.
 */
public class SmallGroupTagComponentItemBindingImpl extends SmallGroupTagComponentItemBinding {

    /**
     * Slots 1 and 2 match the casts in the constructor, and slot 0 is the root layout, which gives
     * the count of 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.label_text, 2);
    }

    private long mDirtyFlags = -1L;

    public SmallGroupTagComponentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SmallGroupTagComponentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0],
                (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 instead of ORing. This is harmless because
            // executeBindings sets the label whatever bits are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The model is set through setTagModel only.
        return false;
    }

    @Override
    public void setTagModel(SmallGroupTagModel tagModel) {
        // The 0x1 bit is ORed in, so a pending 0x2 from invalidateAll is kept.
        this.mTagModel = tagModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SmallGroupTagModel tagModel = mTagModel;
        // A null model passes null text, which leaves the label empty.
        labelText.setText(tagModel == null ? null : tagModel.getDisplayName());
    }
}
