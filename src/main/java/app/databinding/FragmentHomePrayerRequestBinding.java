/*
 * Binds a prayer request home screen's container and toolbar and an included ask-for-prayer
 * layout. It has no model or inflate helpers, so instances come from a subclass or
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePrayerRequestBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * The included layout's own binding, so its views and variables are reached through it rather
     * than through this class.
     */
    public final LiveDetailAskForPrayerFragmentBinding askForPrayer;

    public final Toolbar toolbar;

    public FragmentHomePrayerRequestBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            LiveDetailAskForPrayerFragmentBinding askForPrayer, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.askForPrayer = askForPrayer;
        this.toolbar = toolbar;
    }
}
