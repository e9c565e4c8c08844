package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

/**
 * Base binding of the cell materials screen (material_cell_activity): the category filter, the
 * materials list and the included default toolbar.
 */
public abstract class MaterialCellActivityBinding extends ViewDataBinding {
    @NonNull
    public final CategoryButtonView vFilter;

    @NonNull
    public final PowerfulRecyclerView rvMaterial;

    @NonNull
    public final ToolbarBinding toolbar;

    public MaterialCellActivityBinding(Object bindingComponent, View root, int localFieldCount,
            CategoryButtonView vFilter, PowerfulRecyclerView rvMaterial, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.vFilter = vFilter;
        this.rvMaterial = rvMaterial;
        this.toolbar = toolbar;
    }
}
