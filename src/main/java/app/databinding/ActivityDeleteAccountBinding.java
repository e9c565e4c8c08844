/*
 * Holds typed references to the views of the delete-account screen and the DeleteAccountViewModel
 * its layout expressions read. The constructor stores each view once in a final field, and a
 * concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    /**
     * Null until assigned; there is no getter, so callers keep their own reference.
     */
    public DeleteAccountViewModel viewModel;

    public final MaterialButton deleteButton;
    public final RecyclerView reasonsList;
    public final TextView description;
    /**
     * actionItem, loadingView and toolbar are bindings of nested layouts rather than views, so
     * their inner views are reached through their own fields.
     */
    public final ViewErrorBindingBinding actionItem;
    public final ViewLoadBinding loadingView;
    public final ToolbarBinding toolbar;

    public ActivityDeleteAccountBinding(Object bindingComponent, View root,
        int localFieldCount, MaterialButton deleteButton, RecyclerView reasonsList,
        TextView description, ViewErrorBindingBinding actionItem, ViewLoadBinding loadingView,
        ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.reasonsList = reasonsList;
        this.description = description;
        this.actionItem = actionItem;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    /**
     * Sets the view model.
     */
    public abstract void setViewModel(DeleteAccountViewModel viewModel);
}
