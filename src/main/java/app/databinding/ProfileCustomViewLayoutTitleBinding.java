/*
 * Carries one nullable String, text, for a title layout. It exposes no views, and the abstract
 * setText hands the text to the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ProfileCustomViewLayoutTitleBinding extends ViewDataBinding {

    @Nullable
    public String text;

    public ProfileCustomViewLayoutTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    abstract public void setText(@Nullable String text);
}
