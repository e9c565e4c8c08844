package br.com.velrerix.presentation.profile.home.page

import android.view.View
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import com.google.gson.JsonParser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ProfileArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signInMember

/** The member's profile home: one row per profile section to fill. */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theProfileSectionsAreListed() {
        backend.signInMember("Ana Lima")
        backend.area(ProfileArea::class.java).addSection(
            JsonParser.parseString("""{"title": "Dados pessoais", "section": "personal", "progress": 50, "steps": []}""").asJsonObject,
        )

        val activity = Robolectric.buildActivity(ProfileHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        awaitUntil(10_000) { ArrayList<View>().also { screen.findViewsWithText(it, "Dados pessoais", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }
}
