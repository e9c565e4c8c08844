/*
 * Forwards each process-level start to the application, which then runs a forced terms-of-use
 * check whenever the app returns to the foreground.
 */
package br.com.velrerix

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class VelreRixAppListener(private val application: Application) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        (application as VelreRixApp).checkTermsOfUse(true)
    }
}
