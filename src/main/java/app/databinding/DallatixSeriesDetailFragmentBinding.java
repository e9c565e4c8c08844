/*
 * Exposes the views of a detail screen with a collapsing app bar, a scrollable body, a tag widget
 * and two embedded fragment hosts, plus a mutable slot for a DallatixSeriesDetailViewModel.
 * Callers get an instance from inflate, which loads the layout with no parent, and then hand it
 * data through the abstract setViewModel, whose body lives in a concrete subclass. Fields marked
 * @Nullable must be checked before use; the @NonNull ones can be used directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for the dallatix series detail screen: a collapsing app bar, a scroll area and two
 * fragment containers.
 */
public abstract class DallatixSeriesDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * A nested binding for an included layout, so its views are reached through its own fields
     * rather than through this class.
     */
    @NonNull public final DownloadViewErrorBinding toolbarBinding;

    @NonNull public final AppBarLayout appBar;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull public final NestedScrollView scrollView;

    @Nullable public final AppCompatTextView titleText;

    @Nullable public final AppCompatTextView speakerText;

    @Nullable public final AppCompatTextView dateText;

    @Nullable public final ScaleImageView coverImage;

    @Nullable public final LinearLayout tagsLayout;

    @NonNull public final FragmentContainerView firstFragment;

    @NonNull public final FragmentContainerView secondFragment;

    @NonNull public final SmallGroupTagComponent tagComponent;

    @NonNull public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Starts null and nothing in this class assigns it, so its value depends on whatever the
     * subclass's setViewModel stores.
     */
    @Nullable
    public DallatixSeriesDetailViewModel viewModel;

    /**
     * The parameter order differs from the field order. Three parameters are AppCompatTextView,
     * two are LinearLayout and two are FragmentContainerView, so swapping two of the same type
     * compiles without error but binds the wrong view.
     */
    public DallatixSeriesDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                                LinearLayout headerLayout,
                                                ConstraintLayout contentLayout,
                                                AppCompatTextView titleText,
                                                AppCompatTextView speakerText,
                                                AppCompatTextView dateText,
                                                DownloadViewErrorBinding toolbarBinding,
                                                AppBarLayout appBar,
                                                CollapsingToolbarLayout collapsingToolbar,
                                                NestedScrollView scrollView,
                                                ScaleImageView coverImage,
                                                LinearLayout tagsLayout,
                                                FragmentContainerView firstFragment,
                                                FragmentContainerView secondFragment,
                                                SmallGroupTagComponent tagComponent,
                                                Toolbar toolbar) {
        // Must run before any field is assigned, since the superclass stores the component, the
        // root and the local field count that the rest of the binding relies on.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.speakerText = speakerText;
        this.dateText = dateText;
        this.toolbarBinding = toolbarBinding;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.tagsLayout = tagsLayout;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.tagComponent = tagComponent;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete binding decides how the view model reaches the layout expressions.
     * It accepts null.
     */
    public abstract void setViewModel(@Nullable DallatixSeriesDetailViewModel viewModel);

    @NonNull
    public static DallatixSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot. The returned root is therefore detached,
     * and because there is no parent to generate layout parameters, the root's XML layout
     * parameters are not applied. bindingComponent may be null.
     */
    @NonNull
    public static DallatixSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_detail_fragment, null, false, bindingComponent);
    }
}
