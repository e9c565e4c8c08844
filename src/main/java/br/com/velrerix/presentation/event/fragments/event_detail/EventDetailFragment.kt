/*
 * Shows one event from the EventDetailViewModel shared with the host activity. The binding is
 * inflated with the view's lifecycle owner, and each successful event response is handed to it
 * through setEvent.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.EventDetailFragmentBinding
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The event's cover, date, place and description, from the detail screen's shared view model.
 */
class EventDetailFragment : Fragment() {
    /**
     * sharedViewModel resolves the view model in the activity's scope, so every fragment of the
     * same activity that uses sharedViewModel observes this same event response.
     */
    private val viewModel: EventDetailViewModel by sharedViewModel()
    private lateinit var binding: EventDetailFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventDetailFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only SUCCESS with non-null data rebinds; loading, error or null data keep whatever event
        // was bound before.
        viewModel.event.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) response.data?.let { binding.setEvent(it) }
        }
    }
}
