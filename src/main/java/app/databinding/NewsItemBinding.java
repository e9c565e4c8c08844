/*
 * Holds the views of a news list card: an image, a content layout, a tag widget, a tag container,
 * a title and a date. Rows are inflated into a caller-supplied parent. No data variables are
 * declared, so callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull public final CardView card;

    @NonNull public final AppCompatImageView image;

    @NonNull public final ConstraintLayout contentLayout;

    @Nullable public final SmallGroupTagComponent tagComponent;

    @NonNull public final LinearLayout tagsLayout;

    @Nullable public final TextView titleText;

    @NonNull public final TextView dateText;

    /**
     * titleText and dateText are both TextView; keep titleText before dateText, or the two texts
     * swap without a compile error.
     */
    public NewsItemBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView card,
                              AppCompatImageView image,
                              ConstraintLayout contentLayout,
                              SmallGroupTagComponent tagComponent,
                              LinearLayout tagsLayout,
                              TextView titleText,
                              TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.contentLayout = contentLayout;
        this.tagComponent = tagComponent;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's root and attach flag through. With attachToRoot false, the parent's
        // layout parameters still apply to the card.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachToRoot, bindingComponent);
    }
}
