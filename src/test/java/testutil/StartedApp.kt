package testutil

import analytics.PreferencesWrapper
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Handler
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import br.com.velrerix.VelreRixApp
import br.com.velrerix.data.room.database.NomenclatureRoomDatabase
import br.com.velrerix.data.room.database.SearchRoomDatabase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.greenrobot.event.EventBus
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowApplication
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app as Android starts it. Android creates the manifest's content providers (App Startup's
 * InitializationProvider, which runs the initializers of `domain/initializer`) before
 * `Application.onCreate`; Robolectric creates none, so they are created here
 * first. Each test is a new process to the app: the Koin context, App Startup's record of what it
 * has run, ProcessLifecycleOwner's started activities and observers, the event bus with its subscribers, Firebase's apps, the Room databases, Compose's cached Koin scope and the preferences' cached user, church and
 * organisation, left by the test before in the same JVM, are dropped first. Named in `robolectric.properties`.
 */
class StartedApp : VelreRixApp() {
    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        stopKoin()
        PreferencesWrapper.instance = null
        PreferencesWrapper.user = null
        PreferencesWrapper.welleLix = null
        PreferencesWrapper.subGroup = null
        PreferencesWrapper.bundleId = null
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The Room databases keep their instance (on the test before's files) in a static field.
        for (database in listOf(SearchRoomDatabase::class.java, NomenclatureRoomDatabase::class.java)) {
            database.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
        // koin-compose's LocalKoinScope keeps its default (the root scope of the Koin running when a
        // composable first reads it) for the whole JVM: each test's screens read that test's Koin.
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(
            LocalKoinScope,
            Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
                .newInstance({ GlobalContext.get().scopeRegistry.rootScope }),
        )
        // Compose's main-thread dispatcher is one for the JVM. A dispatch it had posted when the test before ended went with
        // that test's main-looper messages, and it would wait for that post, holding every later task (among them the global
        // snapshot's apply notifications, which a state written outside composition needs), for ever: it is posted again.
        val uiDispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val uiField = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
        if (uiField("scheduledTrampolineDispatch").getBoolean(uiDispatcher)) {
            (uiField("handler").get(uiDispatcher) as Handler).post(uiField("dispatchCallback").get(uiDispatcher) as Runnable)
        }
        // Android names the app's process after its package; WorkManager runs work only in that
        // (default) process, and keeps its instance, on the test before's app, in static fields.
        applicationInfo.processName = packageName
        ShadowApplication.setProcessName(packageName)
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // ProcessLifecycleOwner is one object for the JVM: its count of started activities and its observers (the apps of
        // the tests before) start anew, as in a new process, before lifecycle-process's initializer attaches it to this app.
        ProcessLifecycleOwner.get().let { owner ->
            for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))) {
                ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
            }
        }
        // Firebase keeps its apps in a static map: the manifest's FirebaseInitProvider initialises this app's. No test calls an
        // outside address: Firebase's data collection (Crashlytics' settings and reports, its sessions, Messaging's token) is
        // off, as FirebaseApp.setDataCollectionDefaultEnabled(false) leaves it on a device.
        FirebaseApp.clearInstancesForTest()
        val firebaseKey = FirebaseApp.getPersistenceKey(FirebaseApp.DEFAULT_APP_NAME, FirebaseOptions.fromResource(this)!!)
        createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:$firebaseKey", MODE_PRIVATE)
            .edit().putBoolean("firebase_data_collection_default_enabled", false).commit()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            (classLoader.loadClass(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        // No test calls an outside address: until a test starts the stub backend (StubBackendRule),
        // the backend of assets/koin.properties is replaced by a closed local port.
        GlobalContext.get().setProperty("api.baseUrl", "http://127.0.0.1:9/")
        super.onCreate()
    }
}
