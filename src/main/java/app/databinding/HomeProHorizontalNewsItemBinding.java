/*
 * Gives typed access to one item of a horizontal news list: a card with an image, a
 * SmallGroupStarComponent, a title and a date. Its inflate pair takes a parent and an attachToRoot
 * flag, so the root can take layout parameters from a parent such as a list without being attached
 * to it when the flag is false.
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

public abstract class HomeProHorizontalNewsItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView newsCard;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final SmallGroupStarComponent starComponent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    public HomeProHorizontalNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView newsCard, ImageView newsImage, SmallGroupStarComponent starComponent, TextView titleText,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCard = newsCard;
        this.newsImage = newsImage;
        this.starComponent = starComponent;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    public static HomeProHorizontalNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component, so callers pass only the inflater, the parent
        // and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeProHorizontalNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot go straight to inflation: with a parent and false, the root
        // gets the parent's layout parameters but is not added to it.
        return ViewDataBinding.<HomeProHorizontalNewsItemBinding>inflateInternal(inflater,
                R.layout.home_pro_horizontal_news_item, root, attachToRoot, component);
    }

}
