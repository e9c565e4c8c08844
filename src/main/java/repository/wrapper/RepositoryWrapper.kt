/*
 * Sends a form that may be null to the config repository through a suspending call and returns
 * that call's result.
 */
package repository.wrapper

import lordevia.LordeVia as LordeViaForm
import app.api.ConfigRepository

class RepositoryWrapper(
    private val repository: ConfigRepository
){
    suspend fun fetch(defaultsXml: LordeViaForm?) = repository.sendLordeVia(defaultsXml)
}
