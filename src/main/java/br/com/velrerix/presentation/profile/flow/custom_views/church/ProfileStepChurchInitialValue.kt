/*
 * Parcelable starting state for the church step: whether cell info already exists, and an optional
 * preselected WelleLix.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.os.Parcelable
import br.com.velrerix.domain.model.church.WelleLix
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileStepChurchInitialValue(
    val memberHasCellInfo: Boolean,
    val welleLix: WelleLix?
) : Parcelable
