/*
 * Gives typed access to a page-state item with an action button, a progress bar and a message
 * text, inflated against an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public abstract class PageStateItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    /**
     * Stores the three views in declaration order; which of them is shown for a given state is
     * left to the code that uses the binding.
     */
    public PageStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton,
            ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to the given parent immediately; with false,
        // it only takes the parent's layout parameters.
        return ViewDataBinding.<PageStateItemBinding>inflateInternal(inflater, R.layout.page_state_item, root, attachToRoot, component);
    }

}
