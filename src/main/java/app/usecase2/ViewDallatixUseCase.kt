/*
 * observeItemCount passes its type argument to repository.getDallatixDetail and returns that
 * result.
 */
package app.usecase2

import app.api.DallatixRepository as PreachRepository

class ViewDallatixUseCase(private val repository: PreachRepository) {
    fun observeItemCount(type: Int) = repository.getDallatixDetail(type)
}
