/*
 * Holds the views and included bindings of the download home layout, plus the list and home view
 * model variables, and inflates that layout. The static inflate methods pass the layout resource
 * to inflateInternal and cast the result to this type. The abstract setters are implemented by a
 * subclass that stores each model in the fields below and requests a rebind. The getters return
 * those fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

/**
 * Base binding for download_home_fragment: the category buttons, the folder and list containers,
 * the categories error/loading sections, the empty and error views and the toolbar, with the home
 * and list view models as variables.
 */
public abstract class DownloadHomeFragmentBinding extends ViewDataBinding {
    /**
     * In the subclass, the list container's visibility follows hasItems and the home container's
     * follows hasFolders.
     */
    public final FragmentContainerView listFragmentContainer;
    public final FragmentContainerView homeFragmentContainer;
    public final NestedScrollView nestedScrollView;
    /**
     * The subclass shows this only when the selected category's status is SUCCESS and progress is
     * true.
     */
    public final CategoryButtonViewDownloads categoryButton;
    /** Categories error section. */
    public final DownloadCategoriesErrorBinding firstSection;
    /** Categories loading section. */
    public final DownloadCategoriesLoadingBinding secondSection;
    /** Empty view. */
    public final DownloadViewEmptyBinding thirdSection;
    /** Error view with its retry button. */
    public final DownloadViewErrorBinding fourthSection;
    /** Toolbar. */
    public final ToolbarWithInsetStartBinding fifthSection;

    /**
     * These stay null until a setter runs, and the getters return null until then.
     */
    public DownloadListViewModel mListViewModel;
    public DownloadHomeViewModel mHomeViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, which is 11 there.
     */
    public DownloadHomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView listFragmentContainer, FragmentContainerView homeFragmentContainer,
            NestedScrollView nestedScrollView, CategoryButtonViewDownloads categoryButton,
            DownloadCategoriesErrorBinding firstSection, DownloadCategoriesLoadingBinding secondSection, DownloadViewEmptyBinding thirdSection,
            DownloadViewErrorBinding fourthSection, ToolbarWithInsetStartBinding fifthSection) {
        super(bindingComponent, root, localFieldCount);
        this.listFragmentContainer = listFragmentContainer;
        this.homeFragmentContainer = homeFragmentContainer;
        this.nestedScrollView = nestedScrollView;
        this.categoryButton = categoryButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
    }

    /**
     * Implementations mark a model-changed dirty bit so the next pass re-reads the model's
     * LiveData values.
     */
    public abstract void setListViewModel(DownloadListViewModel listViewModel);

    public abstract void setHomeViewModel(DownloadHomeViewModel homeViewModel);

    public DownloadListViewModel getListViewModel() {
        return mListViewModel;
    }

    public DownloadHomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public static DownloadHomeFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadHomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attach is false, so the caller must add the returned root view to
        // a container itself.
        return (DownloadHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_home_fragment, null, false, component);
    }
}
