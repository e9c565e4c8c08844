/*
 * Exposes the views of a testimony dialog: a consent checkbox, an avatar, name and role texts, a
 * text input layout, a send button with a progress bar, an error text and a content container. It
 * also holds a slot for a FeelingTestimonyState. setViewModel is abstract and takes that state
 * object, and inflate loads the dialog layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyState;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FeelingTestimonyDialogBinding extends ViewDataBinding {

    @NonNull public final CheckBox agreeCheckBox;

    @NonNull public final AppCompatImageView avatarImage;

    @NonNull public final Button feelingTestimonyDialogSendButton;

    @NonNull public final ProgressBar feelingTestimonyDialogLoadingIcon;

    @Nullable public final AppCompatTextView nameText;

    @NonNull public final AppCompatTextView roleText;

    @Nullable public final AppCompatTextView errorText;

    @NonNull public final TextInputLayout inputLayout;

    @NonNull public final LinearLayoutCompat contentLayout;

    /**
     * Typed as FeelingTestimonyState despite its name. It starts null and nothing here assigns it.
     */
    @Nullable
    public FeelingTestimonyState viewModel;

    /**
     * The parameters progressBar and submitButton are stored in fields with different names,
     * feelingTestimonyDialogLoadingIcon and feelingTestimonyDialogSendButton. Search for the field
     * names, not the parameter names, when tracing where they are used.
     */
    public FeelingTestimonyDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                            CheckBox agreeCheckBox,
                                            AppCompatImageView avatarImage,
                                            AppCompatTextView nameText,
                                            AppCompatTextView roleText,
                                            TextInputLayout inputLayout,
                                            ProgressBar progressBar,
                                            Button submitButton,
                                            AppCompatTextView errorText,
                                            LinearLayoutCompat contentLayout) {
        // The superclass must be constructed before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.inputLayout = inputLayout;
        this.feelingTestimonyDialogLoadingIcon = progressBar;
        this.feelingTestimonyDialogSendButton = submitButton;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
    }

    abstract public void setViewModel(@Nullable FeelingTestimonyState viewModel);

    @NonNull
    public static FeelingTestimonyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeelingTestimonyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the dialog's own window
        // later decides the root's size.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeling_testimony_dialog, null, false, bindingComponent);
    }
}
