/*
 * Binding base class exposing a single FragmentContainerView; the constructor runs ViewDataBinding
 * setup with the component, root view and local field count, then keeps the container reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DallatixSeriesDetailActivityBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public DallatixSeriesDetailActivityBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
