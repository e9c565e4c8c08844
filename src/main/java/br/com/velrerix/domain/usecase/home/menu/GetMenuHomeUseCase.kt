/*
 * Wraps one home-menu lookup in a cold flow that emits a possibly null menu once per collection,
 * with the repository call on Dispatchers.IO.
 */
package br.com.velrerix.domain.usecase.home.menu

import br.com.velrerix.domain.model.home.menu.Menu
import app.api.MenuRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetMenuHomeUseCase(
    private val menuRepository: MenuRepository
) : HomeMenuUseCase {
    override suspend fun invoke(): Flow<Menu?> {
        return flow {
            emit(menuRepository.getHomeMenu())
        }.flowOn(Dispatchers.IO)
    }
}
