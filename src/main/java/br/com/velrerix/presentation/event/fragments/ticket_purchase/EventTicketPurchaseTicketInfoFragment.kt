/*
 * Builds one card per selected ticket inside priceLayout and lets a card's file question pick and
 * upload a document. The card's callback stores the question in fileField and opens the system
 * document picker. The picked Uri is copied into the cache and uploaded through the shared view
 * model. Each later uploadState change is then handed to the stored question.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.databinding.EventTicketPurchaseTicketInfoFragmentBinding
import app.event.model.EventTicketInfoFieldFile
import app.resources.Response2
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.TicketInfoModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView
import br.com.velrerix.presentation.model.Status
import java.io.File
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Second step: the questions each chosen ticket asks, one card per ticket; going on checks the
 * answers first. A file question uploads the document the user picks.
 */
class EventTicketPurchaseTicketInfoFragment : Fragment() {
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()

    /** The file question waiting for the document the user picks. */
    private var fileField: EventTicketInfoFieldFileModel? = null

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick yields a null Uri, and nothing is uploaded.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(::upload) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EventTicketPurchaseTicketInfoFragmentBinding.inflate(inflater).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewModel)
            binding.confirmButton.setOnClickListener {
                viewModel.navigate(EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, null)
            }
            // Each change of the selection removes all cards and builds them again from the new
            // list. For example, two selected tickets give two cards.
            viewModel.selectedTickets.observe(viewLifecycleOwner) { tickets ->
                binding.priceLayout.removeAllViews()
                tickets.forEach { ticket ->
                    binding.priceLayout.addView(
                        EventTicketPurchaseTicketCustomView(viewLifecycleOwner, requireContext()).apply {
                            // The picker is limited to the question's allowed MIME types.
                            // fileField records which question the result belongs to, and a later
                            // pick replaces it.
                            openFileOptionsFunc = { field ->
                                fileField = field
                                pickFile.launch(field.getAllowedMimeTypes())
                            }
                            setEventTicketModel(ticket)
                        }
                    )
                }
            }
            viewModel.uploadState.observe(viewLifecycleOwner) { response ->
                fileField?.setFileResponse(
                    when (response.status) {
                        // On success, an uploaded EventTicketInfoFieldFile is wrapped in a
                        // TicketInfoModel, and any other data gives a success with null. Loading
                        // and error states pass through unchanged.
                        Status.SUCCESS -> Response2.success((response.data as? EventTicketInfoFieldFile)?.let(::TicketInfoModel))
                        else -> response
                    }
                )
            }
        }.root

    /** The upload reads a file by its path: the picked document is copied into the cache first, under its type's extension. */
    private fun upload(uri: Uri) {
        val resolver = requireContext().contentResolver
        // An unknown type gives an empty extension, so the fixed file name ends in a bare dot.
        // Each pick overwrites the same cache file.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: ""
        val file = File(requireContext().cacheDir, "event_ticket_info_file.$extension")
        // If the resolver opens no stream, the file is left as it was, but uploadFile still runs
        // with its path.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.uploadFile(file.path)
    }
}
