/*
 * Binding base class for profile_fragment. It holds typed references to an avatar, a feeling
 * button, a list, a card, several images and texts, a custom progress bar and three included
 * bindings. The static inflate overloads build the layout detached from any parent, with the
 * default or a given DataBindingComponent, and cast the result. A public ProfileViewModel field
 * sits beside an abstract setViewModel that the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CustomProgressBar;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;
import br.com.velrerix.presentation.profile.ProfileViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final FeelingButton feelingButton;

    public final RecyclerView recyclerView;

    /**
     * headerInclude, footerInclude and statsInclude are nested bindings of included layouts, not
     * views.
     */
    public final ViewErrorBinding headerInclude;

    public final ViewLoadBinding footerInclude;

    public final NestedScrollView scrollView;

    public final MaterialCardView cardView;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final LinearLayout actionsLayout;

    public final RoundCornerImageView leftImage;

    public final RoundCornerImageView rightImage;

    public final AppCompatImageView iconImage;

    public final TextView nameText;

    public final CustomProgressBar progressBar;

    public final AppCompatTextView statusText;

    public final ToolbarWithInsetStartBinding statsInclude;

    /**
     * Never assigned in this class, so it stays null until a subclass or caller writes it.
     */
    public ProfileViewModel mViewModel;

    public static ProfileFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The root is returned without a parent, so the caller must attach it. The cast succeeds
        // only when the layout's binding extends this class.
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_fragment, null, false, obj);
    }

    /**
     * Abstract; the concrete class decides how the model is kept and bound.
     */
    public abstract void setViewModel(ProfileViewModel profileViewModel);

    public ProfileFragmentBinding(Object obj, View view, int i, ImageView avatarImage, FeelingButton feelingButton, RecyclerView recyclerView,
                                     ViewErrorBinding headerInclude, ViewLoadBinding footerInclude, NestedScrollView scrollView, MaterialCardView cardView,
                                     ConstraintLayout rootLayout, View divider, LinearLayout actionsLayout, RoundCornerImageView leftImage, RoundCornerImageView rightImage,
                                     AppCompatImageView iconImage, TextView nameText, CustomProgressBar progressBar, AppCompatTextView statusText, ToolbarWithInsetStartBinding statsInclude) {
        // The int is the base class's local field count, used to size its listeners for observable
        // fields.
        super(obj, view, i);
        this.avatarImage = avatarImage;
        this.feelingButton = feelingButton;
        this.recyclerView = recyclerView;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionsLayout = actionsLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.statsInclude = statsInclude;
    }
}
