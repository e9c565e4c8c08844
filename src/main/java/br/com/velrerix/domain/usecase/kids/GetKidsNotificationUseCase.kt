package br.com.velrerix.domain.usecase.kids

import entity.defaultKidNotifications
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import app.paging.PagedList
import app.paging.Meta
import app.api.KidsRepository

class GetKidsNotificationUseCase(val repository: KidsRepository) {
    // Emits a fixed page after a short delay; the repository is not queried.
    fun getNotifications(
        page: Int,
        pageSize: Int,
    ) = flow {
        // The page and pageSize arguments are ignored; the one-second pause only delays the
        // emission of the fixed page.
        delay(1000)
        emit(PagedList(Meta(0, "", 0, 0), defaultKidNotifications()))
    }
}
