/*
 * Shows a bottom sheet listing a Download's subscription plans as radio buttons, with a progress
 * bar for how much of the selected plan's download limit is used, and on request counts the
 * download through a view model shared with the activity. newInstance puts the Download in the
 * arguments and keeps the listener in a field. onCreateView reads the Download back, and
 * onViewCreated hands it to the view model, builds the buttons and attaches observers and
 * listeners. When the counted download succeeds, the file is either saved through
 * DownloadFileManagement or its link is opened with an ACTION_VIEW intent. Cancel and dismiss
 * callbacks are passed on to the listener.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseBottomSheetFragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import app.databinding.FragmentDownloadLimitBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resource.Response

/**
 * Implements DownloadFileListener because the DownloadFileManagement built below is given this
 * fragment and reports cancel and dismiss through it. A fragment recreated by the system gets the
 * no-argument constructor, so listener stays null and the forwarding calls do nothing.
 */
class DownloadLimitFragment() : BaseBottomSheetFragment(), DownloadFileListener {
    companion object {
        fun newInstance(download: Download, listener: DownloadFileListener?) = DownloadLimitFragment(listener).apply {
            arguments = bundleOf("DOWNLOAD" to download)
        }
    }

    private lateinit var binding: FragmentDownloadLimitBinding

    /**
     * sharedViewModel is scoped to the activity, so its state can still hold a Response from an
     * earlier request when this sheet starts observing.
     */
    val viewModel: DownloadLimitViewModel by sharedViewModel()

    private var download: Download? = null

    private var listener: DownloadFileListener? = null

    private var fileManagement: DownloadFileManagement? = null

    /**
     * Gates downloadObserver so it only reacts after requestDownload, not to a Response replayed
     * when observing starts.
     */
    private var downloadRequested = false

    /**
     * Until the view exists, setDownload only stores the Download, and onViewCreated passes it to
     * the view model later.
     */
    private var viewCreated = false

    private constructor(listener: DownloadFileListener?) : this() {
        this.listener = listener
    }

    /**
     * Called by DownloadFileManagement, then closes the sheet, because the file path in
     * downloadObserver does not dismiss on its own.
     */
    override fun onDismissed() {
        listener?.onDismissed()

        dismiss()
    }

    private fun populatePlans() {
        val subscriptionsList = download?.subscriptionsList ?: emptyList()

        for (plan in subscriptionsList) {
            val radioButton = RadioButton(requireContext())

            radioButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The plan id becomes the view id, and the checked-change listener passes it back to
            // selectPlan. A plan without an id throws here.
            radioButton.id = plan.id!!.toInt()
            radioButton.text = plan.title

            binding.plansRadioGroup.addView(radioButton)
        }

        // Runs before setupListeners, so this initial check does not call selectPlan again.
        // onViewCreated already selected the first plan.
        binding.plansRadioGroup.check(download?.subscriptionsList?.firstOrNull()?.id?.toInt() ?: 0)
    }

    fun setDownload(download: Download) {
        this.download = download

        if (viewCreated) viewModel.setDownload(download)
    }

    private fun setupFileManagement() {
        // Needs requireActivity, so it is built in onViewCreated and not at construction.
        fileManagement = DownloadFileManagement(requireActivity(), this, "/Downloads/")
    }

    private fun setupListeners() {
        binding.plansRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectPlan(checkedId)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelled()

        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root =
            DataBindingUtil.inflate<FragmentDownloadLimitBinding>(inflater, R.layout.fragment_download_limit, container, false)

        binding = root

        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        arguments?.let {
            download = it.getParcelable("DOWNLOAD")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewCreated = true

        download?.let {
            viewModel.setDownload(it)

            if (!it.subscriptionsList.isNullOrEmpty()) {
                viewModel.selectPlan(it.subscriptionsList?.firstOrNull()?.id?.toInt() ?: 0)
            }
        }

        // Order matters: populatePlans must run before setupListeners, or the initial check would
        // fire the listener.
        setupFileManagement()
        populatePlans()
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, downloadObserver)

        // Integer division truncates: 3 downloads with a limit of 7 gives 300 / 7 = 42. A limit of
        // 0 shows 0 instead of dividing.
        viewModel.selectedPlan.observe(viewLifecycleOwner) { plan: SubscriptionPlan ->
            // Percentage of the plan's download limit already used
            binding.progressBar.progress = if (plan.limit == 0L) {
                0
            } else {
                ((plan.downloads!! * 100) / plan.limit!!).toInt()
            }
        }
    }

    override fun onCancelled() {
        listener?.onCancelled()
    }

    private val downloadObserver = Observer<Response<Download>> {
        if (!downloadRequested) return@Observer

        when (it.status) {
            Status.SUCCESS -> {
                // Cleared first, so any later emissions are ignored until the next request.
                downloadRequested = false

                it.data?.file?.let { file ->
                    if (download?.downloadType == DownloadType.FILE) {
                        fileManagement?.download(file)
                    } else {
                        val url = requireNotNull(file.uri).let { if (!it.contains("http")) "https://$it" else it }

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)

                        startActivity(intent)

                        dismiss()
                    }
                }

                binding.downloadButton.isClickable = true
            }

            Status.LOADING -> {
                // The flag stays set during LOADING so that the following SUCCESS or ERROR is
                // still handled.
                binding.downloadButton.text = getString(R.string.download_detail_button_text_downloading)
                binding.downloadButton.isClickable = false
            }

            Status.ERROR -> {
                downloadRequested = false

                Toast.makeText(context, it.error?.message, Toast.LENGTH_SHORT).show()

                binding.downloadButton.isClickable = true
                binding.downloadButton.text = getString(R.string.download_file_label)
            }

            else -> Unit
        }
    }

    /**
     * The flag must be set before countDownload so the state it produces passes the gate in
     * downloadObserver.
     */
    fun requestDownload() {
        downloadRequested = true

        viewModel.countDownload()
    }
}
