/*
 * Shows an event's contact details, using a view model shared with the other fragments of the host
 * activity. The country picker is linked to the phone input first, and then the event LiveData is
 * observed. On success, the contact presenter is bound, and each phone or WhatsApp number
 * containing "+" is formatted through the picker into its label.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.EventContactFragmentBinding
import br.com.velrerix.presentation.event.model.EventDetailModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventContactFragment : Fragment() {
    private val viewModel: EventDetailViewModel by sharedViewModel()
    /**
     * Set in onCreateView, so using it before then throws.
     */
    private lateinit var binding: EventContactFragmentBinding

    // Runs the number through the country picker and shows the resulting formatted input text
    private fun setContactNumber(number: String, textView: TextView) = with(binding) {
        // The picker must already be registered with phoneInput, as done in onViewCreated, for
        // this to update the text read next.
        countryPicker.fullNumber = number
        textView.text = phoneInput.text.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = EventContactFragmentBinding
        .inflate(inflater)
        .also {
            binding = it
            // Lets binding expressions observe LiveData for the view's lifetime.
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
        viewModel.event.observe(viewLifecycleOwner, Observer {
            // Other statuses, and data that is not an EventDetailModel, are ignored.
            if (it.status == Status.SUCCESS)
                (it.data as? EventDetailModel)?.let { model ->
                    with(binding) {
                        setModel(model.getContactPresenter())
                        model.getContactPresenter().getPhone()?.let {
                            if (it.contains("+"))
                                setContactNumber(it, binding.label1)
                        }
                        // Reuses the same phoneInput, overwriting the phone number, which label1
                        // has already copied.
                        model.getContactPresenter().getWhatsappPhone()?.let {
                            if (it.contains("+"))
                                setContactNumber(it, binding.label5)
                        }
                    }
                }
        })
    }
}
