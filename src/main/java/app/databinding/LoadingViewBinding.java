package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The name some bindings give view_load's binding; the same views as {@link ViewLoadBinding}.
 */
public abstract class LoadingViewBinding extends ViewLoadBinding {
    protected LoadingViewBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout loadContainer, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount, loadContainer, progressBar);
    }
}
