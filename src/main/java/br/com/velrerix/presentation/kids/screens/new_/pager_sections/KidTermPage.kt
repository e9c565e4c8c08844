/*
 * Renders the kids consent-term page. It builds eight titled sections, each with an icon and
 * styled text runs. They appear in a 16 dp padded lazy column, after a header and before reject
 * and accept buttons wired to KidsNewViewModel. Each section body is a list of inner lists of
 * CustomText runs. Most sections use localized strings only. The holders and goal sections also
 * pull the child's name from the view model's form, and user and subgroup data from the
 * PreferencesWrapper singleton. Every text getter is @Composable because stringResource can only
 * be read during composition.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.multi_text.CustomText
import br.com.velrerix.presentation.base.compose.widgets.multi_text.MultiTextWidget
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel

import analytics.PreferencesWrapper
import ixdanix.IxdaNix

@Composable
fun KidTermPage(viewModel: KidsNewViewModel) {
    // The list is rebuilt on every recomposition, and its order is the on-screen order of the
    // sections. Each KidTermSection carries a title, an icon resource and the text runs read at
    // the itemsIndexed call.
    val sections = listOf(
        KidTermSection(
            stringResource(id = R.string.kids_term_holders),
            R.drawable.ic_kids_term_group,
            getHoldersText(viewModel)
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_goal),
            R.drawable.ic_kids_term_lamp,
            getGoalText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_personal_data),
            R.drawable.ic_filled_person,
            getPersonalDataText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_quality_and_veracity),
            R.drawable.ic_kids_term_check,
            getQualityAndVeracityText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_data_right),
            R.drawable.ic_kids_term_bank,
            getDataRightText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_data_sharing),
            R.drawable.ic_kids_term_star,
            getDataSharingText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_security_measures),
            R.drawable.ic_kids_download,
            getSecurityMeasuresText()
        ),
        KidTermSection(
            stringResource(id = R.string.kids_term_conditions_acceptance),
            R.drawable.ic_warning,
            getConditionsAcceptanceText()
        )
    )

    LazyColumn(
        Modifier
            .padding(Dp(16F))
    ) {
        // The header is a single item with three strings: the term title, the kids menu title and
        // the term description.
        item {
            KidsPageTitle(
                stringResource(id = R.string.kids_term_title),
                stringResource(id = R.string.kids_menu_title),
                stringResource(id = R.string.kids_term_description)
            )
        }
        // The index is ignored, and each section is drawn by MultiTextWidget from its icon, title
        // and text runs.
        itemsIndexed(sections) { _, section ->
            MultiTextWidget(
                iconResource = section.iconResource,
                title = section.title,
                texts = section.texts
            )
        }
        // The footer is one item, so the spacers, divider and both buttons scroll together below
        // the last section.
        item {
            Spacer(modifier = Modifier.height(Dp(16F)))

            // The divider uses the theme's onSurface colour at 20% alpha, which keeps it faint
            // against the surface.
            Divider(
                Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface.copy(0.2F)
            )

            Spacer(modifier = Modifier.height(Dp(16F)))

            // Rejecting only calls toggleVisibleFlag on the view model; unlike the accept button,
            // it sends no event through onEvent.
            CustomLargeButton(
                text = stringResource(id = R.string.kids_term_reject_term_button),
                onClick = { viewModel.toggleVisibleFlag() },
                outlined = true,
                color = MaterialTheme.colors.primary
            )

            Spacer(modifier = Modifier.height(Dp(16F)))

            // Accepting sends IxdaNix.NoChange to the view model's onEvent handler.
            CustomLargeButton(
                text = stringResource(id = R.string.kids_term_accept_term_button),
                onClick = { viewModel.onEvent(IxdaNix.NoChange) }
            )
        }
    }
}

@Composable
fun getHoldersText(viewModel: KidsNewViewModel): List<List<CustomText>> {
    val responsibleName = PreferencesWrapper.getInstance().user?.fullName.toString()

    // This returns one inner list of four runs. The first is the holders intro, then the child's
    // name from kidForm in bold primary colour. Then come the responsible connector text and the
    // responsible user's name in bold via PrimaryColor(). Each color is passed as a lambda rather
    // than a resolved value.
    return listOf(
        listOf(
            CustomText(stringResource(id = R.string.kids_term_holders_main)),
            CustomText(
                text = viewModel.kidForm.value.name,
                isBold = true,
                color = { MaterialTheme.colors.primary }
            ),
            CustomText(stringResource(id = R.string.kids_term_holders_responsible)),
            CustomText(
                text = responsibleName,
                isBold = true,
                color = { PrimaryColor() }
            )
        )
    )
}

@Composable
fun getGoalText(): List<List<CustomText>> {
    // This returns one inner list in which the current subgroup's name, in bold, sits between the
    // two goal description strings.
    return listOf(
        listOf(
            CustomText(stringResource(id = R.string.kids_term_goal_first_description)),
            CustomText(
                text = PreferencesWrapper.getInstance().subGroup.name,
                isBold = true
            ),
            CustomText(
                text = stringResource(id = R.string.kids_term_goal_second_description)
            )
        )
    )
}

@Composable
fun getPersonalDataText(): List<List<CustomText>> {
    // This returns five inner lists with one run each, one entry per item of personal data listed
    // by the term.
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_personal_data_resposible_name))),
        listOf(CustomText(stringResource(id = R.string.kids_term_personal_data_responsible_email))),
        listOf(CustomText(stringResource(id = R.string.kids_term_personal_data_birthday))),
        listOf(CustomText(stringResource(id = R.string.kids_term_personal_data_health))),
        listOf(CustomText(stringResource(id = R.string.kids_term_personal_data_religious_conviction)))
    )
}

@Composable
fun getQualityAndVeracityText(): List<List<CustomText>> {
    // This section and the three that follow each return a single inner list holding one run with
    // their description string.
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_quality_and_veracity_description)))
    )
}

@Composable
fun getDataRightText(): List<List<CustomText>> {
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_data_right_description)))
    )
}

@Composable
fun getDataSharingText(): List<List<CustomText>> {
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_data_sharing_description)))
    )
}

@Composable
fun getSecurityMeasuresText(): List<List<CustomText>> {
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_security_measures_description)))
    )
}

@Composable
fun getConditionsAcceptanceText(): List<List<CustomText>> {
    return listOf(
        listOf(CustomText(stringResource(id = R.string.kids_term_conditions_acceptance_description)))
    )
}
