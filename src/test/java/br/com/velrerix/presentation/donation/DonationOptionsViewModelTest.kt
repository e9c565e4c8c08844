package br.com.velrerix.presentation.donation

import app.api.DonationRepository
import app.api.SessionRepository
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x17
import br.com.velrerix.data.di.RepositoryModuleRepositoryModulesClosure1x6
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.presentation.di.DonationOptionsViewModelFactory
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.DonationsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The church's donation options through the app's definition: highlighted types apart from the
 * others, and the bank accounts offered when the church has some.
 */
@RunWith(RobolectricTestRunner::class)
class DonationOptionsViewModelTest {

    @get:Rule
    val backend = StubBackendRule(
        useCaseModules,
        module {
            single<DonationRepository>(definition = RepositoryModuleRepositoryModulesClosure1x6)
            single<SessionRepository>(definition = RepositoryModuleRepositoryModulesClosure1x17)
            factory<DonationOptionsViewModel>(definition = DonationOptionsViewModelFactory)
        },
    )

    private fun viewModel(): DonationOptionsViewModel = backend.get()

    @Test
    fun optionsSplitHighlightedTypesAndOfferTheBankAccounts() {
        val area = backend.area(DonationsArea::class.java)
        area.addType("Dízimo", true, true, 1)
        area.addType("Missões", false, false, 3)
        GlobalContext.get().setProperty("donation.bankAccount.count", "2")
        val vm = viewModel()

        vm.retrieveDonationTypes()
        awaitUntil { vm.getScreenState().value == ScreenState.LOADED }

        val options = vm.getDonationTypes().value!!
        assertEquals(listOf("Dízimo"), options.donationHighLightTypeList.map { it.name })
        assertEquals(listOf("Missões"), options.donationTypeList.map { it.name })
        assertEquals(true, options.hasBankAccountList)
        assertEquals(listOf("bank_account_1", "bank_account_2"), vm.buildBankAccountDrawableNames())
    }

    @Test
    fun noTypesAndNoBankAccountsIsEmpty() {
        GlobalContext.get().setProperty("donation.bankAccount.count", "0")
        val vm = viewModel()

        vm.retrieveDonationTypes()
        awaitUntil { vm.getScreenState().value != ScreenState.LOADING }

        assertEquals(ScreenState.EMPTY, vm.getScreenState().value)
    }
}
