/*
 * A bottom sheet whose layout reads everything from the activity-shared EventDetailViewModel
 * through data binding. It keeps no state of its own.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EventSpeakerInfoFragmentBinding
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Bottom sheet with the chosen speaker's info (the view model's seeMoreSpeakerInfo); closing it
 * resets the navigation.
 */
class EventSpeakerInfoFragment : BottomSheetDialogFragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventSpeakerInfoFragmentBinding.inflate(inflater).also {
            // The view's lifecycle owner lets LiveData used in the layout update the sheet while
            // its view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }.root

    override fun onDestroyView() {
        // Called before super, so the shared view model's navigation is reset each time this
        // sheet's view is torn down, dismissal included.
        viewModel.resetNavigation()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = EventSpeakerInfoFragment()
    }
}
