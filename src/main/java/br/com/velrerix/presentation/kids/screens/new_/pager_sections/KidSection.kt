/*
 * Builds the scrollable first pager page of the new-kid form, laying out identity fields, kinship,
 * photo and an optional check-in card. All values come from the view model's kidForm snapshot, and
 * edits go back through view-model calls or handler objects built from the view model. The sheet
 * state and coroutine scope are not used here; they are passed on to the photo card.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_drop_down.DropDownSelector
import br.com.velrerix.presentation.base.compose.widgets.custom_edit_text.OutlinedEditText
import br.com.velrerix.presentation.base.compose.widgets.form_surface_card.FormCard
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix
import kotlinx.coroutines.CoroutineScope
import app.textformat.MaskVisualTransformation

/**
 * The kid's identification and registration form page. It reads form state from the view model and
 * sends every edit back as a IxdaNix event, so the view model stays the single owner of the
 * form values.
 */
@Composable
fun KidSection(modalBottomSheetState: ModalBottomSheetState, coroutineScope: CoroutineScope, viewModel: KidsNewViewModel) {
    // Read once at the top, so every field in this composition shows the same form snapshot.
    val kidForm = viewModel.kidForm.value
    // Captured during composition and passed to the gender handler and the kinship card, which
    // take it as a parameter.
    val context = LocalContext.current
    // The column scrolls as a whole. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The section title sits outside any FormCard, above the cards.
        Text(
            stringResource(R.string.kids_new_kid_section_header),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        // Groups name, nickname, birthdate and gender in one padded card.
        FormCard {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // Validation runs on a keystroke only when hasNameError is already true, so a
                // field with no error is not checked while the user types. The error shown comes
                // from hasNameError, not from a null check on nameError.
                OutlinedEditText(
                    title = stringResource(R.string.kid_section_name_label_title),
                    label = stringResource(R.string.kid_section_name_label),
                    count = 120,
                    value = kidForm.name,
                    onValueChange = {
                        viewModel.onEvent(IxdaNix.NameChanged(it))
                        if (viewModel.hasNameError())
                            viewModel.validateNameField()

                    },
                    isMandatory = kidForm.isNameMandatory,
                    isError = viewModel.hasNameError(),
                    errorMessageResource = kidForm.nameError
                )
                // Follows the same rule as the name field: validateNicknameField is called only
                // while hasNicknameError is true. The limit here is 60 characters, against 120 for
                // the name.
                OutlinedEditText(
                    title = stringResource(R.string.kid_section_nickname_label_title),
                    label = stringResource(R.string.kid_section_nickname_label),
                    count = 60,
                    value = kidForm.nickname,
                    onValueChange = {
                        viewModel.onEvent(IxdaNix.NicknameChanged(it))
                        if (viewModel.hasNicknameError())
                            viewModel.validateNicknameField()
                    },
                    isMandatory = kidForm.isNicknameMandatory,
                    isError = viewModel.hasNicknameError(),
                    errorMessageResource = kidForm.nicknameError
                )
                // Birthdate and gender share one row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // weight(1f) on both children of the row gives each half the width. count = 8
                    // matches the eight # slots in the mask pattern, so only the digits are
                    // counted, not the slashes. The error flag is derived directly from
                    // birthdateError != null.
                    OutlinedEditText(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.kid_section_birthday_label_title),
                        label = stringResource(R.string.kid_section_birthday_label),
                        count = 8,
                        value = kidForm.birthdate,
                        onValueChange = BirthdateChangeHandler(viewModel),
                        isMandatory = kidForm.isBirthdateMandatory,
                        visualTransformation = MaskVisualTransformation("##/##/####"),
                        keyboardType = KeyboardType.Number,
                        isError = kidForm.birthdateError != null,
                        errorMessageResource = kidForm.birthdateError
                    )
                    // The suggestions are the gender_options string array. The shown value is the
                    // string resource held by kidForm.gender, so the selector shows localized
                    // text, not the stored gender value.
                    DropDownSelector(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.kid_section_gender_label_title),
                        label = stringResource(R.string.kid_section_gender_label),
                        suggestions = stringArrayResource(R.array.gender_options).toList(),
                        value = stringResource(kidForm.gender.stringResource),
                        onValueChange = GenderChangeHandler(viewModel, context),
                        isMandatory = kidForm.isGenderMandatory,
                        isError = kidForm.genderError != null,
                        errorMessageResource = kidForm.genderError
                    )
                }

            }
        }

        // KinshipCardContent(...) returns something that is then invoked with (), so the
        // composable content is produced inside the Surface's content lambda.
        FormCard {
            Surface(
                modifier = Modifier
                    .padding(16.dp),
                content = { KinshipCardContent(kidForm, viewModel, context)() }
            )

        }


        // Built the same way as the kinship card, with a call whose result is invoked. The photo
        // card also receives the sheet state and scope.
        FormCard {
            Surface(
                modifier = Modifier
                    .padding(16.dp),
                content = { PhotoCardContent(modalBottomSheetState, coroutineScope, kidForm, viewModel, 0)() }
            )
        }

        // The authorization card appears only when the step state's
        // checkInCheckoutAuthorizedChildren flag is true. Otherwise neither the toggle nor the
        // warning is composed.
        if (viewModel.stepState.value.checkInCheckoutAuthorizedChildren) {
            FormCard {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The toggle reads canGoAlone from detailsState, not from kidForm, so this
                    // value lives in a separate state holder.
                    RestrictionToggleRow(
                        icon = painterResource(R.drawable.ic_checkin),
                        title = stringResource(R.string.kids_check_in_out_authorization_label),
                        value = viewModel.detailsState.value.canGoAlone,
                        onValueChange = CanGoAloneChangeHandler(viewModel)
                    )
                    // Error-styled notice shown below the authorization toggle
                    Surface(
                        modifier = Modifier.border(2.dp, colorResource(R.color.error), MaterialTheme.shapes.small),
                        shape = MaterialTheme.shapes.small,
                        color = colorResource(R.color.error_background)
                    ) {
                        // Padding is applied to the text, which keeps the warning off the 2.dp
                        // error border.
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = stringResource(R.string.kids_check_in_out_authorization_warning)
                        )
                    }
                }
            }
        }

    }
}
