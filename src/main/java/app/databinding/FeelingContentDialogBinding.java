/*
 * Binds a dialog's content: an icon, a title, a message and a button row with a confirm button,
 * shaped by the FeelingTypePresentation given to the abstract setFeelingType. Both inflate
 * overloads build it without a parent, so the caller places the returned root, for example as a
 * dialog's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation;

public abstract class FeelingContentDialogBinding extends ViewDataBinding {

    /**
     * Null until assigned; there is no getter.
     */
    public FeelingTypePresentation feelingType;

    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView message;
    public final LinearLayoutCompat buttons;
    public final Button confirmButton;

    public FeelingContentDialogBinding(Object bindingComponent, View root,
        int localFieldCount, AppCompatImageView icon, AppCompatTextView title,
        AppCompatTextView message, LinearLayoutCompat buttons, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.confirmButton = confirmButton;
    }

    /**
     * Sets the feeling type.
     */
    public abstract void setFeelingType(FeelingTypePresentation feelingType);

    public static FeelingContentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeelingContentDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast depends on this layout resource being registered with this binding class; any
        // other binding type fails here with a ClassCastException.
        return (FeelingContentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feeling_content_dialog, null, false, bindingComponent);
    }
}
