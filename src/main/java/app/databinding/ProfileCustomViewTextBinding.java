/*
 * Exposes a text input: an edit text inside a TextInputLayout, three included-layout bindings and
 * a ProfileStepTextViewModel variable. The inflate pair builds profile_custom_view_text for a
 * given parent. setViewModel is abstract, so applying the view model to the views is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileCustomViewTextBinding extends ViewDataBinding {
    public final TextInputEditText editText;
    /**
     * As the constructor assigns them, errorBinding holds a
     * ProfileCustomViewLayoutDescriptionBinding, hintBinding a
     * ProfileCustomViewLayoutTitleBinding, and counterBinding a ProfileCustomViewWarningBinding.
     */
    public final ProfileCustomViewLayoutDescriptionBinding errorBinding;
    public final TextInputLayout inputLayout;
    public final ProfileCustomViewLayoutTitleBinding hintBinding;
    public final ProfileCustomViewWarningBinding counterBinding;
    public ProfileStepTextViewModel viewModel;

    public ProfileCustomViewTextBinding(Object obj, View view, int i10, TextInputEditText textInputEditText, ProfileCustomViewLayoutDescriptionBinding stringValueBinding2, TextInputLayout textInputLayout, ProfileCustomViewLayoutTitleBinding textValueBinding, ProfileCustomViewWarningBinding linearLayoutExtBinding) {
        super(obj, view, i10);
        this.editText = textInputEditText;
        this.errorBinding = stringValueBinding2;
        this.inputLayout = textInputLayout;
        this.hintBinding = textValueBinding;
        this.counterBinding = linearLayoutExtBinding;
    }

    /**
     * The overload receives the default binding component.
     */
    public static ProfileCustomViewTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileCustomViewTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        // Passing the parent and z10 through lets the caller choose between attaching the root now
        // and only taking the parent's layout params.
        return (ProfileCustomViewTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_custom_view_text, viewGroup, z10, obj);
    }

    public abstract void setViewModel(ProfileStepTextViewModel profileStepTextViewModel);
}
