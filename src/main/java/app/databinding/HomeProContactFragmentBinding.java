/*
 * Abstract binding that holds the views of a toolbar-and-content screen; a subclass maps them from
 * the inflated root and passes them in once through the constructor, so the final fields never
 * change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no inflate helper; includedContent is the binding of the included content
 * layout inside contentLayout.
 */
public abstract class HomeProContactFragmentBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout, so its own views and pending work live there rather
     * than in this class.
     */
    @NonNull
    public final FragmentContactBinding includedContent;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed local fields handed to ViewDataBinding; the shown
     * subclass passes 1, for this include.
     */
    public HomeProContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContactBinding includedContent
        , LinearLayout contentLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
