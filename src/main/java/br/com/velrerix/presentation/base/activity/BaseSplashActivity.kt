/*
 * Splash screen that shows the layout, posts three startup events, clears the stored sub group and
 * fades in the logo while a two-second timer runs. When the timer finishes, the activity collects
 * the view model's pending-payment state while it is started. A SHOWWARNING or LOGOUT status opens
 * the pending-payment screen, while an error or any other status goes to navigateNext.
 * navigateNext chooses login or the pro home screen from the stored user and the view model's
 * enabled flag, then opens any deep link passed in the intent extras.
 */
package br.com.velrerix.presentation.base.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.BiblePreferences
import analytics.PreferencesWrapper
import analytics.TextUtils
import app.models.BlankModelE
import app.models.BlankModelF
import app.models.BlankModelR
import app.resources.ProcessState
import br.com.velrerix.activities.SplashActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.pendingpayment.enum_.PendingPaymentAppStatusEnum
import br.com.velrerix.presentation.user.login.LoginActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.model.PendingPayment

open class BaseSplashActivity : BaseActivity() {

    /**
     * Created in onCreate through the overridable createSplashTimer, started in onResume and
     * cancelled in onStop.
     */
    var splashTimer: CountDownTimer? = null
    var logoView: ImageView? = null

    private val viewModel: BaseSplashViewModel by viewModel()

    /**
     * Keeps the running collector so that a later timer finish does not start a second one.
     */
    private var pendingPaymentJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        bindLogoView()
        initStartupEvents()
        createSplashTimer()
    }

    fun bindLogoView() {
        logoView = findViewById(R.id.splash_img_logo)
    }

    fun initStartupEvents() {
        EventBus.getDefault().post(BlankModelR())
        EventBus.getDefault().post(BlankModelF())
        EventBus.getDefault().post(BlankModelE())

        BiblePreferences.clearSubGroup(this@BaseSplashActivity)
    }

    open fun createSplashTimer() {
        // 2000 ms total with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
        splashTimer = SplashCountdownTimer(2000, 1000, this)
    }

    override fun onResume() {
        super.onResume()
        startLogoAnimation()

        // start() begins the full countdown again, so after onStop cancelled it, each resume waits
        // another two seconds.
        splashTimer?.start()
    }

    override fun onStop() {
        super.onStop()

        // Cancel the timer if the user leaves the app.
        if (splashTimer != null) {
            splashTimer!!.cancel()
        }
    }

    fun observePendingPaymentState() {
        if (pendingPaymentJob?.isActive == true) return
        pendingPaymentJob = lifecycleScope.launch {
            // Collection pauses when the activity drops below STARTED and restarts on return, so
            // no navigation fires while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        is ProcessState.Idle -> {}
                        is ProcessState.Error -> {
                            navigateNext()
                        }
                        is ProcessState.Processing -> {}
                        is ProcessState.Processed -> {
                            // The Processed payload is cast to PendingPayment before its app
                            // status is read.
                            when ((it.data as PendingPayment).appStatus) {
                                PendingPaymentAppStatusEnum.SHOWWARNING,
                                PendingPaymentAppStatusEnum.LOGOUT -> {
                                    PendingPaymentActivity.start(this@BaseSplashActivity)
                                    // Finishing removes the splash from the back stack behind the
                                    // pending-payment screen.
                                    finish()
                                }
                                else -> navigateNext()
                            }
                        }
                    }
                }
            }
        }
    }

    fun startLogoAnimation() {
        if (logoView != null) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_logo)
            logoView!!.startAnimation(anim)
        }
    }

    open fun navigateNext() {
        val user = PreferencesWrapper.instance.user
        val isPendingTerm = PreferencesWrapper.instance.getBoolean("IS_THERE_A_PENDING_TERM", false)

        // With a pending term flagged, the splash stays open and no screen is started here.
        if (isPendingTerm) {
            return
        }

        if (user == null) {
            // With no stored user, the enabled flag decides between requiring login and going
            // straight to the pro home screen.
            if (viewModel.enabled) {
                LoginActivity.start(this, null)
                finish()
            } else {
                HomeProActivity.start(this)
                // Unlike the login branch, these branches do not finish the splash.
                handleDeepLink()
            }
        } else {
            HomeProActivity.start(this)
            handleDeepLink()
        }
    }

    open fun handleDeepLink() {
        val biblePreferences = intent.getStringExtra("DEEP_LINK_URI")
        // The extra is opened as an ACTION_VIEW URI; if no app can handle it, the exception is
        // ignored and the flow goes on.
        if (TextUtils.isNotBlank(biblePreferences)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(biblePreferences))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            if (getIntent().extras != null) {
                // Clearing the extras stops the same link from opening again if handleDeepLink
                // runs on this intent later.
                getIntent().replaceExtras(Bundle())
            }
        }
    }

    // Timer to control the splash screen.
    class SplashCountdownTimer(millisInFuture: Long, countDownInterval: Long, private val activity: BaseSplashActivity) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            activity.observePendingPaymentState()
        }
    }

    companion object {
        val SPLASH_ACTIVITY_NAME = SplashActivity::class.java.canonicalName

        /**
         * Restart app from splash firing it from the beginning
         */
        fun restartApp(activity: Activity) {
            // makeRestartActivityTask builds an intent that clears the current task and launches
            // SplashActivity as its new root.
            activity.startActivity(
                Intent.makeRestartActivityTask(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    ).component
                )
            )
        }
    }
}
