/*
 * Holds the views of a player layout: a YouTubePlayerView, a full-screen container and a loading
 * view, each located by id under a ConstraintLayout root. The layout binds no variables and
 * observes nothing, so executeBindings only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PlayerViewBindingImpl
        extends PlayerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are located by view id; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.you_tube_player_view, 1);
        sViewsWithIds.put(R.id.full_screen_view_container, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public PlayerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public PlayerViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass receives the full-screen container (slot 2), the loading view (slot 3)
        // and the player view (slot 1) in that order, with 0 observed fields.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (YouTubePlayerView) bindings[1]
        );

        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout root;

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
        // No field is registered, so no change can reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since the layout has no expressions to evaluate.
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
