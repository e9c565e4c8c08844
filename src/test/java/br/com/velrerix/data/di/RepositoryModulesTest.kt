/*
 * Loads the repository, mapper, use-case, facade and validator modules into the stub backend's
 * rule, seeds the stub's areas, and reads results through the use case and repository that Koin
 * resolves. One test follows a recorded feeling through LoadFeelingUseCase into the text of
 * FeelingButton. The other checks that church search is limited by subgroup and by text.
 */
package br.com.velrerix.data.di

import app.api.GroupRepository
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.Group
import feeling.usecase.LoadFeelingUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ChurchesArea
import stubs.server.FeelingsArea
import testutil.StubBackendRule

/** The app's data and domain modules as KoinInitializer loads them, resolved against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class RepositoryModulesTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule)

    @Test
    fun latestFeelingComesThroughTheUseCase() = runBlocking {
        backend.area(FeelingsArea::class.java).recordFeeling("happy", LocalDateTime.now())

        val latest = backend.get<LoadFeelingUseCase>().load().first()

        assertEquals("happy", latest?.lastFeelingSent?.feelingType)
        // A feeling recorded at the current time leaves canAnswerNow false. The true fallback
        // makes a null result fail as well.
        assertFalse(latest?.canAnswerNow ?: true)

        // The feeling button of the home and profile screens shows it as answered.
        val context = ContextThemeWrapper(backend.app, R.style.AppTheme)
        val button = FeelingButton(context)
        button.setFeelingState(ProcessState.Processed(latest))
        assertEquals(
            context.getString(R.string.feeling_button_answered, context.getString(R.string.feeling_type_happy)),
            button.findViewById<TextView>(R.id.feeling_text)!!.text.toString(),
        )
    }

    @Test
    fun churchSearchPagesTheSubgroupsChurches() = runBlocking {
        val churches = backend.area(ChurchesArea::class.java)
        churches.addChurch(7, "app7", "Sede Centro", "Rua A, 1", "BRL")
        churches.addChurch(7, "app7", "Zona Norte", "Rua B, 2", "BRL")
        churches.addChurch(8, "app8", "Centro Sul", "Rua C, 3", "BRL")

        // "centro" matches names written with a capital letter in both subgroups, but only
        // subgroup 7 is searched. So only the first church is expected, and the case of the text
        // does not matter.
        val result = backend.get<GroupRepository>().retrieveTertiaryGroupsBy("centro", 7, 0L)

        // The generic cast is unchecked because of erasure; a Result.Error would fail here with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val page = (result as Result.Success<PagedList<Group>>).data
        assertEquals(listOf("Sede Centro"), page.items.map { it.name })
        assertTrue(page.items.single().isActive)
    }
}
