/*
 * Registers a kid in two ways. One goes through the home menu's form: an empty first page is
 * refused, the fields are filled, the consent term is accepted, and the stub backend must then
 * hold exactly one child with the typed name and birthday. The other drives KidsNewViewModel by
 * events. The fields are set, the server is closed, and the final event must produce an Error
 * event and a non-empty registration error.
 */
package br.com.velrerix.presentation.kids

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import analytics.PreferencesWrapper
import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.models.SubGroup
import com.google.gson.Gson
import ixdanix.IxdaNix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.KidsArea
import testutil.awaitUntil
import testutil.signInMember

/** Job 2: registering a kid through the form the home menu opens, sent to the backend with the user as guardian. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KidsNewTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun registersAKidOnceTheFormIsValid() {
        backend.signInMember("Maria Souza")
        // The church the app has chosen at its start (the consent term names it).
        PreferencesWrapper.getInstance().setSubGroup(Gson().fromJson("""{"name": "Igreja Vida"}""", SubGroup::class.java))
        openKids()
        compose.chooseFromMenu("Nova criança")

        // An empty form stays on its first page: the name (and the other mandatory fields) are refused.
        compose.clickText("Próximo")
        compose.awaitText("Campo obrigatório")

        compose.typeInto("Nome completo da criança", "Ana Souza")
        // The date is typed as bare digits, 01032018, into the dd/mm/aaaa field, and the backend
        // receives 2018-03-01, as asserted below.
        compose.typeInto("dd/mm/aaaa", "01032018")
        compose.pick("Selecione o sexo", "Feminino")
        compose.pick("Qual o seu parentesco com a criança?", "Mãe")
        compose.clickText("Próximo")
        compose.clickText("Salvar")
        // The consent term, then the backend.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Aceitar"))
        compose.clickText("Aceitar")
        compose.awaitText("Criança cadastrada!")

        // single() requires the form to have created exactly one child.
        val child = backend.area(KidsArea::class.java).children().single()
        assertEquals("Ana Souza", child.get("full_name").asString)
        assertEquals("2018-03-01", child.get("birthday").asString)
        compose.clickText("Finalizar")
        compose.awaitText("Ana Souza")
    }

    @Test
    fun aFailedRegistrationIsReportedWithItsMessage() {
        backend.signInMember("Maria Souza")
        val viewModel = backend.get<KidsNewViewModel>()
        // Collection starts before any event is sent, so the Error event cannot be missed.
        val events = viewModel.kidEvents.collected()
        viewModel.onEvent(IxdaNix.NameChanged("Ana Souza"))
        viewModel.onEvent(IxdaNix.BirthdateChanged("01032018"))
        viewModel.onEvent(IxdaNix.GenderChanged(Gender.FEMALE))
        viewModel.onEvent(IxdaNix.KinshipChanged(Kinship.MOTHER))
        // Closing the server after the fields are set leaves only the send itself to fail.
        backend.server.close()

        // This last event must trigger the send: the test then expects an Error event and a
        // non-empty registration error.
        viewModel.onEvent(IxdaNix.NoChange)
        awaitUntil { events.any { it is ProcessState.Error } }
        assertTrue(viewModel.stepState.value.kidsRegistrationError.isNotEmpty())
    }
}
