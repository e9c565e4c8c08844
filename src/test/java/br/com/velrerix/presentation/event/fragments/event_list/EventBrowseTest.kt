package br.com.velrerix.presentation.event.fragments.event_list

import android.os.Looper
import androidx.lifecycle.LiveData
import app.event.model.Event
import app.paging.PagedList
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.model.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.EventTestRepository
import testutil.EventTestRepository.Companion.event

@RunWith(RobolectricTestRunner::class)
class EventBrowseTest {
    private val repository = EventTestRepository().apply {
        events += listOf(event(1, "Culto de jovens"), event(2, "Conferência"), event(3, "Retiro"))
        highlighted += 2
    }

    private fun <T> LiveData<T>.awaitUntil(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 5_000
        while (value?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun theNextEventsComePageByPageAndOpenTheirDetail() {
        val viewModel = EventListViewModel2(EventListType.NEXT_EVENTS, ListEventUseCase(repository))

        viewModel.fetchData(emptyList())
        val first = viewModel.state.awaitUntil { it.status == Status.SUCCESS }.data as PagedList<*>
        assertEquals(listOf("Culto de jovens", "Conferência"), first.items.map { (it as Event).name })
        // NEXT_EVENTS asks only for events that have not ended yet, soonest first.
        assertNotNull(repository.listings.last().endDateGte)
        assertEquals("start", repository.listings.last().orderBy)

        viewModel.metaState.awaitUntil { it.total == 3L }
        viewModel.loadMore()
        viewModel.state.awaitUntil { (it.data as? PagedList<*>)?.meta?.offset == 2L }
        assertEquals(listOf("Retiro"), (viewModel.state.value!!.data as PagedList<*>).items.map { (it as Event).name })

        viewModel.onEventClick(first.items[1] as Event)
        assertEquals(EventListFragmentNavigationOptions.EVENT_DETAIL, viewModel.navigation.value!!.options)
        assertEquals(2, (viewModel.navigation.value!!.data as Event).id)
    }

    @Test
    fun twoDateFiltersOrAFailedRequestEndInAnError() {
        val viewModel = EventListViewModel2(EventListType.ALL_EVENTS, ListEventUseCase(repository))

        viewModel.fetchData(listOf(EventFilter(null, null, EventFilterType.TODAY), EventFilter(null, null, EventFilterType.THIS_WEEK)))
        assertEquals("Mais de um filtro de data selecionado.", viewModel.state.awaitUntil { it.status == Status.ERROR }.error!!.message)
        assertTrue(repository.listings.isEmpty())

        repository.failing = true
        viewModel.removeFilter(viewModel.filters.first())
        assertEquals("Falha no servidor.", viewModel.state.awaitUntil { it.error?.message == "Falha no servidor." }.error!!.message)
        assertEquals(listOf(EventFilter(null, null, EventFilterType.THIS_WEEK)), viewModel.filters)
    }

    @Test
    fun theHighlightedSectionShowsTheHighlightedEventsAndOpensTheList() {
        val viewModel = EventHighlightedViewModel(ListEventUseCase(repository))

        viewModel.fetchData()
        assertEquals(listOf(2), viewModel.items.awaitUntil { it.isNotEmpty() }.map { it.id })
        assertEquals(true, repository.listings.single().isHighlighted)
        assertEquals(Status.SUCCESS, viewModel.state.awaitUntil { it.status != Status.LOADING }.status)

        viewModel.onContainerClick()
        assertEquals(EventHighlightedFragmentNavigationOptions.EVENT_LIST, viewModel.navigation.value!!.options)

        repository.highlighted.clear()
        viewModel.onRetryClick()
        assertEquals(Status.EMPTY_RESPONSE, viewModel.state.awaitUntil { it.status == Status.EMPTY_RESPONSE }.status)
    }
}
