/*
 * Holds the views of the screen for adding a member to a cell meeting report: a photo, inputs with
 * their layouts for name, birthday, cellphone and email, a country code picker in a phone
 * container, a checkbox, a confirm button and an included toolbar binding. The constructor takes
 * each view and stores it in a public final field, after passing the component, root and local
 * field count to ViewDataBinding. The view model field is declared here, but setting it is left to
 * the abstract setViewModel.
 */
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

public abstract class ReportCellMeetingRegisterAddMemberActivityBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;

    public final CircleImageView photoImage;

    public final MaterialButton confirmButton;

    public final ToolbarBinding toolbar;

    public final LinearLayoutCompat rootLayout;

    public final CountryCodePicker countryCodePicker;

    public final TextInputEditText emailInput;

    public final TextInputEditText birthdayInput;

    public final TextInputEditText cellphoneInput;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameInputLayout;

    public final TextInputLayout birthdayInputLayout;

    public final TextInputLayout cellphoneInputLayout;

    public final TextInputLayout emailInputLayout;

    public final LinearLayout layoutPrimary;

    public final LinearLayout phoneContainer;

    /**
     * No code in this class assigns this field; setViewModel is abstract.
     */
    public ReportCellMeetingRegisterAddMemberViewModel mViewModel;

    /**
     * The parameter order does not follow the order in which the fields are declared, so a caller
     * must pass the views in exactly this parameter order. Each argument is stored as it is given.
     */
    public ReportCellMeetingRegisterAddMemberActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCheckBox checkBox,
            LinearLayout layoutPrimary,
            TextInputEditText birthdayInput,
            TextInputLayout birthdayInputLayout,
            TextInputLayout cellphoneInputLayout,
            LinearLayout phoneContainer,
            TextInputLayout emailInputLayout,
            TextInputLayout nameInputLayout,
            CircleImageView photoImage,
            LinearLayoutCompat rootLayout,
            TextInputEditText cellphoneInput,
            TextInputEditText emailInput,
            TextInputEditText nameInput,
            CountryCodePicker countryCodePicker,
            MaterialButton confirmButton,
            ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.layoutPrimary = layoutPrimary;
        this.birthdayInput = birthdayInput;
        this.birthdayInputLayout = birthdayInputLayout;
        this.cellphoneInputLayout = cellphoneInputLayout;
        this.phoneContainer = phoneContainer;
        this.emailInputLayout = emailInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.photoImage = photoImage;
        this.rootLayout = rootLayout;
        this.cellphoneInput = cellphoneInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.countryCodePicker = countryCodePicker;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    /**
     * Implementations supply this setter; nothing in this class calls it.
     */
    public abstract void setViewModel(ReportCellMeetingRegisterAddMemberViewModel viewModel);
}
