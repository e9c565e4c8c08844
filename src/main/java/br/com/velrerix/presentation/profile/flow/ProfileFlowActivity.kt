package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.databinding.ProfileFlowActivityBinding
import app.resources.ProcessState
import app.ui.dialog.LoadingDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.ViewBindings

/**
 * Hosts one profile flow: shows each step in [ProfileGenericStepFragment] as the flow view model
 * moves on, sends the collected fields when the last step is done, and answers the profile home
 * with [RESULT_NEXT_FLOW] (and the next flow's type) for a sequential flow with a next one, or
 * [RESULT_UPDATED] so it reloads the profile.
 */
class ProfileFlowActivity : BaseActivity(), ProfileStepListener {
    private val binding by ViewBindings.activityBinding<ProfileFlowActivityBinding>(R.layout.profile_flow_activity)

    private val flow: ProfileFlow by lazy { intent.getParcelableExtra<ProfileFlow>(EXTRA_FLOW)!! }

    private val viewModel: ProfileFlowViewModel by viewModel {
        parametersOf(flow, intent.getStringExtra(EXTRA_START_STEP).orEmpty(), intent.getBooleanExtra(EXTRA_SEQUENTIAL, false))
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(R.string.profile_basic_info_loading_title, R.string.profile_basic_info_loading_subtitle)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupToolbar(binding.toolbarBinding.toolbar)
        title = flow.title
        binding.stepElements.setLifeCycleOwner(this)
        binding.stepElements.setViewModel(viewModel)
        observeSteps()
        observeUpdate()
    }

    private fun observeSteps() {
        viewModel.stepStateLive.observe(this) { step ->
            step ?: return@observe
            supportFragmentManager.beginTransaction()
                .replace(R.id.profile_flow_fragment_container, ProfileGenericStepFragment.newInstance(step, this))
                .commit()
        }
    }

    private fun observeUpdate() {
        viewModel.updateStateLive.observe(this) { update ->
            if (update.used) return@observe
            when (val state = update.take()) {
                is ProcessState.Processing -> loadingDialog.show()
                is ProcessState.Processed -> {
                    loadingDialog.cancel()
                    onProceed()
                }
                is ProcessState.Error -> {
                    loadingDialog.cancel()
                    Toast.makeText(this, state.message.ifEmpty { getString(R.string.profile_flow_update_error) }, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
    }

    /** A sequential flow goes on to the next one, if the flow names it; any other ends here. */
    override fun onProceed() {
        val nextType = flow.nextType
        if (viewModel.sequential && nextType != null) {
            setResult(RESULT_NEXT_FLOW, Intent().putExtra(EXTRA_NEXT_FLOW_TYPE, nextType))
        } else {
            setResult(RESULT_UPDATED)
        }
        finish()
    }

    override fun onSkip() {
        setResult(RESULT_UPDATED)
        finish()
    }

    /** Back goes to the previous step while there is one; from the first step it leaves the flow. */
    override fun onBackPressed() {
        if (viewModel.stepIndex > 0) {
            viewModel.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** The picker of the documents step answers the activity (requests 98, 99, 69): the current step takes it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.profile_flow_fragment_container)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val EXTRA_FLOW = "br.com.velrerix.profile_flow"
        const val EXTRA_START_STEP = "br.com.velrerix.profile_flow_start_step"
        const val EXTRA_SEQUENTIAL = "br.com.velrerix.profile_flow_sequential"
        const val EXTRA_NEXT_FLOW_TYPE = "br.com.velrerix.next_flow_type"
        const val RESULT_NEXT_FLOW = 102
        const val RESULT_UPDATED = 12024

        fun start(
            activity: Activity,
            flow: ProfileFlow,
            startStep: String = "",
            sequential: Boolean = false,
            requestCode: Int,
        ) {
            val intent = Intent(activity, ProfileFlowActivity::class.java)
                .putExtra(EXTRA_FLOW, flow)
                .putExtra(EXTRA_START_STEP, startStep)
                .putExtra(EXTRA_SEQUENTIAL, sequential)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
