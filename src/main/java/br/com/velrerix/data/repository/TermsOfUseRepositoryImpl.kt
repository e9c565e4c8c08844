/*
 * Fetches terms of use from a data source and tracks in preferences whether any are still waiting
 * for acceptance; those preferences are the state shared between fetching and accepting.
 * getTermsOfUseFlow uses a pending flag, a last-request timestamp and forceRequest to decide
 * whether to call the data source, and emits an empty list otherwise. acceptAllTermsOfUse clears
 * the pending flag on success. Both flows do their work on the injected dispatcher.
 */
package br.com.velrerix.data.repository

import analytics.PreferencesWrapper
import android.text.format.DateUtils
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSource
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.api.TermsOfUseRepository

class TermsOfUseRepositoryImpl(
    private val dataSource: TermsOfUseDataSource,
    private val dispatcher: CoroutineDispatcher,
) : TermsOfUseRepository {
    override fun getTermsOfUseFlow(forceRequest: Boolean): Flow<List<TermsOfUse>> {
        val prefWrapper = PreferencesWrapper.getInstance()
        // The flag is read when the flow is built, not when it is collected, so a flow built
        // before an acceptance still sees the old value.
        val isThereAPendingRequest =
            prefWrapper.getBoolean("IS_THERE_A_PENDING_TERM", false)
        return flow {
            unsafeApiCall {
                if (prefWrapper.user == null) {
                    emit(emptyList())
                } else if (!shouldRefresh() && !isThereAPendingRequest && !forceRequest) {
                    emit(emptyList())
                } else {
                    val data = dataSource.getTermsOfUse()
                        .map { termOfUse ->
                            TermsOfUse(
                                id = termOfUse.id,
                                title = termOfUse.title.run { if (isNullOrEmpty()) " " else this },
                                text = termOfUse.termsOfUse.run { if (isNullOrEmpty()) " " else this },
                            )
                        }
                    // A non-empty result marks terms as pending, so later calls fetch again inside
                    // the one-day window until an acceptance clears the flag.
                    if (data.isNotEmpty()) {
                        prefWrapper.setBoolean("IS_THERE_A_PENDING_TERM", true)
                    }

                    emit(data)
                }
            }
        }
            .flowOn(dispatcher)
            .catch { e ->
                emit(emptyList())
            }
    }

    override fun acceptAllTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse> {
        return flow {
            unsafeApiCall {
                val body = AcceptTermsOfUseBody(listOfId)
                val response = dataSource.acceptAllTermsOfUse(body)
                // The response is emitted whether or not it succeeded, and this flow has no catch,
                // so errors reach the collector.
                if (response.success) {
                    val prefs = PreferencesWrapper.getInstance()
                    prefs.setBoolean("IS_THERE_A_PENDING_TERM", false)
                }
                emit(response)
            }
        }
            .flowOn(dispatcher)
    }

    // Stores the first request time; afterwards refreshes once more than a day has passed since it.
    private fun shouldRefresh(): Boolean {
        val prefs = PreferencesWrapper.getInstance()
        val calendar = Calendar.getInstance()
        val nowInMillis = calendar.timeInMillis
        val millis = prefs.getLong("LAST_REQUEST")
        var shouldRefresh = true

        if (millis == 0L) {
            prefs.setLong("LAST_REQUEST", nowInMillis)
        } else {
            // The comparison is strict: exactly DAY_IN_MILLIS after the stored time gives false.
            // Nothing here rewrites the stored time once it is set.
            shouldRefresh = nowInMillis - millis > DateUtils.DAY_IN_MILLIS
        }
        return shouldRefresh
    }

    // Declared after the overrides: Kotlin 2.2 takes a companion declared before them for hiding the Java members.
    companion object
}
