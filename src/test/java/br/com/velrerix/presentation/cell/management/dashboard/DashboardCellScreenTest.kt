/*
 * Checks the cells dashboard with the church's own names under Portuguese resources (pt-rBR), so
 * the expected strings are the Portuguese ones. The first test seeds nomenclatures and one cell
 * with a material. It runs the nomenclature initializer and waits until the repository holds the
 * material name. Only then does it open the dashboard through the menu, check the row's labels,
 * and check the intent that its reports button starts. The second test closes the stub server
 * before the dashboard loads and expects the error view with the internet-unavailable message.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.NomenclatureRepository
import app.menu.MenuActionDispatcher
import app.menu.MenuItem
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.initializer.UpdateNomenclatureInitializer
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CellsArea
import stubs.server.NomenclaturesArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The home menu's cells entry: the leader's cells, labelled with the church's names for cells and materials; a cell's reports open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class DashboardCellScreenTest {
    /**
     * A fresh rule per test, wired with every app module, so each test gets its own stub server
     * and data.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theLeadersCellsAreListedWithTheChurchsNamesAndOpenTheirReports() {
        val names = backend.area(NomenclaturesArea::class.java)
        // The plural "Grupos" becomes the screen title, as checked below. The material's singular
        // "Estudo" becomes the row's material label and the "Ver estudo" action.
        names.name("cell", "male", "Grupo", "Grupos")
        names.name("material", "male", "Estudo", "Estudos")
        val cells = backend.area(CellsArea::class.java)
        // The last argument reappears as "Relatórios pendentes: 2" on the row's reports button.
        cells.cell(7, "Grupo Esperança", 2)
        cells.material(2, 7, "Esperança", "2099-01-04", "2099-01-10", "https://files.example/esperanca.pdf")
        // The app's start refreshes the nomenclatures in the background.
        UpdateNomenclatureInitializer().create(backend.app)
        // Without this wait the dashboard could render before the nomenclatures are stored.
        // runBlocking bridges the repository's suspend lookup into the polling condition.
        awaitUntil { runBlocking { backend.get<NomenclatureRepository>().getNomenclatureBy(NomenclatureType.MATERIAL) } != null }

        // A bare ComponentActivity stands in for home. The dispatcher only needs an activity to
        // start the next screen from.
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MenuActionDispatcher().dispatch(MenuItem(MenuActionType.CELLS, "Grupos", 0, null, emptyList()), home)
        val dashboard = Robolectric.buildActivity(DashboardCellActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val list = dashboard.requireViewById<RecyclerView>(R.id.dashboard_rcv_content)
        // Rows are bound asynchronously after the data arrives. Reading child 0 earlier would find
        // no row.
        awaitUntil { list.childCount == 1 }
        assertEquals("Grupos", dashboard.title)
        val row = list.getChildAt(0)
        // Reads the text of a view inside the first row. requireViewById fails the test if the id
        // is missing.
        fun text(id: Int) = row.requireViewById<TextView>(id).text.toString()
        assertEquals("Grupo Esperança", text(R.id.txtCellName))
        assertEquals("Estudo", text(R.id.txtCellMaterialLabel))
        assertEquals("Ver estudo", text(R.id.btnCellMaterialAction))
        assertEquals("Relatórios pendentes: 2", text(R.id.btnBelbeVanAction))

        // btnBelbeVanAction is the button that shows the pending count.
        row.requireViewById<View>(R.id.btnBelbeVanAction).performClick()
        val reports = shadowOf(dashboard).nextStartedActivity
        assertEquals(ReportCellMeetingActivity::class.java.name, reports.component!!.className)
        // The -1 defaults make a missing extra fail the assertion instead of passing silently.
        assertEquals(7L, reports.getLongExtra("CELL_ID_PARAM", -1))
        // The row opens the reports on the PENDING category, passed as its ordinal.
        assertEquals(ReportCellMeetingCategoryUI.PENDING.ordinal, reports.getIntExtra("CATEGORY_SELECTED_PARAM", -1))
    }

    @Test
    fun withTheBackendUnreachableTheDashboardSaysSo() {
        // Closing the server makes every backend request fail.
        backend.server.close()
        // The dashboard is built without any intent extras.
        val dashboard = Robolectric.buildActivity(DashboardCellActivity::class.java).setup().visible().get()
        val error = dashboard.requireViewById<View>(R.id.dashboard_view_error)
        awaitUntil { error.isShown }
        // The failure is shown as the internet-unavailable string, not as a generic error.
        assertEquals(dashboard.getString(R.string.error_internet_unavailable), error.requireViewById<TextView>(R.id.txt_error).text.toString())
    }
}
