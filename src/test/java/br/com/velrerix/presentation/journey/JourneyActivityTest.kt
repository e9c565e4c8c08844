/*
 * Runs the journey activity's Compose UI against the stub backend, wired through a Koin module
 * that holds the trail mapper chain, the repository, the session store and both journey view
 * models. The backend rule has order 0 and the compose rule order 1, so the module and the stub
 * are in place before the activity launches. The test first sees the empty-list error. It then
 * seeds a trail with one stage and retries, expecting the trail to be listed and, once opened, its
 * stage to show.
 */
package br.com.velrerix.presentation.journey

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.JourneyRepository
import app.feed.SessionStore
import app.mapper.NullableListMapper
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.JourneyRepositoryDefinition
import br.com.velrerix.presentation.di.JourneyTrailViewModelDefinition
import br.com.velrerix.presentation.di.JourneyDetailViewModelDefinition
import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyStageResponsibleMapper
import journey.mapper.JourneyStepMapper
import journey.mapper.JourneyTrailMapper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.JourneysArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class JourneyActivityTest {
    @get:Rule(order = 0)
    val backend = StubBackendRule(module {
        single { JourneyTrailMapper(NullableListMapper(JourneyStageMapper(NullableListMapper(JourneyStepMapper()), JourneyStageResponsibleMapper()))) }
        single<JourneyRepository>(definition = JourneyRepositoryDefinition)
        single { SessionStore(get()) }
        factory(definition = JourneyTrailViewModelDefinition)
        factory(definition = JourneyDetailViewModelDefinition)
    })

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<JourneyActivity>()

    /**
     * This counts matching nodes instead of asserting on them, so it can serve as a waitUntil
     * condition that stays false rather than throwing while the text is absent.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anEmptyTrailListOffersARetryAndATrailOpensWithItsStages() {
        val app = compose.activity
        compose.waitUntil(5_000) { shows(app.getString(R.string.journey_empty_error)) }

        val area = backend.area(JourneysArea::class.java)
        // The trail is added only after the first load has shown the empty error, so only the
        // retry click below can bring it onto the screen.
        val trail = area.addTrail("Novos membros")
        area.addStage(trail, "Batismo", "Pastor João", arrayOf("Aula de batismo"), booleanArrayOf(true))
        compose.onNodeWithText(app.getString(R.string.label_try_again)).performClick()
        compose.waitUntil(5_000) { shows("Novos membros") }

        compose.onNodeWithText("Novos membros").performClick()
        compose.waitUntil(5_000) { shows("Batismo") }
    }
}
