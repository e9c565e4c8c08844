/*
 * Exposes the title, two icons and a label of the small_group_star_component_fragment layout, with
 * no data variables. The inflate pair builds the layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class SmallGroupStarComponentFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView emptyIcon;
    public final TextView label;

    /**
     * The two AppCompatImageViews are taken in order as starIcon then emptyIcon, and the two
     * TextViews as title then label.
     */
    public SmallGroupStarComponentFragmentBinding(Object obj, View view, int i10, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView2) {
        super(obj, view, i10);
        this.title = textView;
        this.starIcon = appCompatImageView;
        this.emptyIcon = appCompatImageView2;
        this.label = textView2;
    }

    /**
     * Inflation uses the default binding component.
     */
    public static SmallGroupStarComponentFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static SmallGroupStarComponentFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root is returned unattached, and the
        // caller must add it to a container.
        return (SmallGroupStarComponentFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.small_group_star_component_fragment, null, false, obj);
    }
}
