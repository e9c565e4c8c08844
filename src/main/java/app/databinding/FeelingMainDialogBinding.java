/*
 * Binds the feeling_main_dialog layout. It holds the dialog icon, title, message text, a
 * RecyclerView of feelings, a ProgressBar and a Button, all received through the constructor. The
 * inflate overloads always inflate without a parent; the shorter one supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class FeelingMainDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final RecyclerView feelingList;
    @NonNull
    public final ProgressBar feelingMainDialogLoadingIcon;
    @NonNull
    public final Button feelingMainDialogSendButton;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Two parameters are renamed when stored: progressBar becomes feelingMainDialogLoadingIcon and
     * confirmButton becomes feelingMainDialogSendButton. Callers must pass them in this position
     * order, because the ProgressBar and Button types alone would not catch a swap with the other
     * views.
     */
    public FeelingMainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
        , RecyclerView feelingList
        , ProgressBar progressBar
        , Button confirmButton
        , AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.feelingList = feelingList;
        this.feelingMainDialogLoadingIcon = progressBar;
        this.feelingMainDialogSendButton = confirmButton;
        this.messageText = messageText;
    }
    @NonNull
    public static FeelingMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static FeelingMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // then hands to the dialog itself.
        return (FeelingMainDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feeling_main_dialog, null, false, component);
    }
}
