package br.com.velrerix.domain.usecase.kids

import app.api.KidsRepository

class GetKidsNotificationUseCase(val repository: KidsRepository) {
    // One page of the kids notifications, as the backend holds them.
    fun getNotifications(
        limit: Int,
        offset: Int,
    ) = repository.getKidsNotificationList(limit, offset)
}
