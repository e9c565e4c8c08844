/*
 * Binds one nullable title string to the label of an empty-state layout. setTitle stores it and
 * raises bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and,
 * when either bit was present, pushes the title into labelView through the app's
 * TextBindingAdapter. Only the container and label are bound; the image is reached by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.binding.TextBindingAdapter;

public class EventViewEmptyBindingImpl extends EventViewEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is the only view located by id; slots 0 and 1 hold the container and label.
        sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
    }

    /**
     * The -1 covers the time before the constructor's invalidateAll sets it to 0x2;
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public EventViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[1]
        );

        container.setTag(null);
        labelView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings and the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local shadows the field and is read once, after the flags are cleared, so a racing
        // setTitle gets its own later pass.
        String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(labelView, title);
        }
    }

    // Instance Methods
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 22 is the id setVariable routes to setTitle.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
