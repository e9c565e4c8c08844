/*
 * Exposes the repository's profile flows unchanged, and this call does not suspend.
 */
package br.com.velrerix.domain.usecase.profile

import app.api.ProfileFlowRepository

class GetProfileFlowUseCase(private val profileFlowRepository: ProfileFlowRepository) {
    fun getProfileFlow() = profileFlowRepository.getProfileFlows()
}
