/*
 * Gives typed access to a container, a toolbar and a FragmentContainerView that hosts a child
 * fragment. It declares no variables and no inflate helpers, so it only stores the three views
 * passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HomeProLiveFragmentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;

    public HomeProLiveFragmentBinding(Object obj, View view, int i10, LinearLayout linearLayout, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        super(obj, view, i10);
        this.container = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = toolbar;
    }
}
