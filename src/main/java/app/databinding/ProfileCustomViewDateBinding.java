/*
 * Declares the binding type for a date-entry layout: a date text input inside its input layout,
 * plus three included bindings, a viewModel field and an abstract setter for it. A subclass
 * supplies setViewModel. Callers get an instance through the inflate overloads, which inflate
 * profile_custom_view_date and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileCustomViewDateBinding extends ViewDataBinding {

    public ProfileStepDateViewModel viewModel;

    @NonNull
    public final ProfileCustomViewLayoutDescriptionBinding toolbarInclude;

    @NonNull
    public final ProfileCustomViewWarningBinding emptyInclude;


    @NonNull
    public final TextInputEditText dateInput;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final ProfileCustomViewLayoutTitleBinding errorInclude;

    /**
     * Stores each argument in the field of the same name. The order differs from the field
     * declarations; for example, emptyInclude comes last.
     */
    public ProfileCustomViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ProfileCustomViewLayoutDescriptionBinding toolbarInclude, @NonNull TextInputEditText dateInput, @NonNull TextInputLayout dateLayout,   @NonNull ProfileCustomViewLayoutTitleBinding errorInclude,   @NonNull ProfileCustomViewWarningBinding emptyInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.errorInclude = errorInclude;
        this.emptyInclude = emptyInclude;

    }

    /**
     * Each concrete subclass decides how a new model is stored and applied; the model may be null.
     */
    public abstract void setViewModel(@Nullable ProfileStepDateViewModel viewModel);



    public static ProfileCustomViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates profile_custom_view_date with the given component. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    public static ProfileCustomViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_custom_view_date, root, attachToRoot, component);
    }


}
