/*
 * Abstract data binding that keeps the layout's fragment container view, which a subclass
 * constructor hands in after mapping the layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding that exposes only the layout's fragment container view.
 */
public abstract class DownloadFolderContentActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * _localFieldCount goes to the base class; the subclass passes 0 because it observes no
     * fields.
     */
    public DownloadFolderContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
