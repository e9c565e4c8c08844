/*
 * Holds four views from the layout R.layout.delete_account_dialog_fragment_success (an action
 * button, a title, a message and an icon) and inflates that layout. The one-argument inflate
 * passes DataBindingUtil's default component to the two-argument one. That overload inflates with
 * no parent and no attach, then casts the result to this type. The constructor hands the
 * component, root and local field count to ViewDataBinding and keeps the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class DeleteAccountDialogFragmentSuccessBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public DeleteAccountDialogFragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView messageText, androidx.appcompat.widget.AppCompatImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    public static DeleteAccountDialogFragmentSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteAccountDialogFragmentSuccessBinding inflate(LayoutInflater inflater, Object component) {
        // Because the parent is null and attach is false, the returned root is in no view
        // hierarchy yet, so the caller must place it.
        return (DeleteAccountDialogFragmentSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delete_account_dialog_fragment_success, null, false, component);
    }
}
