/*
 * Holds the views of a news card in a grid: the card, a star widget, an image and two texts. Rows
 * are inflated into a caller-supplied parent. No data variables are declared, so callers fill the
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public abstract class HomeProGridNewsItemBinding extends ViewDataBinding {

    @NonNull public final CardView card;

    @NonNull public final SmallGroupStarComponent starComponent;

    @Nullable public final ImageView image;

    @Nullable public final TextView titleText;

    @Nullable public final TextView subtitleText;

    /**
     * titleText and subtitleText share the TextView type, so swapping them compiles but silently
     * mislabels the card.
     */
    public HomeProGridNewsItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, SmallGroupStarComponent starComponent, ImageView image, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.starComponent = starComponent;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static HomeProGridNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProGridNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through so the parent's layout parameters apply. In a
        // RecyclerView adapter, attachToRoot must be false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_grid_news_item, root, attachToRoot, bindingComponent);
    }
}
