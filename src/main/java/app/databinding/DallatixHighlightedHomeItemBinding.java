/*
 * Gives a subclass the views of one row and a DallatixModel slot. The constructor stores the
 * title, subtitle, image, play icon, share icon and container. setDallatix is abstract, so the
 * concrete subclass decides how the model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.dallatix.DallatixModel;

/**
 * Base class for a dallatix list row, bound to one dallatix model.
 */
public abstract class DallatixHighlightedHomeItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView image;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout container;
    /**
     * The model set through setDallatix. It stays null until then.
     */
    public DallatixModel mDallatix;

    /**
     * The four image-type views and the two TextViews are told apart only by their position, so a
     * subclass must pass them in declared order.
     */
    public DallatixHighlightedHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView title, TextView subtitle, AppCompatImageView image, AppCompatImageView playIcon,
                                AppCompatImageView shareIcon, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.container = container;
    }

    /**
     * Abstract: the concrete subclass decides how the model is kept and applied.
     */
    public abstract void setDallatix(DallatixModel Dallatix);

}
