/*
 * Binds the YouTube activity layout, which declares no variables or expressions. The constructor
 * maps the root RelativeLayout, the player view and the close image into fixed slots and hands the
 * last two to the superclass as fields. executeBindings only clears the dirty flags, so the
 * activity works with the bound views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        // Slot 0 is the root. Ids are looked up in this table, so the player view lands in slot 1
        // and the close image in slot 2, matching the casts passed to super.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.velrerix_player_view, 1);
        viewsWithIds.put(R.id.youtube_img_close, 2);
    }
    public final RelativeLayout mboundView0;

    public ActivityYoutubeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 3 slots: the root plus one for each entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ActivityYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VelreRixPlayerView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full rebind. Since there are no expressions, it only makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout declares no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
