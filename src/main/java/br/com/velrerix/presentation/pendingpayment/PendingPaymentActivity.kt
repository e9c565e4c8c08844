/*
 * Full-screen stop shown for a pending payment. It is started through the companion's start with
 * no extras, and it inflates the activity_pending_payment layout through a binding delegate. Its
 * only action, the close button, finishes the activity.
 */
package br.com.velrerix.presentation.pendingpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import app.databinding.ClosedAppBinding as ActivityPendingPaymentBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import ui.binding.activityBinding as bindingDelegate

class PendingPaymentActivity: BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PendingPaymentActivity::class.java))
        }
    }

    private val binding by bindingDelegate<ActivityPendingPaymentBinding>(R.layout.activity_pending_payment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {
        // finish closes just this screen; activities beneath it stay on the back stack.
        binding.buttonClosedApp.setOnClickListener {
            finish()
        }
    }

}
