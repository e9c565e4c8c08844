/*
 * Shows the shared event's schedule days in a vertical list through an EventSectionAdapter. The
 * adapter lives as long as the fragment, so its items outlast a recreated view until the next
 * successful response replaces them via updateItems. A day's "see more" is sent to the view
 * model's navigate with SEE_MORE_SCHEDULE_INFO.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventTimeScheduleFragmentBinding
import br.com.velrerix.presentation.event.adapters.EventSectionAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The event's schedule, one section per day; a day's "see more" opens its full schedule sheet.
 */
class EventTimeScheduleFragment : Fragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()
    private lateinit var binding: EventTimeScheduleFragmentBinding

    /**
     * The click lambda only reads viewModel when invoked, so creating the adapter during field
     * initialization does not resolve the view model before attachment.
     */
    private val adapter = EventSectionAdapter {
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO, it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTimeScheduleFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scheduleList.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleList.adapter = adapter
        // Null event data becomes an empty day list, which clears the schedule. Loading or error
        // responses keep the previous days.
        viewModel.event.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) adapter.updateItems(response.data?.getScheduleDays().orEmpty())
        }
    }
}
