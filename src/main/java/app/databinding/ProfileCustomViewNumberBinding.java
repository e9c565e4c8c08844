/*
 * Gives typed access to a phone-number entry view: a CountryCodePicker beside a TextInputEditText
 * in a TextInputLayout, a container, and two included layouts held as nested bindings. The inflate
 * pair takes a parent and an attach flag, and bindViewModel connects a PhoneNumberViewModel whose
 * last value sits in mViewModel. The concrete subclass finds the views and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.number.PhoneNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewNumberBinding extends ViewDataBinding {

    @NonNull
    public final CountryCodePicker customViewNumberCountryPicker;

    @NonNull
    public final LinearLayout customViewNumberContainer;

    @NonNull
    public final TextInputLayout customViewNumberInputLayout;

    @NonNull
    public final TextInputEditText customViewNumberInputEt;

    /**
     * customViewNumberErrorLayout and customViewNumberHintLayout are bindings of included layouts,
     * typed as ProfileCustomViewLayoutTitleBinding and ProfileCustomViewWarningBinding; their
     * controls are reached through their own fields.
     */
    @NonNull
    public final ProfileCustomViewLayoutTitleBinding customViewNumberErrorLayout;

    @NonNull
    public final ProfileCustomViewWarningBinding customViewNumberHintLayout;

    @Bindable
    public PhoneNumberViewModel mViewModel;

    public ProfileCustomViewNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountryCodePicker customViewNumberCountryPicker, LinearLayout customViewNumberContainer,
            TextInputLayout customViewNumberInputLayout, TextInputEditText customViewNumberInputEt,
            ProfileCustomViewLayoutTitleBinding customViewNumberErrorLayout, ProfileCustomViewWarningBinding customViewNumberHintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customViewNumberCountryPicker = customViewNumberCountryPicker;
        this.customViewNumberContainer = customViewNumberContainer;
        this.customViewNumberInputLayout = customViewNumberInputLayout;
        this.customViewNumberInputEt = customViewNumberInputEt;
        this.customViewNumberErrorLayout = customViewNumberErrorLayout;
        this.customViewNumberHintLayout = customViewNumberHintLayout;
    }

    @NonNull
    public static ProfileCustomViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCustomViewNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through; a null parent inflates the root without
        // layout parameters from any container.
        return ViewDataBinding.<ProfileCustomViewNumberBinding>inflateInternal(inflater, R.layout.profile_custom_view_number, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete subclass; null is permitted.
     */
    public abstract void bindViewModel(@Nullable PhoneNumberViewModel viewModel);
}
