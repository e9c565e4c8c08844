/*
 * Gives typed access to the views of an account-deletion dialog: a confirm button and a content
 * layout that are always present, plus an optional cancel button, checkbox, icon, close image,
 * title and message. Instances come from inflate, which loads the layout detached from any parent.
 * The class holds no variables and no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DeleteAccountDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @Nullable public final MaterialButton cancelButton;

    @Nullable public final MaterialCheckBox confirmCheckBox;

    @Nullable public final AppCompatImageView iconImage;

    @Nullable public final AppCompatImageView closeImage;

    @NonNull public final LinearLayoutCompat contentLayout;

    @Nullable public final AppCompatTextView titleText;

    @Nullable public final AppCompatTextView messageText;

    /**
     * Two MaterialButton and two AppCompatImageView parameters sit in separate positions. Swapping
     * confirmButton with cancelButton, or iconImage with closeImage, would compile but silently
     * bind the wrong views.
     */
    public DeleteAccountDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                         MaterialButton confirmButton,
                                         LinearLayoutCompat contentLayout,
                                         MaterialCheckBox confirmCheckBox,
                                         AppCompatImageView iconImage,
                                         MaterialButton cancelButton,
                                         AppCompatTextView titleText,
                                         AppCompatTextView messageText,
                                         AppCompatImageView closeImage) {
        // The superclass is set up before the fields, so the root and component are recorded
        // before any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.confirmCheckBox = confirmCheckBox;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeImage = closeImage;
    }

    @NonNull
    public static DeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot set to false keep the inflated root detached until a
        // dialog or container adds it.
        return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.delete_account_dialog_fragment, null, false, bindingComponent);
    }
}
