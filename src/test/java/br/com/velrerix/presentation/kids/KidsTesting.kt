package br.com.velrerix.presentation.kids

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
