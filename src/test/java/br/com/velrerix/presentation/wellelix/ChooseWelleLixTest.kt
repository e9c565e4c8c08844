/*
 * Seeds the stub backend with one subgroup and three churches, then drives ChooseWelleLixViewModel
 * through a search, a selection and a search that finds nothing. The rule starts the stub server
 * and Koin with the repository and use-case modules plus a factory for the view model, and the
 * test resolves the view model from that Koin. The view model's answers come from the stub on
 * other threads, so each check first waits with awaitUntil until pagedState or activeGroup reaches
 * the state it reads.
 */
package br.com.velrerix.presentation.wellelix

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.presentation.di.ChooseWelleLixViewModelDefinition
import br.com.velrerix.presentation.model.PagedListStateUI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.server.ChurchesArea
import stubs.server.SubgroupsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The church picker of the sign-up: the organisation's churches are searched and the chosen one handed back. */
@RunWith(RobolectricTestRunner::class)
class ChooseWelleLixTest {
    @get:Rule
    val backend = StubBackendRule(
        repositoryModules,
        useCaseModules,
        module { factory<ChooseWelleLixViewModel>(definition = ChooseWelleLixViewModelDefinition) },
    )

    @Test
    fun theOrganisationsChurchesAreSearchedAndTheChosenOneHandedBack() {
        val prefs = PreferencesWrapper.getInstance()
        backend.area(SubgroupsArea::class.java).addSubgroup(prefs.bundleId, "VIDA", "Vida Plena")
        // The subgroup kept in the preferences is the one read back through the API, so
        // prefs.subGroup.id is the id the stub gave it, and the churches below are filed under
        // that id.
        prefs.setSubGroup(ApiFactory.create(VelreRixApi::class.java).getSubgroup(prefs.bundleId).execute().body()!!.objects[0])
        val churches = backend.area(ChurchesArea::class.java)
        // What addChurch returns goes into the resource URI the selection is expected to carry.
        val sede = churches.addChurch(prefs.subGroup.id.toLong(), prefs.bundleId, "Sede Centro", "Rua A, 1", "BRL")
        churches.addChurch(prefs.subGroup.id.toLong(), prefs.bundleId, "Zona Norte", "Rua B, 2", "BRL")
        // This church is under the next subgroup id and another bundle, and its name also contains
        // "centro", so a result of only "Sede Centro" shows that churches outside the organisation
        // are left out.
        churches.addChurch(prefs.subGroup.id + 1L, "outro", "Centro Sul", "Rua C, 3", "BRL")
        val viewModel = backend.get<ChooseWelleLixViewModel>()

        viewModel.setQuery("centro")
        awaitUntil { viewModel.pagedState.value is PagedListStateUI.Loaded }
        @Suppress("UNCHECKED_CAST")
        val found = (viewModel.pagedState.value as PagedListStateUI.Loaded).data as List<WelleLixSearchUI>
        assertEquals(listOf("Sede Centro"), found.map { it.name })

        viewModel.onGroupSelected(found.single())
        awaitUntil { viewModel.activeGroup.value != null }
        // The wrapper in activeGroup yields the chosen group through take(), and its resource URI
        // must name the church that addChurch returned.
        assertEquals("/api/v2/tertiary_group/$sede/", viewModel.activeGroup.value!!.take()!!.resourceURI)

        viewModel.setQuery("nada")
        awaitUntil { viewModel.pagedState.value is PagedListStateUI.Empty }
        // The empty state's message is the string resource formatted with the query that found
        // nothing.
        assertEquals(
            backend.app.getString(R.string.choose_tertiary_txt_loading_search_empty, "nada"),
            (viewModel.pagedState.value as PagedListStateUI.Empty).message,
        )
    }
}
