package br.com.velrerix.presentation.kids

import app.registration.guardian.GuardianChange
import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea
import testutil.awaitUntil

/** Job 3: adding a guardian to a kid through the guardian form's view model. */
@RunWith(RobolectricTestRunner::class)
class KidsGuardiansTest {
    @get:Rule
    val backend = kidsBackend()

    @Test
    fun addsAGuardianWithAValidCpf() {
        val kids = backend.area(KidsArea::class.java)
        val id = kids.addChild("Ana Souza", "2018-03-01", "Maria Souza", "mother")
        val kid: Kid = runBlocking { backend.get<GetKidByIdUseCase>().getKidById(id).first() }
        assertEquals("Maria Souza", kid.relatives?.single()?.fullName)

        val viewModel = backend.get<KidsGuardiansFormViewModel>()
        val events = viewModel.eventFlow.collected()
        viewModel.selectGuardian(null, kid)
        viewModel.onEvent(GuardianChange.GuardianNameChanged("João Souza"))
        viewModel.onEvent(GuardianChange.KinshipChanged(Kinship.FATHER))
        viewModel.onEvent(GuardianChange.EmailChanged("joao@example.com"))
        viewModel.onEvent(GuardianChange.PhoneChanged("11987654321"))

        // An invalid CPF keeps the form from being sent.
        viewModel.onEvent(GuardianChange.CPFChanged("123.456.789-00"))
        assertFalse(viewModel.isFormValid())
        assertNotNull(viewModel.guardianState.value.cpfError)

        viewModel.onEvent(GuardianChange.CPFChanged("529.982.247-25"))
        assertTrue(viewModel.isFormValid())
        viewModel.onEvent(GuardianChange.NoChange)
        awaitUntil { events.any { it is ProcessState.Processed } }

        val names = kids.child(id)!!.getAsJsonArray("relatives").map { it.asJsonObject.get("full_name").asString }
        assertEquals(listOf("Maria Souza", "João Souza"), names)
    }
}
