package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract data-binding base for the add-member form; subclasses bind the view model set through
 * setViewModel.
 */
public abstract class ReportCellAddMemberBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;

    public final CircleImageView avatar;

    public final MaterialButton saveButton;

    public final ToolbarBinding includedBinding;

    public final LinearLayoutCompat formContainer;

    public final CountryCodePicker countryCodePicker;

    public final TextInputEditText emailInput;

    public final TextInputEditText nameInput;

    public final TextInputEditText nameInputSecond;

    public final TextInputEditText phoneInput;

    public final TextInputLayout emailLayout;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout phoneLayout;

    public final LinearLayout layoutPrimary;

    public final LinearLayout phoneContainer;

    /**
     * Holds the last view model passed to setViewModel; stays null until one is set.
     */
    public ReportCellMeetingRegisterAddMemberViewModel mViewModel;

    /**
     * Takes the views in a different order from the field declarations, so callers must pass
     * arguments by position in this order, not field order.
     */
    public ReportCellAddMemberBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCheckBox checkBox,
            LinearLayout layoutPrimary,
            TextInputEditText nameInput,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            LinearLayout phoneContainer,
            TextInputLayout phoneLayout,
            TextInputLayout emailLayout,
            CircleImageView avatar,
            LinearLayoutCompat formContainer,
            TextInputEditText nameInputSecond,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            CountryCodePicker countryCodePicker,
            MaterialButton saveButton,
            ToolbarBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.layoutPrimary = layoutPrimary;
        this.nameInput = nameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneContainer = phoneContainer;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.avatar = avatar;
        this.formContainer = formContainer;
        this.nameInputSecond = nameInputSecond;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.countryCodePicker = countryCodePicker;
        this.saveButton = saveButton;
        this.includedBinding = includedBinding;
    }

    /**
     * Subclasses store the model and schedule a rebind; the form reads its state only after that
     * rebind runs.
     */
    public abstract void setViewModel(ReportCellMeetingRegisterAddMemberViewModel viewModel);
}
