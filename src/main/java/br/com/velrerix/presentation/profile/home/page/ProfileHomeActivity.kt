/*
 * Shows a member's profile as a list of flows and routes the user into flow editing and a chat
 * screen, then reacts to what those screens return. onCreate wires the binding, the two state
 * observers, the list and the add button. The profile observer fills the adapter only once the
 * view model reports a processed result, and the messages observer keeps a local copy. Picking an
 * allowed flow opens ProfileFlowActivity with only its editable steps under request code 100, and
 * the add button opens the chat under 103. onActivityResult then chains into the next flow,
 * reloads the profile or appends the messages returned from chat.
 */
package br.com.velrerix.presentation.profile.home.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import app.databinding.ProfileHomeActivityBinding
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.resources.ProcessState
import br.com.velrerix.presentation.profile.chat.page.ProfileChatActivity
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import br.com.velrerix.domain.model.member_profile.Observation
import profile.flow.FlowItem
import profile.flow.FlowSelectionListener
import profile.home.flow.ProfileHomeFlowAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.ViewBindings

class ProfileHomeActivity : BaseActivity() {
    companion object Navigator {
        fun start(
            activity: Activity,
            requestCode: Int,
        ) {
            activity.startActivityForResult(
                Intent(activity, ProfileHomeActivity::class.java),
                requestCode,
            )
        }
    }

    private val binding: ProfileHomeActivityBinding by ViewBindings.activityBinding<ProfileHomeActivityBinding>(R.layout.profile_home_activity)

    private val viewModel: ProfileHomeViewModel by viewModel()

    private var adapter: ProfileHomeFlowAdapter? = null
    private var chatMessages: ArrayList<*>? = null
    private var memberName: String? = null
    private var tracker: ProfileHomeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.bindViewModel(viewModel)
        initToolbar()
        initTracker()
        // This observer is registered before setupRecyclerView assigns the adapter, but collection
        // only begins at STARTED, after onCreate returns, so the adapter exists by the first
        // emission.
        observeMemberProfile()
        observeChatMessages()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun observeChatMessages() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.collect {
                    chatMessages = ArrayList(it)
                }
            }
        }
    }

    private fun observeMemberProfile() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (!state.isProcessed()) {
                        // Loading and other non-processed states leave the list as it is.
                        return@collect
                    }
                    val data = (state as ProcessState.Processed).data as ProfileHomeViewModel.ProfileWithFlows
                    adapter?.submitItems(data.flowsList.map { FlowItem(it, data.memberProfile, flowCallback) })
                    // Keeps only the first word of the full name, so "Ana Maria Silva" becomes
                    // "Ana". A null full_name gives a null memberName.
                    memberName = data.memberProfile.full_name?.split(" ")?.get(0)
                    // Asks the system to rebuild the options menu now that the profile has loaded.
                    invalidateOptionsMenu()
                }
            }
        }
    }

    private val flowCallback =
        object : FlowSelectionListener {
            override fun onFlowSelected(
                profileFlow: ProfileFlow,
                nextType: String?,
                allowed: Boolean,
            ) {
                if (allowed) {
                    // The copy keeps only editable steps, so the flow screen never receives
                    // read-only ones. If steps is null, it stays null.
                    val flow = profileFlow.copy(steps = profileFlow.steps?.filter { it.editable })
                    launchFlow(flow, nextType)
                } else {
                    Toast.makeText(this@ProfileHomeActivity, R.string.profile_home_toast_block, Toast.LENGTH_SHORT).show()
                }
            }
        }

    private fun initToolbar() {
        val toolbar = binding.toolbarDefault.toolbar
        this.setupToolbar(toolbar)
        title = this.getString(R.string.profile_home_toolbar_title)
    }

    private fun setupClickListeners() {
        binding.addButton.setOnClickListener {
            // Passes a snapshot of the current messages. memberName is still null if the profile
            // has not loaded yet.
            ProfileChatActivity.start(this, ArrayList(viewModel.messages.value), memberName, 103)
        }
    }

    private fun setupRecyclerView() {
        binding.list.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = ProfileHomeFlowAdapter().apply { this@ProfileHomeActivity.adapter = this }
        }
    }

    private fun initTracker() {
        tracker = ProfileHomeDialog.newInstance()
    }

    // Stores the flow's index in the current list before opening it.
    private fun launchFlow(
        flow: ProfileFlow,
        nextType: String?,
    ) {
        // Relies on the state being Processed, as it is whenever the list was filled from it.
        val data = (viewModel.state.value as ProcessState.Processed).data as ProfileHomeViewModel.ProfileWithFlows
        // Uses the index of the first flow with the same section. With sections [A, B, C] and a
        // flow in B, the position is 1, and it is -1 if no section matches.
        flow.position = data.flowsList.indexOfFirst { it.section == flow.section }
        // A missing next type is sent as an empty string, with the boolean telling the flow screen
        // whether one was given.
        ProfileFlowActivity.start(this, flow, nextType ?: "", nextType != null, 100)
    }

    private fun openNextFlow(nextType: String?) {
        if (nextType == null) return
        // Resolves the type against the items currently shown and silently does nothing if none
        // matches.
        val nextFlow = adapter?.findItemByType(nextType)?.entity ?: return
        val filtered = nextFlow.copy(steps = nextFlow.steps?.filter { it.editable })
        ProfileFlowActivity.start(this, filtered, requestCode = 100)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // 100: returning from a profile flow, 103: returning from the chat screen
        if (requestCode == 100) {
            when (resultCode) {
                // The flow screen asked to continue, so the next flow is opened from the type it
                // returned.
                ProfileFlowActivity.RESULT_NEXT_FLOW -> openNextFlow(data?.getStringExtra("br.com.velrerix.next_flow_type"))
                // Reloading re-emits the state, which refreshes the list through
                // observeMemberProfile.
                ProfileFlowActivity.RESULT_UPDATED -> viewModel.loadMemberProfile()
            }
        }

        // Only result code 104 from the chat screen carries messages to merge.
        if (requestCode == 103 && resultCode == 104) {
            val messages = data?.extras?.getParcelableArrayList<Observation>("br.com.velrerix.chat")
            viewModel.addMessages(messages!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
