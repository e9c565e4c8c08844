/*
 * Holds the views of a live-transmission item layout that declares no variables. The constructor
 * locates the day, month, title and subtitle texts, a small-groups tag component and an end
 * guideline by view id and passes them to the superclass. With nothing bound or observed, a
 * binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public class LiveHomeTransmissionItemBindingImpl
        extends LiveHomeTransmissionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six views are located by id into slots 1 to 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.txtDay, 1);
        sViewsWithIds.put(R.id.txtMonth, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubtitle, 4);
        sViewsWithIds.put(R.id.live_home_transmission_item_small_groups_component, 5);
        sViewsWithIds.put(R.id.gdlEnd, 6);
    }

    public LiveHomeTransmissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public LiveHomeTransmissionItemBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 0 observed local fields, since nothing is registered; the casts must follow the slot
        // numbers given in sViewsWithIds.
        super(
                bindingComponent,
                root,
                0,
                (Guideline) bindings[6],
                (SmallGroupTagComponent) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]
        );

        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can arrive and none is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout declares no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
