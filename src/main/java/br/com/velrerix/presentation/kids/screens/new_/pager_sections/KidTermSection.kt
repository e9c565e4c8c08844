/*
 * Holds one titled section with a drawable icon and its text grouped as a list of lists.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import br.com.velrerix.presentation.base.compose.widgets.multi_text.CustomText
import androidx.annotation.DrawableRes

data class KidTermSection(
    val title: String,
    @DrawableRes val iconResource: Int,
    val texts: List<List<CustomText>>
)
