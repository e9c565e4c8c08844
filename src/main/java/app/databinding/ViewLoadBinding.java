/*
 * Abstract binding base that stores a frame container and its progress bar, both supplied by a
 * subclass constructor, and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_load, the loading spinner that screens include while their content loads.
 */
public abstract class ViewLoadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadContainer;

    @NonNull
    public final ProgressBar progressBar;

    protected ViewLoadBinding(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout loadContainer, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        // Both views are stored as passed, with no null check.
        this.loadContainer = loadContainer;
        this.progressBar = progressBar;
    }
}
