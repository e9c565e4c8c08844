/*
 * Shows an event filter's title in a single text view. setFilter (variable id 10) stores the
 * filter and sets bit 0x1, invalidateAll sets 0x2, and executeBindings turns either bit into a
 * call to the filter's getTitle with the root view's context. No observable is watched, so
 * onFieldChange always returns false, and the title changes only when a filter is set again or the
 * whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

public class EventListFilterItemBindingImpl extends EventListFilterItemBinding  {

    /**
     * No included layouts; the close image view gets slot 2 only so it can be passed to the
     * superclass, since no expression binds it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_filter_selectable_close_image_view, 2);
    }
    /**
     * 0x1 means the filter was set and 0x2 means a full refresh; -1 keeps the binding pending
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EventListFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EventListFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public void setFilter(EventFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a filter set during the pass triggers another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventFilter filter = mFilter;
        String titleResourcesGetStringFilter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null filter leaves the title null, and that null is what reaches the text
                // adapter.
                if (filter != null) {
                    // read filter.getTitle(root context)
                    titleResourcesGetStringFilter = filter.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setTextIfChanged(this.title, titleResourcesGetStringFilter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted; other ids return false and leave mFilter unchanged.
        if (10 == variableId) {
            setFilter((EventFilter) variable);
        } else {
            return false;
        }
        return true;
    }
}
