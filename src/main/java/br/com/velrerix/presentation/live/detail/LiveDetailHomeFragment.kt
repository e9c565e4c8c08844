/*
 * Shows a live's details by data binding to the LiveDetailViewModel shared with the host activity,
 * and shows or hides the small-group tags as the channel changes. A share starts in
 * onShareOptionSelected, which records the picked option and asks the view model to share. The
 * result comes back through shareResults: success opens the share sheet kept to that option's
 * package, and an error shows a snackbar. Copying puts the channel's share URL on the clipboard.
 */
package br.com.velrerix.presentation.live.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailHomeFragmentBinding
import app.share.ShareDialogModel
import app.share.ShareListener
import app.share2.ShareContent
import app.share2.ShareHelper
import app.ui.ClipboardHelper
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.share.model.ShareOption
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The home screen of a live: the transmission's title and description, its small groups and, when
 * the channel allows it, the share bar.
 */
class LiveDetailHomeFragment : Fragment(), ShareListener {

    /**
     * sharedViewModel takes the view model from the host activity, so this tab reads the same
     * channel and share results as the rest of the live detail screen.
     */
    private val viewModel: LiveDetailViewModel by sharedViewModel()

    private lateinit var binding: LiveDetailHomeFragmentBinding

    /** The option picked in the share bar: the share sheet is kept to that app. */
    private var shareOption: ShareOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveDetailHomeFragmentBinding.inflate(inflater).apply {
            // Bound LiveData follows the view's lifecycle, so the layout stops updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LiveDetailHomeFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the ShareListener, so picks and copy requests from the share bar come
        // back to onShareOptionSelected and copyShareText.
        binding.shareView.setConfiguration(
            ShareDialogModel(
                true,
                listOf(ShareOption.FACEBOOK, ShareOption.TELEGRAM, ShareOption.TWITTER, ShareOption.WHATSAPP),
                this
            )
        )
        viewModel.channelLiveData.observe(viewLifecycleOwner) { channel ->
            val smallGroups = channel?.smallGroups
            // A null channel gives null groups, so the tags are hidden both before the channel
            // loads and when it has no groups.
            if (smallGroups.isNullOrEmpty()) {
                binding.tagComponent.hide()
            } else {
                binding.tagComponent.show()
                // filterIsInstance keeps only the SmallGroup entries of the list.
                binding.tagComponent.setup(smallGroups.filterIsInstance<SmallGroup>(), 0, 0, true)
            }
        }
        viewModel.shareResults.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // With no option recorded, allowedPackages is null; the cast throws
                // ClassCastException if the data isn't a ShareContent.
                Status.SUCCESS -> ShareHelper(
                    context = requireContext(),
                    shareContent = response.data as ShareContent,
                    allowedPackages = shareOption?.let { listOf(it.sharePackage) },
                ).shareLive()
                Status.ERROR -> SnackbarUtils.showIndefiniteMessage(
                    context = requireContext(),
                    view = binding.root,
                    message = R.string.share_error,
                )
                else -> Unit
            }
        }
    }

    override fun onShareOptionSelected(option: ShareOption) {
        // The option is stored before share() is called, so it is already set when the result
        // reaches the observer.
        shareOption = option
        viewModel.share()
    }

    override fun copyShareText() {
        // Before the channel loads, the URL passed is null.
        ClipboardHelper.copy(requireContext(), getString(R.string.share_copy_text_label), viewModel.channelLiveData.value?.shareUrl)
        ToastUtils.showBottomToast(requireActivity(), getString(R.string.share_copy_text_label))
    }

    companion object {
        fun newInstance() = LiveDetailHomeFragment()
    }
}
