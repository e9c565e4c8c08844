/*
 * Holds observable visibility flags for a chat button and its badge, and both start hidden.
 */
package br.com.velrerix.presentation.profile.home.page

import android.view.View
import androidx.lifecycle.MutableLiveData

class ChatVisibility(
    val chatButtonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE),
    val chatBadgeVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
)
