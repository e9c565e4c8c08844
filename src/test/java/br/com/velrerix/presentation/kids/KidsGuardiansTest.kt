/*
 * Walks the guardian form reached from a kid's page: open the kid, press the button beside the
 * guardians title, then fill the form. The kid is created with the signed-in member passed to the
 * stub. After each save, the relatives are read back from the stub backend to see what was stored.
 * An invalid CPF must save nothing, and a valid one must append the new guardian after the
 * existing one. A second test types a phone number with a space and checks how it is shown.
 */
package br.com.velrerix.presentation.kids

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.KidsArea
import testutil.signInMember

/** Job 3: the kid's main guardian adds a guardian from the kid's page (guardians card, then the guardian form). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KidsGuardiansTest {
    private val backend = kidsBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun addsAGuardianWithAValidCpf() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother", backend.signInMember("Maria Souza"))
        // Reads the relatives straight from the stub backend, so the assertions see what was saved
        // rather than what the screen shows.
        fun names() = kids.child(id)!!.getAsJsonArray("relatives").map { it.asJsonObject.get("full_name").asString }
        openKids()
        compose.clickText("Ana Souza")
        compose.clickBeside("Responsáveis")
        compose.clickText("Adicionar responsável")

        compose.typeInto("Nome completo", "João Souza")
        compose.pick("Qual o seu parentesco com a criança?", "Pai")
        compose.typeInto("E-mail", "joao@example.com")
        compose.typeInto("Celular", "11987654321")
        // An invalid CPF keeps the form from being sent.
        compose.typeInto("CPF", "12345678900")
        compose.clickText("Salvar")
        // waitForIdle lets any pending send complete, so the unchanged list proves nothing was
        // saved.
        compose.waitForIdle()
        assertEquals(listOf("Maria Souza"), names())

        // onLast picks the field itself when the label text appears more than once, as typeInto
        // does.
        compose.onAllNodesWithText("CPF").onLast().performTextReplacement("52998224725")
        compose.clickText("Salvar")
        compose.waitUntil(15_000) { names().size == 2 }
        assertEquals(listOf("Maria Souza", "João Souza"), names())
        // Back on the kids home.
        compose.awaitText("Kids")
    }

    @Test
    fun aPhoneTypedWithASpaceIsShownFormatted() {
        val kids = backend.area(KidsArea::class.java)
        kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother", backend.signInMember("Maria Souza"))
        openKids()
        compose.clickText("Ana Souza")
        compose.clickBeside("Responsáveis")
        compose.clickText("Adicionar responsável")

        compose.typeInto("Celular", "11 34567890")
        // The space is dropped and the digits regrouped with a hyphen: 11 34567890 is shown as 11
        // 3456-7890.
        compose.awaitText("11 3456-7890")
    }
}
