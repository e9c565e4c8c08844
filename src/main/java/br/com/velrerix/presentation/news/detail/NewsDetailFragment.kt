/*
 * Shows one news item and lets the user share it. The fragment observes news on a view model
 * shared with the host activity, and each non-null value sets up the toolbar, header image,
 * WebView listeners and small-group tags, then loads the item's content URL. Sharing starts either
 * from the toolbar menu or from an option picked in the share component, and both paths call
 * viewModel.share(). The shareResult observer then either opens ShareHelper or shows a snackbar.
 * Binding is created in onCreateView, so the observers registered in onViewCreated and every later
 * callback rely on it.
 */
package br.com.velrerix.presentation.news.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.NewsDetailFragmentBinding
import app.share.ShareDialogModel
import app.share.ShareListener
import app.share2.ShareContent
import app.share2.ShareHelper
import app.ui.ClipboardHelper
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import app.ui.UrlUtils
import analytics.AnalyticsEventBuilder
import analytics.TextUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.components.AdvancedWebView
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.share.model.ShareOption
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A simple [Fragment] subclass.
 */
class NewsDetailFragment : Fragment(), ShareListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so news and shareResult are the
     * same instances that other fragments of that activity observe.
     */
    private val viewModel: NewsDetailViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; every method that reads it must run after that.
     */
    private lateinit var binding: NewsDetailFragmentBinding

    /**
     * Stays null until an option is picked in the share component. The menu path never resets it,
     * so a later menu share reuses the last picked option.
     */
    private var shareOption: ShareOption? = null

    override fun onShareOptionSelected(option: ShareOption) {
        // Stored before share() so the shareResult observer can read it when the result arrives.
        shareOption = option
        viewModel.share()
    }

    private fun setupShareComponent() {
        // allowCopy routes the copy action back to copyShareText on this fragment through
        // shareListener.
        binding.shareView.setConfiguration(
            ShareDialogModel(
                allowCopy = true,
                shareListener = this,
                listOptions = listOf(ShareOption.FACEBOOK, ShareOption.TELEGRAM, ShareOption.TWITTER, ShareOption.WHATSAPP),
            )
        )
    }

    private fun setupWebView() {
        binding.webView.requestFocusFromTouch()

        // Any non-PDF link hides the header image through hideErrorView, while a PDF link leaves
        // it visible.
        binding.webView.setOverrideUrlListener { _, url ->
            // PDF links leave the header image as it is
            if (UrlUtils.isPdfUrl(url)) {
                return@setOverrideUrlListener
            }
            hideErrorView()
        }

        binding.webView.setPageLoadingListener(
            object : AdvancedWebView.PageLoadingListener {
                override fun onPageStarted(view: WebView, url: String) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // Both the outer scroll view and the web view are reset, so each loaded page
                // starts at the top.
                override fun onPageFinished(view: WebView, url: String) {
                    binding.scrollView.scrollTo(0, 0)
                    view.scrollTo(0, 0)
                    binding.progressBar.visibility = View.GONE
                }

                // Only the progress bar is hidden; the failed page stays as the web view renders
                // it.
                override fun onReceivedError(errorCode: Int, description: String, failingUrl: String) {
                    binding.progressBar.visibility = View.GONE
                }
            },
        )
    }

    private fun hideErrorView() {
        binding.scaleImage.visibility = View.GONE
    }

    private fun loadHeaderImage(state: NewsModel) {
        // A blank image loads nothing; whether the view is shown at all is decided separately in
        // setImageVisibility.
        if (TextUtils.isNotBlank(state.image)) {
            Glide
                .with(this)
                .load(state.image)
                .placeholder(R.drawable.ic_placeholder_news)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(binding.scaleImage)
        }
    }

    private fun renderNewsDetail(state: NewsModel) {
        setImageVisibility(state)
        // setImageVisibility runs first, so a blank image hides scaleImage before the page starts
        // loading.
        binding.webView.loadUrl(state.contentUrl)
    }

    private fun observeNews() {
        // Runs on every emission, so each new value re-registers the WebView listeners and a fresh
        // layout listener through setupNewsContent.
        viewModel.news.observe(viewLifecycleOwner) { newsDetail ->
            if (newsDetail == null) return@observe
            setupNewsContent(newsDetail)
            renderNewsDetail(newsDetail)

            val smallGroups = newsDetail.smallGroups
            // Both a null and an empty list hide the tag component.
            if (!smallGroups.isNullOrEmpty()) {
                binding.tagComponent.show()
                setSmallGroups(smallGroups)
            } else {
                binding.tagComponent.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is not called and the share action does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = NewsDetailFragmentBinding.inflate(inflater).apply {
            // Ties data-binding updates to the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the custom web view run its own teardown when the fragment is destroyed.
        binding.webView.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // Does not touch shareOption, so the helper receives whatever option was last
                // stored, or null.
                viewModel.share()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNews()
        observeShareResponse()
        setupShareComponent()
    }

    private fun observeShareResponse() {
        viewModel.shareResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // On SUCCESS the data must be a ShareContent; any other type makes this cast
                    // throw ClassCastException.
                    val content = response.data as ShareContent

                    // For example, picking WHATSAPP passes a one-element list holding its
                    // sharePackage, and with no option picked allowedPackages is null.
                    val shareHelper = ShareHelper(
                        context = requireContext(),
                        shareContent = content,
                        allowedPackages = shareOption?.let { listOf(it.sharePackage) },
                    )

                    shareHelper.shareNews(
                        newsTitle = viewModel.news.value?.title.orEmpty(),
                    )
                }
                Status.ERROR -> {
                    // The indefinite snackbar stays on screen until it is dismissed.
                    SnackbarUtils.showIndefiniteMessage(
                        context = requireContext(),
                        view = binding.root,
                        message = R.string.share_error,
                    )
                }
                else -> Unit
            }
        }
    }

    private fun trackScreenView() {
        val eventBuilder = AnalyticsEventBuilder().apply {
            putString("screen_name", "news_detail")
            // On the first resume the news may not have arrived yet, so content_id is simply left
            // out of the event.
            viewModel.news.value?.id?.let {
                putInt("content_id", it)
            }
        }

        eventBuilder.logEvent(
            context = requireContext(),
            name = "screen_view",
        )
    }

    private fun adjustMinimumHeight() {
        // The listener removes itself after its first callback, so the height is set once per
        // call. For example, a footer of 800 px and a toolbar of 56 px give a minimum height of
        // 744 px.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height =
                        binding.footerLayout.height - binding.bottomInclude.toolbar.height
                    binding.footerLayout.minimumHeight = height

                    binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    private fun setSmallGroups(smallGroups: List<SmallGroup>) {
        // Passes the groups with two null arguments and false, exactly as they stand.
        binding.tagComponent.setup(
            smallGroups,
            null,
            null,
            false,
        )
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity, otherwise
     * ClassCastException. The toolbar inside bottomInclude becomes the support action bar.
     */
    private fun setupToolbar(newsDetail: NewsModel) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.bottomInclude.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The activity title follows whichever news value was emitted last.
        requireActivity().title = newsDetail.title
    }

    private fun setupNewsContent(newsDetail: NewsModel) {
        setupToolbar(newsDetail)
        adjustMinimumHeight()
        loadHeaderImage(newsDetail)
        setupWebView()
    }

    private fun setImageVisibility(newsState: NewsModel) {
        binding.scaleImage.visibility = if (TextUtils.isNotBlank(newsState.image)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun copyShareText() {
        // Copies the content URL under the share label. The URL is null if news has not loaded
        // yet.
        ClipboardHelper.copy(requireContext(), getString(R.string.share_copy_text_label), viewModel.news.value?.contentUrl)
        ToastUtils.showBottomToast(
            requireActivity(),
            getString(R.string.share_copy_text_label)
        )
    }
}
