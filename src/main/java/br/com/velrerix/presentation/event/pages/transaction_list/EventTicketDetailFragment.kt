/*
 * Shows one ticket from an event transaction, passed in through fragment arguments, either as a QR
 * code or as a block of details, and loads that ticket's buyer list on demand. newInstance packs
 * the model and the selected position into a Bundle, and onCreateView reads them back before
 * anything else runs. The join button hides itself and starts the view model with the selected
 * ticket. An observer then drives the footer loader, the retry button and the list adapter from
 * each response status. The close icon dismisses the enclosing dialog.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.event.adapters.CollapsibleListAdapter
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import app.databinding.EventTicketDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import qrcode.QrCodeGenerator

class EventTicketDetailFragment : Fragment() {
    lateinit var binding: EventTicketDetailFragmentBinding
    private lateinit var eventTransactionListModel: EventTransactionListModel
    private lateinit var ticketInfoAdapter: CollapsibleListAdapter
    /**
     * Stays 0 when the arguments carry no position, so the first ticket is used.
     */
    private var selectedTicketPos: Int = 0
    private val viewModel: EventTransactionListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventTicketDetailFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Arguments from newInstance are required: without them the lateinit model is never set,
        // and its first read in bindTicketData throws.
        arguments?.also {
            eventTransactionListModel = it.getSerializable(ARG_TICKET_LIST_ID) as EventTransactionListModel
            selectedTicketPos = it.getInt(ARG_TICKET_POS_ID)
            // Copied into the model so that the model's selected ticket matches the index this
            // fragment uses when it starts the view model.
            eventTransactionListModel.selectedTicketPos = selectedTicketPos
        }

        // setupRecyclerView must run before setupObservers, because the observer writes into the
        // lateinit ticketInfoAdapter.
        bindTicketData()
        showInitialLoader()
        setupRecyclerView()
        setupClickListeners()
        setupObservers()

        return binding.root
    }

    private fun onShowTicketListClick(view: View) {
        // The button is hidden first so a second tap cannot start the view model again.
        view.visibility = View.GONE
        viewModel.initialize(
            eventTransactionListModel.getTicketList().value!![selectedTicketPos],
            EventTransactionListViewModel.EventTicketViewMode.TICKET_LIST,
        )
    }

    private fun onRetryClick(view: View) {
        // Retries only the buyer list request, so the view model must already have been started by
        // the join button.
        viewModel.loadBuyerInfoList()
    }

    /**
     * This fragment must be hosted as a child of a DialogFragment; any other parent makes this
     * cast throw.
     */
    private fun onCloseClick(view: View) {
        (parentFragment as DialogFragment).dismiss()
    }

    private fun getBlackColor() = ContextCompat.getColor(requireContext(), R.color.solid_black)
    private fun getWhiteColor() = ContextCompat.getColor(requireContext(), R.color.white)

    private fun setupClickListeners() {
        binding.joinButton.setOnClickListener { onShowTicketListClick(it) }

        binding.headerBinding.button.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun setupObservers() {
        // Each status sets the footer loader and the retry button together, so the two are never
        // visible at the same time. Only SUCCESS passes data to the adapter.
        viewModel.buyerInfoList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    ticketInfoAdapter.updateFromResponse(response)
                    binding.footerBinding.loadContainer.visibility = View.GONE
                }

                Status.LOADING -> {
                    binding.footerBinding.loadContainer.visibility = View.VISIBLE
                    binding.headerBinding.button.visibility = View.GONE
                }

                Status.ERROR -> {
                    binding.footerBinding.loadContainer.visibility = View.GONE
                    binding.headerBinding.button.visibility = View.VISIBLE
                }

                // An empty result hides both controls and leaves the list as it was. Any other
                // status falls through to the empty else and changes nothing.
                Status.EMPTY_RESPONSE -> {
                    binding.footerBinding.loadContainer.visibility = View.GONE
                    binding.headerBinding.button.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.ticketList) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false,
            )

            // The adapter starts expanded, so loaded rows are visible without a tap.
            ticketInfoAdapter = CollapsibleListAdapter().apply {
                expand()
            }

            adapter = ticketInfoAdapter
        }
    }

    private fun bindTicketData() {
        binding.titleText.text = eventTransactionListModel.getTicketPositionLabel(requireContext())
        binding.ticketIcon.setOnClickListener {
            onCloseClick(it)
        }
        // The QR path draws the selected ticket's code as a 512 by 512 bitmap, black on white. If
        // no ticket is selected, the icon is hidden instead.
        if (eventTransactionListModel.showQrCode()) {
            eventTransactionListModel.getSelectedTicket()?.also {
                val bg = getWhiteColor()
                val fg = getBlackColor()
                binding.statusIcon.setImageBitmap(
                    QrCodeGenerator
                        .from(it.code)
                        .size(512, 512)
                        .colors(fg, bg)
                        .bitmap(),
                )
                binding.statusIcon.visibility = View.VISIBLE
            } ?: run { binding.statusIcon.visibility = View.GONE }
        } else {
            binding.statusIcon.visibility = View.GONE
        }
        // The details layout is shown exactly when the QR code is not, because both depend on the
        // same showQrCode check.
        binding.detailsLayout.visibility = if (eventTransactionListModel.showQrCode()) View.GONE else View.VISIBLE
        with(eventTransactionListModel) {
            binding.noteText.text = getEventTitle()
            binding.dateText.text = getFormattedDateToShowOnTicket(requireContext())
            binding.feeText.text = getStartSpecificDate()
            binding.priceText.text = getLocal()

            // The owner name row appears only when the model allows it. Otherwise it is hidden and
            // keeps its old text.
            if (showTicketOwnerName()) {
                binding.quantityText.visibility = View.VISIBLE
                binding.quantityText.text = getTicketOwnerName()
            } else {
                binding.quantityText.visibility = View.GONE
            }

            binding.totalText.text = getTicketType()
        }
    }

    private fun showInitialLoader() {
        with(binding) {
            // The join button is made visible on every view creation, so it is back after the view
            // is rebuilt.
            joinButton.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val ARG_TICKET_LIST_ID = "EVENT_TICKET_MODEL_ID"
        private const val ARG_TICKET_POS_ID = "SELECTED_TICKET_POSITION"

        /**
         * The model goes into the Bundle through putSerializable, so it must be Serializable. The
         * position is stored unchecked and is used as a list index later.
         */
        fun newInstance(
            param: EventTransactionListModel,
            selectedTicketPosition: Int,
        ): EventTicketDetailFragment {
            val args = Bundle()
            args.putSerializable(ARG_TICKET_LIST_ID, param)
            args.putInt(ARG_TICKET_POS_ID, selectedTicketPosition)
            return EventTicketDetailFragment().apply {
                arguments = args
            }
        }
    }
}
