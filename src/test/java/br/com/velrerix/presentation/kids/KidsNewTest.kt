package br.com.velrerix.presentation.kids

import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import ixdanix.IxdaNix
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
import testutil.signInMember

/** Job 2: registering a kid through the form's view model, sent to the backend with the user as guardian. */
@RunWith(RobolectricTestRunner::class)
class KidsNewTest {
    @get:Rule
    val backend = kidsBackend()

    @Test
    fun registersAKidOnceTheFormIsValid() {
        backend.signInMember("Maria Souza")
        val viewModel = backend.get<KidsNewViewModel>()
        val events = viewModel.kidEvents.collected()

        // An empty form: the name (and the other mandatory fields) are refused.
        assertFalse(viewModel.validateKidForm())
        assertNotNull(viewModel.kidForm.value.nameError)

        viewModel.onEvent(IxdaNix.NameChanged("Ana Souza"))
        viewModel.onEvent(IxdaNix.BirthdateChanged("01032018"))
        viewModel.onEvent(IxdaNix.GenderChanged(Gender.FEMALE))
        viewModel.onEvent(IxdaNix.KinshipChanged(Kinship.MOTHER))
        assertTrue(viewModel.validateKidForm())
        assertTrue(viewModel.validateDetails())

        viewModel.onEvent(IxdaNix.NoChange)
        awaitUntil { events.any { it is ProcessState.Processed } }

        val child = backend.area(KidsArea::class.java).children().single()
        assertEquals("Ana Souza", child.get("full_name").asString)
        assertEquals("2018-03-01", child.get("birthday").asString)
    }

    @Test
    fun aFailedRegistrationIsReportedWithItsMessage() {
        backend.signInMember("Maria Souza")
        val viewModel = backend.get<KidsNewViewModel>()
        val events = viewModel.kidEvents.collected()
        viewModel.onEvent(IxdaNix.NameChanged("Ana Souza"))
        viewModel.onEvent(IxdaNix.BirthdateChanged("01032018"))
        viewModel.onEvent(IxdaNix.GenderChanged(Gender.FEMALE))
        viewModel.onEvent(IxdaNix.KinshipChanged(Kinship.MOTHER))
        backend.server.close()

        viewModel.onEvent(IxdaNix.NoChange)
        awaitUntil { events.any { it is ProcessState.Error } }
        assertTrue(viewModel.stepState.value.kidsRegistrationError.isNotEmpty())
    }
}
