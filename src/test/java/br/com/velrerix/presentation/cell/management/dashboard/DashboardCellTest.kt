/*
 * Builds the dashboard with a minimal Koin module: the cell-management and nomenclature
 * repositories and the dashboard view model, plus the use cases. With no cells seeded, the view
 * shows its empty state. Polling through the settle helper waits for that state.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.widget.TextView
import android.view.View
import app.api.NomenclatureRepository
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.NomenclatureRepositoryDefinition
import br.com.velrerix.data.di.CellManagementRepositoryDefinition
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.presentation.di.DashboardCellViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class DashboardCellTest {
    @get:Rule
    val backend = StubBackendRule(
        module {
            single<CellManagementRepository>(definition = CellManagementRepositoryDefinition)
            single<NomenclatureRepository>(definition = NomenclatureRepositoryDefinition)
            factory<DashboardCellViewModel>(definition = DashboardCellViewModelFactory)
        },
        useCaseModules,
    )

    /**
     * Polls up to 100 times, about five seconds. Each round drains the main looper, reads, and
     * sleeps 50 ms. It returns the first non-null read and fails with an AssertionError if none
     * arrives.
     */
    private fun <T> settle(read: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    @Test
    fun aLeaderWithoutCellsSeesTheEmptyMessage() {
        val activity = Robolectric.buildActivity(DashboardCellActivity::class.java).setup().get()
        val empty = activity.requireViewById<View>(R.id.dashboard_view_empty)
        // takeIf yields null until the empty view becomes VISIBLE, which keeps settle polling.
        settle { empty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(
            activity.getString(R.string.dashboard_cell_empty),
            empty.requireViewById<TextView>(R.id.txt_empty).text.toString(),
        )
    }
}
