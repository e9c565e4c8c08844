package br.com.velrerix.presentation.kids

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import stubs.server.KidsArea
import testutil.StubBackendRule

/** The stub backend with the app's modules as KoinInitializer loads them. */
fun kidsBackend() = StubBackendRule(
    repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule,
)

/** Opens the kids flow as the home menu does; call it once the test has set the backend up. */
fun openKids(): ActivityScenario<KidsHomeActivity> = ActivityScenario.launch(KidsHomeActivity::class.java)

/** Collects a view model's one-shot events (channels) on the main thread, as the screen does. */
fun <T> Flow<T>.collected(): List<T> = mutableListOf<T>().also { out -> CoroutineScope(Dispatchers.Main).launch { collect { out += it } } }

/** A classroom of the backend open today from 08:00 to 20:00 for ages 0 to 12. */
fun KidsArea.classroomToday(title: String): Int {
    val today = java.time.LocalDate.now()
    return addClassroom(title, "${today}T08:00:00", "${today}T20:00:00", 0, 12, 10)
}

fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) = try {
    waitUntil(15_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
} catch (e: ComposeTimeoutException) {
    throw AssertionError("'$text' not shown; the screen holds:\n" + onAllNodes(isRoot()).printToString(Int.MAX_VALUE), e)
}

fun ComposeTestRule.clickText(text: String, substring: Boolean = false) {
    awaitText(text, substring)
    onAllNodesWithText(text, substring).onFirst().performClick()
}

/** Types into the form field shown with [label]. */
fun ComposeTestRule.typeInto(label: String, text: String) {
    awaitText(label)
    onAllNodesWithText(label).onLast().performTextInput(text)
}

/** The clickable node that follows the node showing [text] among its siblings (an icon button beside a title or label). */
fun ComposeTestRule.clickBeside(text: String) {
    awaitText(text)
    val siblings = onNodeWithText(text).onParent().onChildren()
    val nodes = siblings.fetchSemanticsNodes()
    val at = nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    siblings[(at + 1 until nodes.size).first { nodes[it].config.contains(SemanticsActions.OnClick) }].performClick()
}

/**
 * Opens the kids home's floating menu (its last button) and picks the option labelled [label], once the home
 * has loaded its kids: while they load, the options only show a "no kids" toast.
 */
fun ComposeTestRule.chooseFromMenu(label: String) {
    awaitText(label)
    waitUntil(15_000) { onAllNodesWithText("Carregando Crianças...").fetchSemanticsNodes().isEmpty() }
    onNodeWithText(label).onParent().onChildren().filter(hasClickAction()).onLast().performClick()
    waitForIdle()
    clickBeside(label)
}

/**
 * Picks [option] in the read-only drop-down shown with [field]: the field opens its menu while it is
 * pressed, so the press is held until the menu shows.
 */
fun ComposeTestRule.pick(field: String, option: String, substring: Boolean = false) {
    awaitText(field)
    val node = onAllNodesWithText(field).onLast()
    mainClock.autoAdvance = false
    node.performTouchInput { down(center) }
    var frames = 0
    while (onAllNodesWithText(option, substring).fetchSemanticsNodes().isEmpty() && frames++ < 30) mainClock.advanceTimeByFrame()
    node.performTouchInput { up() }
    mainClock.autoAdvance = true
    clickText(option, substring)
}
