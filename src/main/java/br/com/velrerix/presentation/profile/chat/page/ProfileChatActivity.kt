/*
 * Shows a chat-style list of observations for one user and lets them send new ones through
 * ProfileChatViewModel. The caller opens it with start, passing the existing observations and a
 * user name as intent extras. onCreate builds the list first, then fills it from those extras and
 * starts observing the view model's state. Each observation the view model reports as sent goes to
 * both the adapter and the messages list. So messages holds only this session's additions, and on
 * back press that list is handed back to the caller as the activity result.
 */
package br.com.velrerix.presentation.profile.chat.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import app.databinding.ActivityProfileChatBinding
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.base.activity.BaseActivity
import chat.ProfileChatAdapter
import ui.binding.activityBinding
import model.Contestation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ProcessState
import app.ui.ToastUtils
import ui.hideKeyboard

class ProfileChatActivity : BaseActivity() {

    private val binding by activityBinding<ActivityProfileChatBinding>(R.layout.activity_profile_chat)
    private val viewModel by viewModel<ProfileChatViewModel>()

    private var adapter: ProfileChatAdapter? = null
    private val messages = ArrayList<Observation>()
    private var userName: String? = null

    /**
     * Reads the user name and the initial observations from the extras; a missing list gives an
     * empty adapter rather than a failure.
     */
    private fun loadIntentData() {
        userName = intent.getStringExtra("br.com.velrerix.user_name")
        val pendencies = intent.getParcelableArrayListExtra<Observation>("br.com.velrerix.pendency")
        adapter?.update(pendencies?.toList() ?: listOf(), userName)
        scrollToLatest()
    }

    private fun scrollToLatest() {
        // An empty adapter is not scrolled; the adapter must already be set, so
        // setupRecyclerView has to run before this.
        adapter?.itemCount?.takeIf { it > 0 }?.let { binding.messageList.smoothScrollToPosition(it - 1) }
    }

    private fun observeMessages() {
        // Error shows a toast and leaves the list unchanged; Idle and Processing fall into the
        // empty branch.
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                is ProcessState.Error -> {
                    ToastUtils.showShortCenteredToast(this, R.string.profile_chat_send_error)
                }
                is ProcessState.Processed -> {
                    // The cast assumes the use case result is always a Contestation; any
                    // other type throws here.
                    val responseObservation = state.data as Contestation

                    // Converts the response into the Observation shape that the adapter and the
                    // result list use, turning date and source into strings.
                    val observation = Observation(
                        responseObservation.date.toString(),
                        responseObservation.observation,
                        responseObservation.source.toString()
                    )
                    messages.add(observation)
                    adapter?.add(observation)
                    scrollToLatest()
                    hideKeyboard()
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.apply {
            setupToolbar(this)
        }
        title = getString(R.string.profile_chat_title)
    }

    private fun setupRecyclerView() {
        with(binding.messageList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Stores the new adapter in the activity field as well, so later updates reach the
            // same instance the RecyclerView displays.
            adapter = ProfileChatAdapter().also { this@ProfileChatActivity.adapter = it }
        }
    }

    private fun showUserInfo() {
        userName = intent.getStringExtra("br.com.velrerix.user_name")
        // Fills the subtitle template with the user name; a missing extra is passed to the format
        // as null.
        binding.subtitleText.text = resources.getString(R.string.profile_chat_info_title, userName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_chat_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupRecyclerView()
        setupToolbar()
        showUserInfo()
        loadIntentData()
        observeMessages()
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("br.com.velrerix.chat", messages)
        // The result code tells the caller whether anything was sent: 105 when messages is empty,
        // 104 otherwise; the list is attached in both cases.
        setResult(if (messages.isEmpty()) 105 else 104, intent)
        finish()
    }

    companion object {
        /**
         * requestCode goes straight to startActivityForResult, so the caller gets the result set
         * in onBackPressed under that code.
         */
        fun start(activity: Activity, messagesExtra: ArrayList<Observation>, userName: String?, requestCode: Int) {
            val intent = Intent(activity, ProfileChatActivity::class.java).apply {
                putParcelableArrayListExtra("br.com.velrerix.pendency", messagesExtra)
                putExtra("br.com.velrerix.user_name", userName)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
