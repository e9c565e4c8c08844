/*
 * Holds the two views of a reason row and the current state object. A concrete subclass supplies
 * setItem, which stores the state in mItem and schedules a rebind. The static inflate builds the
 * binding from the layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.account.delete.DeleteAccountState;

/**
 * Binding of one delete-account reason without a text field ({@code delete_account_rv_item}): a radio
 * button that follows the reason's selection and its label.
 */
public abstract class DeleteAccountRvItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView label;

    /**
     * Stays null until setItem runs; getItem returns it as is, so callers must handle null.
     */
    @Nullable
    protected DeleteAccountState mItem;

    protected DeleteAccountRvItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatRadioButton radioButton, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.label = label;
    }

    public abstract void setItem(@Nullable DeleteAccountState item);

    @Nullable
    public DeleteAccountState getItem() {
        return mItem;
    }

    @NonNull
    public static DeleteAccountRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back detached, and root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.delete_account_rv_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
