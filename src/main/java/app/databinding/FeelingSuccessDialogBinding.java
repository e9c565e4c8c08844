/*
 * Binds a success dialog made of an icon, a title, a message and a row of buttons, plus a
 * FeelingSuccessPresentation variable. setPresentation is abstract and accepts null, and
 * mPresentation holds the current value. Both inflate overloads create the view without a parent,
 * so the caller attaches it, for example as a dialog's content view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation;

@SuppressWarnings("unchecked")
public abstract class FeelingSuccessDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    // variables
    @Nullable
    public FeelingSuccessPresentation mPresentation;

    public FeelingSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.LinearLayoutCompat buttonsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
    }
    // setters
    public abstract void setPresentation(@Nullable FeelingSuccessPresentation Presentation);

    /**
     * No parent is taken, so this overload only forwards the default component.
     */
    @NonNull
    public static FeelingSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeelingSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false mean the view is not attached and the root's layout params are not
        // applied at inflation.
        return (FeelingSuccessDialogBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.feeling_success_dialog, null, false, component);
    }
}
