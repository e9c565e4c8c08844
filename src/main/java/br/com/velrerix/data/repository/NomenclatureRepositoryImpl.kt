/*
 * Keeps nomenclatures in a local DAO and answers every lookup from there, fetching from the remote
 * source at most once per 12 hours. refreshCache first checks the update time held by the local
 * data source. Only when that time has expired does it fetch and map the responses through
 * safeApiCall. It then converts the result to table rows, inserts them, and records the current
 * time. The update time is the only state shared between isCacheExpired and refreshCache.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureDataSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSource
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import app.nomenclature2.Nomenclature
import data.db.NomenclatureDao
import nomenclature.NomenclatureEntity as NomenclatureTable
import app.mapper.ListMapper
import app.mapper.Mapper
import app.api.NomenclatureRepository
import java.util.Calendar
import java.util.Date

internal class NomenclatureRepositoryImpl(
    private val nomenclatureRemoteDataSource: NomenclatureRemoteDataSource,
    private val nomenclatureLocalDataSource: NomenclatureDataSource,
    private val nomenclatureDao: NomenclatureDao,
    private val nomenclatureResponseToEntityPagedListMapper: ListMapper<NomenclatureResponse, Nomenclature>,
    private val nomenclatureTableToEntityMapper: Mapper<NomenclatureTable, Nomenclature>,
    private val nomenclatureEntityToTableMapper: ListMapper<Nomenclature, NomenclatureTable>
) : NomenclatureRepository {

    override suspend fun getNomenclatureBy(type: NomenclatureType): Nomenclature? {
        // The DAO key is the enum constant's name in lowercase; for example, a constant named FOO
        // queries the field "foo".
        val field = type.name.lowercase()
        return nomenclatureDao.getByField(field)?.let { nomenclatureTableToEntityMapper.map(it) }
    }

    override suspend fun refreshCache() {
        if (isCacheExpired().not()) return

        val result = getNomenclaturesFromRemote()

        if (result is Result.Success) {
            saveNomenclatures(result.data)
            // The time is stored only after a successful fetch and save, so a failed call leaves
            // the cache expired and the next refresh tries again.
            nomenclatureLocalDataSource.nomenclaturesUpdateTime = Date().time
        }
    }

    suspend fun getNomenclaturesFromRemote(): Result<List<Nomenclature>> = safeApiCall {
        val nomenclaturesResponse = nomenclatureRemoteDataSource.getNomenclatures()
        val entities = nomenclatureResponseToEntityPagedListMapper.map(nomenclaturesResponse.objects)
        Result.Success(entities)
    }

    fun isCacheExpired(): Boolean {
        val lastUpdate = nomenclatureLocalDataSource.nomenclaturesUpdateTime

        // 0 means the cache was never filled
        if (lastUpdate == 0L) return true

        // The cache is kept for 12 hours
        val expiredTime = Calendar.getInstance().run {
            timeInMillis = lastUpdate
            add(Calendar.HOUR_OF_DAY, 12)
            // after() stays true while lastUpdate plus 12 hours is still ahead, and negating it
            // gives "expired". For example, with a last update at 08:00 the cache is valid at
            // 19:59 and expired from exactly 20:00, because after() returns false when the times
            // are equal.
            after(Calendar.getInstance())
        }.not()

        return expiredTime
    }

    suspend fun saveNomenclatures(nomenclatureList: List<Nomenclature>) {
        // Domain objects are mapped to table rows and passed to insertAll as an array.
        nomenclatureList
            .let(nomenclatureEntityToTableMapper::map)
            .toTypedArray()
            .let { nomenclatureDao.insertAll(it) }
    }
}
