package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding of the profile_menu_activity layout: a root that hosts one fragment container.
 */
public abstract class ProfileMenuActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ProfileMenuActivityBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
