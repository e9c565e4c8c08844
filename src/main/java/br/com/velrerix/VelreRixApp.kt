/*
 * Runs the app's startup work and the terms-of-use check. On creation it registers six subscribers
 * on the default event bus, attaches a process lifecycle observer, asks the two injected
 * schedulers to schedule their notifications, and tags crash reports with the stored user. The
 * observer calls checkTermsOfUse whenever the process comes to the foreground. That call collects
 * the injected use case's flow and opens the terms screen for each non-empty list it emits. logout
 * clears preferences and then posts two events on the same default bus.
 */
package br.com.velrerix

import analytics.PreferencesWrapper
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import br.com.velrerix.presentation.feeling.work_manager.BlackListFeelingWorkScheduler
import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import br.com.velrerix.presentation.termsofuse.TermsOfUseActivity
import de.greenrobot.event.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.models.BlankModelG
import app.models.SyncEvent
import org.koin.android.ext.android.inject
import subscribers.BackgroundEventSubscriber
import subscribers.BibleDownloadSubscriber
import subscribers.NotesSyncSubscriber
import subscribers.SubGroupSubscriber
import subscribers.SyncEventSubscriber
import subscribers.UserSubscriber
import usecase.FetchDownloadsByFlag
import java.io.Serializable

/**
 * Classe Application do aplicativo.
 *
 * Realiza as inicializações necessárias para o funcionamento do aplicativo, como por exemplo,
 * WorkManager Configuration.
 * Coloca em processos background os fluxos que precisam observar o estado de suspensão e que precisam estar sempre ativos.
 */
open class VelreRixApp : Application(), Configuration.Provider {

    private val sessionService: FetchDownloadsByFlag by inject()
    private val feelingSyncWorker: CommonFeelingWorkScheduler by inject()
    private val feelingNotifyWorker: BlackListFeelingWorkScheduler by inject()

    /**
     * A new Configuration is built on every read of this property, and WorkManager logs only at
     * INFO level and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    fun checkTermsOfUse(forceRequest: Boolean) {
        // Each call creates its own scope that is not tied to any lifecycle, so every foreground
        // start launches a separate collector; the Main dispatcher keeps startActivity on the main
        // thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            sessionService(forceRequest).collect {
                if (it.isNotEmpty()) {
                    val intent = Intent(applicationContext, TermsOfUseActivity::class.java)
                    // Starting an activity from the application context, outside any activity,
                    // requires this flag.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    intent.putExtra(
                        "TERMS_OF_USE_LIST",
                        it.toTypedArray() as Serializable
                    )

                    startActivity(intent)
                }
            }
        }
    }

    private fun scheduleFeelingWorkers() {
        feelingSyncWorker.scheduleNotifications()
        feelingNotifyWorker.scheduleNotifications()
    }

    private fun postInitialEvents() {
        EventBus.getDefault().register(UserSubscriber())
        EventBus.getDefault().register(SubGroupSubscriber())
        EventBus.getDefault().register(SyncEventSubscriber())
        EventBus.getDefault().register(NotesSyncSubscriber())
        EventBus.getDefault().register(BibleDownloadSubscriber())
        EventBus.getDefault().register(BackgroundEventSubscriber())
    }

    private fun setCrashlyticsUser() {
        // With no stored user nothing is set, and since this runs only in onCreate, a later login
        // is not reflected until the next process start.
        PreferencesWrapper.instance.user?.let {
            FirebaseCrashlytics.getInstance().let { crashlytics ->
                crashlytics.setUserId(it.id.toString())
                crashlytics.setCustomKey("E-mail:", it.email.orEmpty())

                crashlytics.didCrashOnPreviousExecution()
                crashlytics.checkForUnsentReports()
            }
        }
    }

    private fun registerLifecycleListener() {
        // The listener casts its Application back to VelreRixApp, so it only works when registered
        // from this class.
        val lifecycleListener = VelreRixAppListener(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }

    /**
     * Todas as chamadas que qualquer tipo de inicialização de componentes/funcionalidades do app devem ser feitas aqui.
     */
    override fun onCreate() {
        super.onCreate()

        // The event subscribers are registered before anything else in onCreate, so they are
        // listening before the splash screen posts its startup events.
        postInitialEvents()
        registerLifecycleListener()
        scheduleFeelingWorkers()
        setCrashlyticsUser()
    }

    companion object {

        @JvmStatic
        fun logout() {
            // The whole store is wiped first and then the registration flag is written back, so it
            // is the one value that survives logout.
            PreferencesWrapper.instance.clear()
            PreferencesWrapper.instance.setBoolean(
                "PREFERENCES_USER_ALREADY_MADE_REGISTER",
                true
            )

            // These events are posted only after the preferences have been cleared.
            EventBus.getDefault().post(BlankModelG())
            EventBus.getDefault().post(SyncEvent())
        }
    }
}
