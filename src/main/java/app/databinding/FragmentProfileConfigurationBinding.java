/*
 * Wraps a single nullable RecyclerView for a profile configuration screen. It has no variables and
 * no inflate helpers, so callers must null-check recyclerView before using it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProfileConfigurationBinding extends ViewDataBinding {

    @Nullable public final RecyclerView recyclerView;

    public FragmentProfileConfigurationBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
