/*
 * Renders a scrollable restrictions form: a header, four toggle rows, a mandatory description box
 * for three of those toggles while each is on, and an optional observations box. Every value shown
 * is read from the state held by KidsNewViewModel, and every edit goes back through
 * viewModel.onEvent as an IxdaNix event, so the screen itself keeps only its scroll position. Each
 * description box also re-runs its view model validation on change once that field already has an
 * error.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_text_area.TextArea
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel

import ixdanix.IxdaNix
import ixdanix.RegistrationFormRestrictionsState

/**
 * One on/off row with a tinted icon and title on the left and a Switch on the right. It holds no
 * state: the switch shows value and only reports taps, so the caller must feed the new value back
 * for the switch to move.
 */
@Composable
fun RestrictionToggleRow(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    // SpaceBetween with fillMaxWidth pushes the icon and title group to the start and the switch
    // to the far end.
    Row(
        modifier =
            modifier
                .background(
                    MaterialTheme.colors.surface,
                    MaterialTheme.shapes.small,
                ).fillMaxWidth()
                .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, leaving the title as the
            // text accessibility services read.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
            )
            // Padding of 4dp on every side of an empty Spacer makes it 8dp by 8dp, so there is an
            // 8dp gap between icon and title.
            Spacer(modifier = Modifier.padding(4.dp))
            Text(
                text = title,
            )
        }
        Switch(
            checked = value,
            onCheckedChange = { onValueChange(it) },
        )
    }
    // This Spacer sits outside the Row, so the caller's container places it; in the Column here it
    // adds 8dp under each row.
    Spacer(modifier = Modifier.padding(4.dp))
}

@Composable
fun RestrictionsSection(
    viewModel: KidsNewViewModel,
) {
    // The cast requires detailsState to hold a RegistrationFormRestrictionsState while this
    // section is shown; any other state type throws ClassCastException.
    val state = viewModel.detailsState.value as RegistrationFormRestrictionsState
    // Remembered across recompositions so the scroll position survives the state updates caused by
    // typing or toggling.
    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier =
            Modifier
                .verticalScroll(scrollState),
    ) {
        Text(
            text = stringResource(R.string.kids_new_restrictions_section_header),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )

        Column(
            modifier =
                Modifier.padding(bottom = 24.dp).fillMaxWidth(),
        ) {
            // Each toggle sends its own IxdaNix event; the displayed value is read back from
            // the restrictions state, not kept here.
            RestrictionToggleRow(
                icon = painterResource(R.drawable.ic_kids_restriction_photo),
                title = stringResource(R.string.restrictions_photo_label),
                value = state.restrictionPhoto,
                onValueChange = {
                    viewModel.onEvent(IxdaNix.HasPhotoPermissionChanged(it))
                },
            )

            RestrictionToggleRow(
                icon = painterResource(R.drawable.ic_kids_restriction_food),
                title = stringResource(R.string.restrictions_food_label),
                value = state.restrictionFood,
                onValueChange = {
                    viewModel.onEvent(IxdaNix.HasFoodRestrictionChanged(it))
                },
            )

            RestrictionToggleRow(
                icon = painterResource(R.drawable.ic_kids_restriction_allergies),
                title = stringResource(R.string.restrictions_allergy_label),
                value = state.restrictionAllergy,
                onValueChange = {
                    viewModel.onEvent(IxdaNix.HasAllergyChanged(it))
                },
            )

            RestrictionToggleRow(
                icon = painterResource(R.drawable.ic_kids_special_needs),
                title = stringResource(R.string.restrictions_special_label),
                value = state.restrictionSpecial,
                onValueChange = {
                    viewModel.onEvent(IxdaNix.HasSpecialNeedsChanged(it))
                },
            )

            // The food box exists only while restrictionFood is true; switching it off hides the
            // box, but this code does not clear restrictionFoodDescription.
            if (state.restrictionFood) {
                // Shows the error style whenever restrictionFoodDescriptionError is non-null, and
                // limits input to 120 characters over at most 4 lines.
                TextArea(
                    title = stringResource(R.string.restrictions_food_title),
                    placeholder = stringResource(R.string.restrictions_food_placeholder),
                    value = state.restrictionFoodDescription,
                    maxLines = 4,
                    maxCharacters = 120,
                    onValueChanged = {
                        viewModel.onEvent(IxdaNix.FoodRestrictionsChanged(it))
                        if (viewModel.hasFoodRestrictionsError()) {
                            // Runs only when the field already has an error, so an existing error
                            // is rechecked on each keystroke while a clean field is not flagged
                            // mid-typing; the event is sent first so the check follows the text
                            // change.
                            viewModel.validateFoodRestrictionsField()
                        }
                    },
                    isMandatory = true,
                    isError = state.restrictionFoodDescriptionError != null,
                )
            }

            // Same pattern as the food box, keyed on restrictionAllergy with its own error field
            // and validator.
            if (state.restrictionAllergy) {
                TextArea(
                    title = stringResource(R.string.restrictions_allergy_title),
                    placeholder = stringResource(R.string.restrictions_allergy_placeholder),
                    value = state.restrictionAllergyDescription,
                    maxLines = 4,
                    maxCharacters = 120,
                    onValueChanged = {
                        viewModel.onEvent(IxdaNix.AllergyObservationsChanged(it))
                        if (viewModel.hasAllergiesError()) {
                            viewModel.validateAllergyField()
                        }
                    },
                    isMandatory = true,
                    isError = state.restrictionAllergyDescriptionError != null,
                )
            }

            // Same pattern for special needs; the photo toggle is the only one with no description
            // box.
            if (state.restrictionSpecial) {
                TextArea(
                    title = stringResource(R.string.restrictions_special_title),
                    placeholder = stringResource(R.string.restrictions_special_placeholder),
                    value = state.restrictionSpecialDescription,
                    maxLines = 4,
                    maxCharacters = 120,
                    onValueChanged = {
                        viewModel.onEvent(IxdaNix.SpecialNeedsChanged(it))
                        if (viewModel.hasSpecialNeedsError()) {
                            viewModel.validateSpecialNeedsField()
                        }
                    },
                    isMandatory = true,
                    isError = state.restrictionSpecialDescriptionError != null,
                )
            }

            // Padded 8dp horizontally to line up with the toggle rows' inner padding.
            Text(
                text = stringResource(R.string.restrictions_observations_title),
                modifier = Modifier.padding(horizontal = 8.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            )

            // Unlike the three description boxes, this one is always shown, is not mandatory,
            // passes no error flag and triggers no validation.
            TextArea(
                placeholder = stringResource(R.string.restrictions_observations_placeholder),
                value = state.restrictionObservations,
                maxLines = 4,
                maxCharacters = 120,
                onValueChanged = { viewModel.onEvent(IxdaNix.ObservationsChanged(it)) },
            )
        }
    }
}
