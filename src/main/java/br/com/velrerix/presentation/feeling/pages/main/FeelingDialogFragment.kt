/*
 * Lets the user pick a feeling from a three-column grid and send it. Tapping an item only enables
 * the send button. Pressing send asks FeelingDialogViewModel to send the selection, and its
 * feedback LiveData then drives the screen. Processing shows a spinner and blanks the texts. Error
 * restores the button and shows a message. Processed closes the dialog and hands the resulting
 * Pair to listener.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.feeling.pages.FeelingBaseDialogFragment
import br.com.velrerix.presentation.feeling.pages.FeelingPairListener
import decoration.SpacingItemDecoration
import app.databinding.FeelingMainDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ProcessState

class FeelingDialogFragment : FeelingBaseDialogFragment() {
    private val viewModel by viewModel<FeelingDialogViewModel>()

    private lateinit var binding: FeelingMainDialogBinding

    /**
     * Assigned by the host before the dialog is shown. When it is null, a successful result is
     * dropped after the dismiss.
     */
    var listener: FeelingPairListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FeelingMainDialogBinding.inflate(LayoutInflater.from(context)).also {
            it.lifecycleOwner = this
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeSendState()
    }

    private fun observeSendState() {
        // Each emission replaces the visible state, so the branches must each set every view they
        // touch.
        viewModel.feedback.observe(this) {
            when (it) {
                is ProcessState.Processed -> {
                    // The dialog closes before the listener runs. The result data must be a Pair,
                    // or the cast throws.
                    dismiss()
                    listener?.onFeelingPair(it.data as Pair<*, *>)
                }
                is ProcessState.Processing -> {
                    with(binding) {
                        feelingMainDialogLoadingIcon.show()
                        feelingMainDialogSendButton.disable()
                        // The title and the button label are emptied so only the loading icon
                        // shows while the request runs.
                        title.text = ""
                        feelingMainDialogSendButton.text = ""
                    }
                }
                is ProcessState.Error -> {
                    with(binding) {
                        feelingMainDialogLoadingIcon.hide()
                        feelingMainDialogSendButton.enable()
                        // The label is restored here because Processing blanked it.
                        feelingMainDialogSendButton.text = getText(R.string.label_send)
                        // The two known info types map to localized messages. Any other error
                        // shows its own message text.
                        title.text = when (it.info) {
                            is FeelingDialogViewModel.TwoOrMoreFeelingsSelected -> {
                                getString(R.string.feeling_main_dialog_two_or_more_feelings_selected)
                            }
                            is FeelingDialogViewModel.NoFeelingSelected -> {
                                getString(R.string.feeling_main_dialog_no_feeling_selected)
                            }
                            else -> it.message
                        }
                    }
                }
                is ProcessState.Idle -> {}
            }
        }
    }

    private fun setupListeners() {
        binding.icon.setOnClickListener {
            dismiss()
        }

        binding.feelingMainDialogSendButton.setOnClickListener {
            viewModel.sendSelectedFeeling()
        }

        setupFeelingList()
    }

    private fun setupFeelingList() {
        // The grid uses three columns, matching the span count of 3 given to SpacingItemDecoration
        // below.
        val feelingListManager = GridLayoutManager(context, 3)
        // The click lambda receives no item. The adapter works on the same feelings list the view
        // model holds, and this fragment only re-enables sending.
        val feelingListAdapter = FeelingAdapter(viewModel.feelings) { onItemClicked() }

        binding.feelingList.apply {
            layoutManager = feelingListManager
            adapter = feelingListAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    3,
                    context.resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
                    false,
                ),
            )
        }
    }

    private fun onItemClicked() {
        // Every tap enables the button, even a second or deselecting tap. The view model's
        // NoFeelingSelected and TwoOrMoreFeelingsSelected errors catch a bad selection when send
        // is pressed.
        binding.feelingMainDialogSendButton.enable()
    }
}
