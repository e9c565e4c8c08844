/*
 * Binding base class exposing one FragmentContainerView from its layout; the constructor hands the
 * component, root and local field count to ViewDataBinding, then stores the container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public ActivityTermsOfUseBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
