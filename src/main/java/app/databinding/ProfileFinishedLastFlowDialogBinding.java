/*
 * Typed references for the profile_finished_last_flow_dialog layout: a title, message and footer
 * text, a button, and a progress bar in its own container. It also holds a FinishedFlowHandler
 * that a subclass binds through setViewModel. The static inflate methods create it through
 * inflateInternal without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import finished.FinishedFlowHandler;

public abstract class ProfileFinishedLastFlowDialogBinding extends ViewDataBinding {

    /**
     * Public and not final; the constructor leaves it null.
     */
    public FinishedFlowHandler viewModel;

    public final LinearLayout container;

    public final MaterialButton button;

    public final FrameLayout progressContainer;

    public final TextView title;

    public final TextView message;

    public final ProgressBar progressBar;

    public final TextView footerText;

    public ProfileFinishedLastFlowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialButton button, FrameLayout progressContainer, TextView title, TextView message, ProgressBar progressBar, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
        this.progressContainer = progressContainer;
        this.title = title;
        this.message = message;
        this.progressBar = progressBar;
        this.footerText = footerText;
    };

    public abstract void setViewModel(FinishedFlowHandler viewModel);

    /**
     * This overload passes the default binding component.
     */
    public static ProfileFinishedLastFlowDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFinishedLastFlowDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false: the root comes back detached, with no layout
        // parameters from a parent, and the caller must add it somewhere.
        return ((ProfileFinishedLastFlowDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_finished_last_flow_dialog, null, false, component));
    }
}
