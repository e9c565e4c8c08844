/*
 * Binds the download detail screen: a collapsing app bar with an image and toolbar, an info block
 * with texts and a tag component, included rating, empty and error layouts, a fragment container,
 * an action button and the screen's view model. The constructor stores all seventeen view and
 * binding references after the base class is initialised. The model is supplied separately through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class DownloadDetailActivityBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ScaleImageView image;

    public final LinearLayout infoLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * A plain View, so only generic View operations such as visibility apply to it.
     */
    public final View divider;

    /**
     * iconTitle, emptyView and actionButton hold bindings of included layouts, not views; reach
     * their views through getRoot() or the binding's fields.
     */
    public final DownloadRatingItemBinding iconTitle;

    public final SmallGroupTagComponent smallGroupTag;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView countText;

    public final ImageTextItemBinding emptyView;

    public final DownloadViewErrorBinding actionButton;

    public final AppCompatTextView descriptionText;

    public final FragmentContainerView fragmentContainer;

    public final MaterialButton button;

    public final Toolbar toolbar;

    /**
     * Null until something assigns it, so code reading it during binding must handle a missing
     * model.
     */
    public DownloadDetailViewModel mViewModel;

    /**
     * Four arguments share AppCompatTextView (titleText, subtitleText, countText,
     * descriptionText), so passing them out of order compiles but shows each text in the wrong
     * view.
     */
    public DownloadDetailActivityBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, ScaleImageView image, LinearLayout infoLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText, View divider, DownloadRatingItemBinding iconTitle,
            SmallGroupTagComponent smallGroupTag, ConstraintLayout contentLayout, AppCompatTextView countText,
            ImageTextItemBinding emptyView, DownloadViewErrorBinding actionButton,
            AppCompatTextView descriptionText, FragmentContainerView fragmentContainer, MaterialButton button,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.iconTitle = iconTitle;
        this.smallGroupTag = smallGroupTag;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.fragmentContainer = fragmentContainer;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DownloadDetailViewModel viewModel);
}
