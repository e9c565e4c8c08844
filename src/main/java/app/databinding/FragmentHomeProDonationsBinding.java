/*
 * Abstract binding that holds a nested FragmentDonationsBinding as includedBar and a Toolbar. Both
 * are supplied by the constructor after the base ViewDataBinding is set up, and there is no
 * inflate helper here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeProDonationsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentDonationsBinding includedBar;
    @NonNull
    public final Toolbar toolbar;

    public FragmentHomeProDonationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentDonationsBinding includedBar
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.toolbar = toolbar;
    }
}
