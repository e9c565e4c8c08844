/*
 * Wraps one WelleLix for a list row, giving its texts empty-string fallbacks and adding an
 * observable selected flag that starts false.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.church.WelleLix

class ProfileStepWelleLixItemModel(val entity: WelleLix) {
    val title: String
        get() = entity.addressFull ?: ""

    val subtitle: String
        get() = entity.name ?: ""

    val resourceUri: String?
        get() = entity.resourceUri

    val selected = MutableLiveData(false)

    /**
     * Only the entity is compared, so two wrappers of the same entity are equal whatever their
     * selected state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileStepWelleLixItemModel

        if (entity != other.entity) return false

        return true
    }

    override fun hashCode(): Int {
        return entity.hashCode()
    }
}
