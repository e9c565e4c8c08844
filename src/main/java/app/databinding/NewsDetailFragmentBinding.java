/*
 * Binding base class for news_detail_fragment. It exposes an image, a progress bar, content and
 * footer layouts, a scroll view, share and tag components, a web view and an included toolbar
 * binding. It declares no variables. Its inflate overloads create the view tree detached from any
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class NewsDetailFragmentBinding extends ViewDataBinding {

    public final ScaleImageView scaleImage;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final ShareBottomView shareView;

    public final SmallGroupTagComponent tagComponent;

    public final LinearLayout footerLayout;

    public final AdvancedWebView webView;

    /**
     * A nested binding for an included layout, so that layout's views are reached through this
     * field.
     */
    public final ToolbarBinding bottomInclude;

    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Returns an unattached root, since the parent is null and attachToParent is false.
        return (NewsDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_fragment, null, false, component);
    }

    public NewsDetailFragmentBinding(Object dataBindingComponent, View root, int localFieldCount, ScaleImageView scaleImage, ProgressBar progressBar,
                                        LinearLayout contentLayout, NestedScrollView scrollView, ShareBottomView shareView, SmallGroupTagComponent tagComponent,
                                        LinearLayout footerLayout, AdvancedWebView webView, ToolbarBinding bottomInclude) {
        // localFieldCount sizes the base class's listeners for observable fields; the remaining
        // arguments are stored as given.
        super(dataBindingComponent, root, localFieldCount);
        this.scaleImage = scaleImage;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.shareView = shareView;
        this.tagComponent = tagComponent;
        this.footerLayout = footerLayout;
        this.webView = webView;
        this.bottomInclude = bottomInclude;
    }
}
