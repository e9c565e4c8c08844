/*
 * Shows a screen where the user picks an account-deletion reason and watches the delete request's
 * progress. A Koin view model is built from the intent's confirmation flag and the stored user's
 * group id. onCreate binds it to the layout, builds the loading dialog and the reason list, then
 * starts two collectors that run only while the activity is at least STARTED. choicesFlow refills
 * the adapter. eventsFlow switches the loading dialog, the success dialog and an error toast.
 */
package br.com.velrerix.presentation.settings.delete_account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.PreferencesWrapper
import br.com.velrerix.comuvidaplena.R
import app.databinding.ActivityDeleteAccountBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import deleteaccount.ui.DeleteAccountChoicesAdapter
import deleteaccount.ui.DeleteAccountChoicesListener
import deletedialog.DeleteAccountDialog
import app.account.delete.DeleteAccountState
import app.ui.dialog.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ProcessState
import ui.binding.activityBinding

class DeleteAccountActivity : BaseActivity(), DeleteAccountChoicesListener {

    private val binding: ActivityDeleteAccountBinding by activityBinding(R.layout.activity_delete_account)
    private lateinit var mLoadingDialog: LoadingDialog

    private var adapter: DeleteAccountChoicesAdapter? = null
    /**
     * Parameters are passed in order: the extra flag, false when the extra is absent, then the
     * group id, which falls back to 1 when no user or group is stored.
     */
    private val viewModel by viewModel<DeleteAccountViewModel> {
        parametersOf(
            intent.getBooleanExtra("br.com.velrerix.delete_account_args_data", false),
            PreferencesWrapper.getInstance().user?.group?.id ?: 1
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolve the view model before the binding is inflated
        viewModel

        binding.run {
            lifecycleOwner = this@DeleteAccountActivity
            setViewModel(this@DeleteAccountActivity.viewModel)
        }

        setupToolbar()
        // mLoadingDialog is lateinit, so this must run before any Processing, Processed or Error
        // event reaches the collector, or that access throws.
        createLoadingDialog()
        // The adapter is nullable, so choices collected before this call would be dropped by the
        // safe call rather than crash.
        setupRecyclerView()

        observeReasonState()
        observeDeleteState()
    }

    private fun observeReasonState() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so events emitted while stopped are not handled here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.choicesFlow.collect { choices ->
                    adapter?.replaceItems(choices)
                }
            }
        }
    }

    private fun observeDeleteState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { deleteAccountState ->
                    when (deleteAccountState) {
                        is ProcessState.Idle -> {
                            /** NOP **/
                        }
                        is ProcessState.Processing -> {
                            mLoadingDialog.show()
                        }
                        is ProcessState.Processed -> {
                            mLoadingDialog.cancel()

                            // The dialog is told whether confirmation is required, using the same
                            // flag the view model was built with.
                            DeleteAccountDialog.create(viewModel.requiresConfirmation)
                                .show(supportFragmentManager, "delete_account_success_dialog")
                        }
                        is ProcessState.Error -> {
                            mLoadingDialog.cancel()

                            // A duration of 0 equals Toast.LENGTH_SHORT.
                            Toast.makeText(this@DeleteAccountActivity, "Ocorreu um erro, por favor tente novamente", 0).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * isJump is true only when the tapped option was already loading. Example: loading false gives
     * isJump false, so after clearSelection the option is set to true and the button reads the
     * continue text. Loading true leaves the option as clearSelection left it, and the button
     * reads the jump text.
     */
    override fun onOptionSelected(option: DeleteAccountState) {
        val isJump = option.loading.value == true

        viewModel.clearSelection()

        if (!isJump) {
            option.loading.value = true
        }

        updateButtonText(isJump)
    }

    private fun updateButtonText(isJump: Boolean) {
        binding.deleteButton.text = if (isJump) {
            getString(R.string.delete_account_button_jump)
        } else {
            getString(R.string.delete_account_button_continue)
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)

        title = getString(R.string.settings_home_toolbar_title)
    }

    private fun createLoadingDialog() {
        mLoadingDialog = LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.delete_account_button_request_loading,
                R.string.delete_account_button_request_loading_description
            )
            .build()
    }

    private fun setupRecyclerView() {
        adapter = DeleteAccountChoicesAdapter(mutableListOf(), this, this)

        val decorationSize = resources.getDimension(R.dimen.padding_or_margin_small).toInt()

        val recyclerView = binding.reasonsList

        recyclerView
            .apply {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                // Inside apply, plain adapter means the RecyclerView's own property, so the
                // qualified name is needed to read the activity's field.
                adapter = this@DeleteAccountActivity.adapter

                // Three decorations are stacked: tiny padding, then small spacing and small margin
                // sharing decorationSize.
                addItemDecoration(PaddingItemDecoration(resources.getDimension(R.dimen.padding_or_margin_tiny).toInt(), false))
                addItemDecoration(SpacingItemDecoration2(decorationSize, 0))
                addItemDecoration(MarginItemDecoration(decorationSize, true))
            }
    }

    companion object {
        fun start(activity: Activity, requiresConfirmation: Boolean) {
            val intent = Intent(activity, DeleteAccountActivity::class.java)
            // This key must match the one read in the view model parameters, or the flag silently
            // defaults to false.
            intent.putExtra("br.com.velrerix.delete_account_args_data", requiresConfirmation)
            activity.startActivity(intent)
        }
    }
}
