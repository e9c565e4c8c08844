/*
 * Abstract binding that keeps one FragmentContainerView from its layout; the constructor passes
 * the component, root and local field count up to ViewDataBinding and stores the container, and no
 * inflate method is offered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadHomeActivityBinding extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public DownloadHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
