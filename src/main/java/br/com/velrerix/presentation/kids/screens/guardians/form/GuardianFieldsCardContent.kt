/*
 * Builds the guardian form's input column as a composable object: name, kinship dropdown, CPF,
 * email and phone. Every shown value and error flag is read from the RegistrationFormGuardianState
 * given at construction. Every edit goes to a separate handler object that wraps the view model,
 * so typed text reaches the screen only through the view model's updated state on a later
 * composition. A field looks like an error exactly when its matching error property in the state
 * is non-null.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import br.com.velrerix.presentation.base.compose.widgets.custom_drop_down.DropDownSelector
import br.com.velrerix.presentation.base.compose.widgets.custom_edit_text.OutlinedEditText

import app.registration.guardian.GuardianFormUI
import app.registration.guardian.RegistrationFormGuardianState

import app.textformat.MaskVisualTransformation
import app.textformat.PhoneVisualTransformation

import phone.PhoneNumberFormat

/**
 * The context goes only to the kinship handler and guardianFormUI only to the country code picker
 * icon; neither is read directly here.
 */
internal class GuardianFieldsCardContent(
    private val guardianFormState: RegistrationFormGuardianState,
    private val viewModel: KidsGuardiansFormViewModel,
    private val context: Context,
    private val guardianFormUI: GuardianFormUI
) : @Composable () -> Unit {

    /**
     * The kinship dropdown takes its suggestions from a string array resource, and its shown value
     * is the string the current kinship's stringResource points to. The CPF mask has eleven #
     * slots, matching its count of 11, so eleven digits show as three groups of three and a final
     * two after the dash. The phone field calls getUpperCaseCountryCode twice, once for its length
     * limit and once for its display format, so both follow the same country code.
     */
    @Composable
    override fun invoke() {
        // The 16dp padding surrounds the whole column, and each field after the name adds only an
        // 8dp top gap.
        val paddingModifier = Modifier.padding(16.dp)

        // Campos do formulário
        Column(
            modifier = paddingModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Nome
            OutlinedEditText(
                label = stringResource(br.com.velrerix.comuvidaplena.R.string.guardian_form_name_label),
                value = guardianFormState.name,
                onValueChange = GuardianNameChangeHandler(viewModel),
                isError = guardianFormState.nameError != null
            )

            // Menu de parentesco
            DropDownSelector(
                modifier = Modifier.padding(top = 8.dp),
                label = stringResource(br.com.velrerix.comuvidaplena.R.string.kid_form_relation_label),
                suggestions = stringArrayResource(br.com.velrerix.comuvidaplena.R.array.guardian_form_relation_options).toList(),
                value = stringResource(guardianFormState.kinship.stringResource),
                onValueChange = KinshipChangeHandler(viewModel, context),
                isError = guardianFormState.kinshipError != null
            )

            // CPF
            OutlinedEditText(
                modifier = Modifier.padding(top = 8.dp),
                label = stringResource(br.com.velrerix.comuvidaplena.R.string.guardian_form_cpf_label),
                count = 11,
                value = guardianFormState.cpf,
                onValueChange = CpfChangeHandler(viewModel),
                keyboardType = KeyboardType.Number,
                visualTransformation = MaskVisualTransformation("###.###.###-##"),
                isError = guardianFormState.cpfError != null
            )

            // Email
            OutlinedEditText(
                modifier = Modifier.padding(top = 8.dp),
                label = stringResource(br.com.velrerix.comuvidaplena.R.string.guardian_form_email_label),
                value = guardianFormState.email,
                onValueChange = EmailChangeHandler(viewModel),
                isError = guardianFormState.emailError != null
            )

            // Telefone
            OutlinedEditText(
                modifier = Modifier.padding(top = 8.dp),
                label = stringResource(br.com.velrerix.comuvidaplena.R.string.guardian_form_phone_label),
                count = PhoneNumberFormat.maxLength(viewModel.getUpperCaseCountryCode()),
                value = guardianFormState.phone,
                onValueChange = PhoneChangeHandler(viewModel),
                keyboardType = KeyboardType.Phone,
                visualTransformation = PhoneVisualTransformation(viewModel.getUpperCaseCountryCode()),
                isError = guardianFormState.phoneError != null,
                trailingIcon = { CountryCodePickerIcon(viewModel, guardianFormUI)() }
            )
        }
    }

}
