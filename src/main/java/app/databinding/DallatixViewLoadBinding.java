/*
 * Binding base class for a layout with a progress bar, an empty-state text, a content layout and
 * an included header binding, plus a public DallatixSeriesListModel slot. The constructor runs
 * ViewDataBinding setup and then stores the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;

public abstract class DallatixViewLoadBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView emptyText;

    public final LinearLayout contentLayout;

    /**
     * Never assigned in this class, so it stays null until a subclass or caller writes it.
     */
    public DallatixSeriesListModel mViewModel;

    public final DallatixListItemBinding headerInclude;

    public DallatixViewLoadBinding(Object obj, View view, int i, ProgressBar progressBar, TextView emptyText, LinearLayout contentLayout,
                                       DallatixListItemBinding headerInclude) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
    }
}
