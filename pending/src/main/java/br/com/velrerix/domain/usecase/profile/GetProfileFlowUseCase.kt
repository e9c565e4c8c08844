package br.com.velrerix.domain.usecase.profile

import br.com.velrerix.data.repository.ProfileFlowRepository

class GetProfileFlowUseCase(private val profileFlowRepository: ProfileFlowRepository) {
    /**
     * Returns the repository's profile flow directly.
     */
    fun getProfileFlow() = profileFlowRepository.getProfileFlow()
}
