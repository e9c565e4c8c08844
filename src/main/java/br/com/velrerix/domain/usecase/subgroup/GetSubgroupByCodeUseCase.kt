/*
 * Looks up a subgroup by code. On success it saves the subgroup's app id as the bundleId
 * preference and then posts SubgroupChangedEvent, so subscribers already see the new id. Errors
 * are returned unchanged and have no side effects.
 */
package br.com.velrerix.domain.usecase.subgroup

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import org.greenrobot.eventbus.EventBus
import app.group.Subgroup
import models.SubgroupChangedEvent
import app.api.SubgroupRepository

class GetSubgroupByCodeUseCase(private val repository: SubgroupRepository) {
    suspend operator fun invoke(code: String): Result<Subgroup> {
        val subgroup = repository.retrieveSubgroupsByCode(code)
        when (subgroup) {
            is Result.Success -> {
                PreferencesWrapper.instance.bundleId = subgroup.data.getAppId()
                EventBus.getDefault().post(SubgroupChangedEvent())
            }
            else -> {}
        }
        return subgroup
    }
}
