package repository.wrapper

import app.lordevia.LordeViaForm
import app.api.ConfigRepository

class RepositoryWrapper(
    private val repository: ConfigRepository
){
    /**
     * Passes the possibly null form straight to the config repository.
     */
    suspend fun fetch(defaultsXml: LordeViaForm?) = repository.fetch(defaultsXml)
}
