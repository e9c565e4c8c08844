/*
 * A bottom sheet that lists the schedule items of the day chosen in the shared
 * EventDetailViewModel. Its adapter and layout manager are created anew with each view and fed
 * from seeMoreTimeScheduleInfo. The navigation is reset when the view is destroyed.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventTimeScheduleInfoFragmentBinding
import br.com.velrerix.presentation.event.adapters.SpeakerListAdapter
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Bottom sheet with every schedule item of the chosen day (the view model's
 * seeMoreTimeScheduleInfo); closing it resets the navigation.
 */
class EventTimeScheduleInfoFragment : BottomSheetDialogFragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTimeScheduleInfoFragmentBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewModel)
            val adapter = SpeakerListAdapter()
            binding.scheduleList.layoutManager = LinearLayoutManager(inflater.context)
            binding.scheduleList.adapter = adapter
            // The observer is registered inside onCreateView against viewLifecycleOwner, which the
            // fragment creates before calling onCreateView, so it stops with this view. A null day
            // leaves the list unchanged.
            viewModel.seeMoreTimeScheduleInfo.observe(viewLifecycleOwner) { day ->
                day?.let { adapter.setItems(it.getScheduleItems()) }
            }
        }.root

    override fun onDestroyView() {
        // The reset runs before super on every view teardown, including when the sheet is
        // dismissed.
        viewModel.resetNavigation()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = EventTimeScheduleInfoFragment()
    }
}
