/*
 * Declares the data binding for the layout delete_account_rv_item_with_input. It pairs a radio
 * button and a label with a Material text input and its layout. The constructor receives the four
 * views and keeps them as final fields, and mModel holds the DeleteAccountState assigned through
 * setModel. Both inflate overloads end in ViewDataBinding.inflateInternal; the three-argument form
 * supplies DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.delete.DeleteAccountState;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DeleteAccountRvItemWithInputBinding extends ViewDataBinding {

    /**
     * No code in this class writes this field; it is left for the subclass that implements
     * setModel.
     */
    public DeleteAccountState mModel;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final AppCompatRadioButton radioButton;
    public final TextView label;

    public DeleteAccountRvItemWithInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText input, TextInputLayout inputLayout, AppCompatRadioButton radioButton, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputLayout;
        this.radioButton = radioButton;
        this.label = label;
    }

    public static DeleteAccountRvItemWithInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteAccountRvItemWithInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for this layout is an instance of this
        // type; otherwise it throws ClassCastException.
        return (DeleteAccountRvItemWithInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delete_account_rv_item_with_input, root, attachToRoot, component);
    }

    /**
     * Abstract: how the supplied state reaches the views is decided by the implementing subclass,
     * not here.
     */
    public abstract void setModel(DeleteAccountState Model);
}
