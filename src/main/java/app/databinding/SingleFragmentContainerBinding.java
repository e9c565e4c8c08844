package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout whose only referenced view is one fragment container.
 */
public abstract class SingleFragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    /**
     * The container view is kept as given; nothing here checks it for null.
     */
    public SingleFragmentContainerBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
