package testutil

import android.app.Application
import analytics.PreferencesWrapper
import androidx.test.core.app.ApplicationProvider
import app.api.TermsOfUseRepository
import br.com.velrerix.data.di.TermsOfUseRepositoryDefinition
import br.com.velrerix.data.network.service.apiModule
import io.paperdb.Paper
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import stubs.server.StubArea
import stubs.server.StubServer
import usecase.FetchDownloadsByFlag

/**
 * Starts the stub backend on 127.0.0.1 and Koin with the app's API module (plus the given modules)
 * and the app's settings (assets/koin.properties), its base-URL property pointed at the stub; Paper and the preferences are initialised as the app's
 * initializers do. The terms-of-use check that VelreRixApp runs whenever an activity brings the app to the foreground
 * resolves its use case from Koin itself, so that one (and its repository) is always there, as in the app's full Koin.
 */
class StubBackendRule(private vararg val modules: Module) : ExternalResource() {
    lateinit var server: StubServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        Paper.init(app)
        PreferencesWrapper.init(app)
        server = StubServer.start()
        // The app's KoinInitializer (App Startup) has already started Koin with the outside base URL.
        stopKoin()
        startKoin {
            androidContext(app)
            androidFileProperties()
            properties(mapOf("api.baseUrl" to server.baseUrl()))
            modules(listOf(apiModule, appForeground) + modules)
        }
    }

    override fun after() {
        stopKoin()
        server.close()
    }

    private val appForeground = module {
        single<TermsOfUseRepository>(definition = TermsOfUseRepositoryDefinition)
        factory { FetchDownloadsByFlag(get()) }
    }

    fun <T : StubArea> area(type: Class<T>): T = server.area(type)

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()
}
