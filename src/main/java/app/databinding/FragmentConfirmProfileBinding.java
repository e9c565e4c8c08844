/*
 * Gives typed access to the confirm-profile screen: confirm and edit buttons, a title, name, email
 * and phone labels, a photo and a footer. Fragment code gets an instance from the static inflate
 * pair, reads the fields to set listeners or content, and calls bindViewModel with a
 * ConfirmProfileViewModel. The concrete subclass supplies the views and implements that call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentConfirmProfileBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final TextView confirmProfileTitle;

    @NonNull
    public final TextView confirmProfileTvName;

    @NonNull
    public final TextView confirmProfileTvEmail;

    @NonNull
    public final TextView confirmProfileTvPhone;

    @NonNull
    public final ImageView confirmProfileIvPhoto;

    @NonNull
    public final TextView confirmProfileFooter;

    @Bindable
    public ConfirmProfileViewModel mViewModel;

    /**
     * Stores each view passed by the concrete subclass in the matching final field, in declaration
     * order.
     */
    public FragmentConfirmProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialButton btnConfirm, MaterialButton btnEdit, TextView confirmProfileTitle,
                                         TextView confirmProfileTvName, TextView confirmProfileTvEmail,
                                         TextView confirmProfileTvPhone, ImageView confirmProfileIvPhoto,
                                         TextView confirmProfileFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnEdit = btnEdit;
        this.confirmProfileTitle = confirmProfileTitle;
        this.confirmProfileTvName = confirmProfileTvName;
        this.confirmProfileTvEmail = confirmProfileTvEmail;
        this.confirmProfileTvPhone = confirmProfileTvPhone;
        this.confirmProfileIvPhoto = confirmProfileIvPhoto;
        this.confirmProfileFooter = confirmProfileFooter;
    }

    @NonNull
    public static FragmentConfirmProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which the other overload would otherwise need from
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_profile, null, false, component);
    }

    /**
     * Implemented by the concrete subclass; null is permitted.
     */
    public abstract void bindViewModel(@Nullable ConfirmProfileViewModel viewModel);
}
