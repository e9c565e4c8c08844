/*
 * Lists the attractions of the event held by the activity-shared EventDetailViewModel in a
 * vertical RecyclerView. The adapter is created once with the fragment, so it outlives any
 * recreated view and is simply attached again. Each successful event response replaces its items.
 * A "see more" tap is passed to the view model's navigate with SEE_MORE_SPEAKER_INFO rather than
 * opening the sheet here.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventSpeakersFragmentBinding
import br.com.velrerix.presentation.base.activity.PhotoDetailActivity
import br.com.velrerix.presentation.event.adapters.SpeakerDetailAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The event's attractions (speakers); "see more" opens the speaker's info sheet, the photo opens
 * full screen.
 */
class EventSpeakersFragment : Fragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()
    private lateinit var binding: EventSpeakersFragmentBinding

    /**
     * Both lambdas touch viewModel or requireActivity only when clicked, so building the adapter
     * at field initialization, before the fragment is attached, resolves nothing early.
     */
    private val adapter = SpeakerDetailAdapter(
        { viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SPEAKER_INFO, it) },
        { photo, _ -> PhotoDetailActivity.start(requireActivity(), photo) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventSpeakersFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.speakersList.layoutManager = LinearLayoutManager(requireContext())
        binding.speakersList.adapter = adapter
        // The list is filled from getTicketOptions, and null data becomes an empty list that
        // clears it. Non-success statuses leave the current items in place.
        viewModel.event.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) adapter.setItems(response.data?.getTicketOptions().orEmpty())
        }
    }
}
