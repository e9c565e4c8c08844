/*
 * Holds the views of a live transmission item: day and month texts, a title and subtitle, a tag
 * component and a guideline inside a root constraint layout. It declares no binding variable, so
 * the caller sets any content on these views directly. The inflate overloads take a parent and an
 * attach flag, and the shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class LiveHomeTransmissionItemBinding extends ViewDataBinding {

    /**
     * The gdlEnd positions views and has no content to set.
     */
    public final Guideline gdlEnd;
    public final SmallGroupTagComponent smallGroupsComponent;
    /**
     * day and month are separate TextViews, each set on its own.
     */
    public final TextView day;
    public final TextView month;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout rootLayout;

    public LiveHomeTransmissionItemBinding(Object bindingComponent, View root,
        int localFieldCount, Guideline gdlEnd,
        SmallGroupTagComponent smallGroupsComponent, TextView day, TextView month,
        TextView subtitle, TextView title, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.gdlEnd = gdlEnd;
        this.smallGroupsComponent = smallGroupsComponent;
        this.day = day;
        this.month = month;
        this.subtitle = subtitle;
        this.title = title;
        this.rootLayout = rootLayout;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; a RecyclerView adapter
     * passes false because the list adds the view itself.
     */
    public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LiveHomeTransmissionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_home_transmission_item, root, attachToRoot, bindingComponent);
    }
}
