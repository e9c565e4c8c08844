package app.chat

import androidx.lifecycle.MutableLiveData

/** The text typed in the profile chat, bound two-way to its input. */
class ChatState {
    val message: MutableLiveData<String> = MutableLiveData("")
}
