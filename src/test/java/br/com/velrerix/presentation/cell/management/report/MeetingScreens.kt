package br.com.velrerix.presentation.cell.management.report

import android.app.Activity
import android.content.Intent
import android.os.Looper
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingCategoryUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testutil.StubBackendRule
import testutil.awaitUntil

/** The meeting list of the cell, as the cells dashboard opens it (all meetings), once it shows [rows] rows. */
fun StubBackendRule.openMeetingList(cellId: Long, cellName: String, rows: Int): ReportCellMeetingActivity {
    val intent = Intent(app, ReportCellMeetingActivity::class.java)
        .putExtra("CELL_ID_PARAM", cellId)
        .putExtra("CELL_NAME_PARAM", cellName)
        .putExtra("CATEGORY_SELECTED_PARAM", ReportCellMeetingCategoryUI.ALL.ordinal)
    val list = Robolectric.buildActivity(ReportCellMeetingActivity::class.java, intent).setup().visible().get()
    awaitUntil { list.binding.recyclerView.recyclerView.childCount == rows }
    return list
}

/** Starts the screen this activity last started for a result, as Android does; it must be a [T]. */
inline fun <reified T : Activity> Activity.openStarted(): Pair<Intent, T> {
    val intent = shadowOf(this).nextStartedActivityForResult.intent
    assertEquals(T::class.java.name, intent.component!!.className)
    // The start is also in the queue of all started screens: taken there too, so the next start can be read there.
    assertSame(intent, shadowOf(this).nextStartedActivity)
    return intent to Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
}

/** Hands [screen]'s result (it must have finished with RESULT_OK) back to this activity, which [opened] it. */
fun Activity.receive(opened: Intent, screen: Activity) {
    awaitUntil { screen.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    shadowOf(this).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}
