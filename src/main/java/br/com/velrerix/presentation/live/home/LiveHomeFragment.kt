/*
 * Shows the live home screen: a channel area and a paged list of transmissions, both fed by
 * LiveHomeViewModel. onViewCreated sets up the views first, then observes LiveData with
 * viewLifecycleOwner. Adapter callbacks send channel picks and page requests back to the view
 * model. Screen state, channel selection and the empty state arrive through SingleEventObserver,
 * so each value is handled once. A screen_view analytics event is logged on every resume.
 */
package br.com.velrerix.presentation.live.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import app.databinding.LiveHomeFragmentBinding
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import event.SingleEventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ProcessState
import app.ui.SnackbarUtils

class LiveHomeFragment : Fragment() {

    private lateinit var binding: LiveHomeFragmentBinding

    private val viewModel: LiveHomeViewModel by viewModel()

    /**
     * The adapter is built with the fragment, before any view exists. viewModel is only read when
     * a channel is clicked.
     */
    private val channelsAdapter: LiveChannelAdapter =
        LiveChannelAdapter { channelUI -> viewModel.selectChannel(channelUI) }

    /**
     * This callback calls loadNextTransmissions directly, without the hasNextPage check that the
     * scroll path in setupView applies.
     */
    private val transmissionAdapter: LiveTransmissionAdapter =
        LiveTransmissionAdapter { viewModel.loadNextTransmissions() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveHomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logging here rather than at creation means returning to this screen from another one
        // counts as a new view.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        bindData()
        bindEvents()
    }

    private fun setupView() {
        binding.setupChannels(channelsAdapter)

        // isLoading and onLoadMore are lambdas, so they read the view model's state when they run.
        // onLoadMore asks for a page only while hasNextPage is true.
        binding.setupTransmissions(
            transmissionAdapter = transmissionAdapter,
            isLoading = { viewModel.isTransmissionsLoading() },
            onLoadMore = { if (viewModel.hasNextPage()) viewModel.loadNextTransmissions() }
        )
    }

    private fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "live_home")
        }.logEvent(requireContext(), "screen_view")
    }

    private fun bindData() {
        viewModel.channels.observe(viewLifecycleOwner) { channels -> onChannelsLoaded(channels) }
        // Processing adds a loading row to the adapter. Processed data is cast unchecked to a list
        // of LiveTransmissionUI. Error passes its message to the adapter, and any other state is
        // ignored.
        viewModel.transmissions.observe(viewLifecycleOwner) { processState ->
            when (processState) {
                is ProcessState.Processing -> showLoading()
                is ProcessState.Processed -> showTransmissions(processState.data as List<LiveTransmissionUI>)
                is ProcessState.Error -> showErrorMessage(processState.message)
                else -> Unit
            }
        }
        // Whole-screen state is applied once per event, and the error view's retry action calls
        // viewModel.retry.
        viewModel.homeState.observe(viewLifecycleOwner, SingleEventObserver { state ->
            when (state) {
                is ProcessState.Processing -> binding.showLoading()
                is ProcessState.Processed -> binding.showContent()
                is ProcessState.Error -> binding.showError(state.message) { viewModel.retry() }
                else -> Unit
            }
        })
    }

    // A single channel is shown on its own instead of in the channel list.
    private fun onChannelsLoaded(channels: List<LiveChannelUI>) {
        // For example, three channels go to the adapter as a list, one channel is bound on its own
        // through bindChannel with the same selection callback, and an empty list calls
        // showChannels.
        when {
            channels.isNotEmpty() && channels.size > 1 -> channelsAdapter.addChannels(channels)
            channels.isNotEmpty() -> binding.bindChannel(channels.first()) { channelUI ->
                viewModel.selectChannel(channelUI)
            }
            else -> binding.showChannels()
        }
    }

    private fun showLoading() {
        transmissionAdapter.showLoading()
    }

    private fun showTransmissions(transmissions: List<LiveTransmissionUI>) {
        // An empty list shows the empty transmissions view instead of leaving nothing in the
        // adapter.
        if (transmissions.isEmpty()) binding.showEmptyTransmissions() else transmissionAdapter.addTransmissions(transmissions)
    }

    private fun showErrorMessage(messageId: String) {
        transmissionAdapter.showError(messageId)
    }

    private fun bindEvents() {
        viewModel.channelSelection.observe(viewLifecycleOwner, SingleEventObserver { channel: LiveChannelUI ->
            if (channel.url.isNullOrEmpty()) {
                SnackbarUtils.showShortMessage(requireContext(), binding.root, R.string.live_home_null_channel)
            } else {
                LiveDetailActivity.Launcher.start(requireActivity(), channel)
            }
        })
        // Only true changes the view; false is ignored, so nothing here hides the no-transmissions
        // view once it is shown.
        viewModel.emptyState.observe(viewLifecycleOwner, SingleEventObserver { isEmpty: Boolean ->
            if (isEmpty) binding.showNoTransmissions()
        })
    }

    companion object {
        /**
         * The arguments bundle is empty, and this class never reads its arguments.
         */
        fun newInstance(): LiveHomeFragment = LiveHomeFragment().apply {
            arguments = bundleOf()
        }
    }

}
