/*
 * Shows one chapter of a downloaded Bible as a verse list, with chapter stepping, a book and
 * chapter picker, verse selection for copy, share or notes, and a light or dark reading palette.
 * The current book, chapter and verse are kept in BiblePreferences; loadChapter reads them,
 * resolves the Book through BibleSummaries and hands its verses to a VerseAdapter. When the Bible
 * is not downloaded, a dialog can post BibleDownloadRequestEvent on EventBus, and the outcome
 * returns as a BookHolder or a BibleDownloadErrorEvent to the onEventMainThread handlers.
 * Selection changes come back from the adapter through onHighlightChanged, which swaps the toolbar
 * between selection actions and the theme toggle.
 */
package br.com.velrerix.presentation.bible

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BibleFragmentBinding
import app.models.BibleDownloadErrorEvent
import app.models.BibleDownloadRequestEvent
import app.models.BookHolder
import app.share2.ShareContent
import app.share2.ShareHelper
import app.storage.BibleSummaries
import app.ui.DialogFactory
import app.ui.DrawableUtils
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import analytics.BiblePreferences
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.Book
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notes.NotesEditActivity
import de.greenrobot.event.EventBus
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every default constructor argument gives a no-argument constructor, so a fragment rebuilt by the
 * system gets isStandalone false; the flag is therefore also checked in arguments wherever it
 * matters.
 */
open class BibleFragmentNew(private val isStandalone: Boolean = false) : Fragment(),
    HomeProActivity.HomeNavigationFragment, VerseHighlightListener {
    /**
     * Supplies the share text builder and the asynchronous share result observed in
     * observeShareResponse.
     */
    private val viewModel: BibleFragmentViewModel by viewModel()

    private lateinit var binding: BibleFragmentBinding
    /**
     * Created on the first chapter that loads and reused afterwards; while null, theme changes are
     * ignored and copy, share and notes use an empty verse list.
     */
    private var adapter: VerseAdapter? = null
    /**
     * Cached so loadChapter only asks BibleSummaries again when the stored abbreviation differs.
     */
    private var book: Book? = null
    /**
     * Captured in onCreateOptionsMenu; before that every visibility change through menu is a
     * no-op.
     */
    private var menu: Menu? = null
    private var actionModeActive = false
    /**
     * Decides which theme toggle reappears when selection ends; starting true means the night item
     * is offered.
     */
    private var isLightTheme = true

    companion object {
        private const val REQUEST_BIBLE_SEARCH_CODE = 1
        private const val ARG_IS_STANDALONE = "isStandalone"

        /**
         * Stores the flag in arguments as well as the constructor, so it survives recreation
         * through the no-argument constructor.
         */
        fun newInstance(isStandalone: Boolean): Fragment {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_STANDALONE, isStandalone)
            val fragment = BibleFragmentNew(isStandalone)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val title: String get() = getString(R.string.option_bible)

    override val toolbar: Toolbar get() = binding.toolbarBinding.toolbar

    override fun onNavigationShown() = Unit

    /**
     * Shows the three selection actions, hides both theme items and turns the home indicator into
     * a close icon.
     */
    private fun enterActionMode() {
        menu?.findItem(R.id.action_copy)?.isVisible = true
        menu?.findItem(R.id.action_share)?.isVisible = true
        menu?.findItem(R.id.action_save_on_notes)?.isVisible = true
        menu?.findItem(R.id.menu_bible_day)?.isVisible = false
        menu?.findItem(R.id.menu_bible_night)?.isVisible = false
        val closeDrawable = DrawableUtils.tintDrawable(getDrawable(requireContext(), R.drawable.ic_close_svg), getColor(requireContext(), R.color.on_primary))
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(closeDrawable)
        actionModeActive = true
    }

    /**
     * Restores only the toggle for the other theme: with isLightTheme true, night is visible and
     * day hidden.
     */
    private fun exitActionMode() {
        menu?.findItem(R.id.action_copy)?.isVisible = false
        menu?.findItem(R.id.action_share)?.isVisible = false
        menu?.findItem(R.id.action_save_on_notes)?.isVisible = false
        menu?.findItem(R.id.menu_bible_day)?.isVisible = !isLightTheme
        menu?.findItem(R.id.menu_bible_night)?.isVisible = isLightTheme
        val closeDrawable = DrawableUtils.tintDrawable(getDrawable(requireContext(), R.drawable.ic_arrow_left), getColor(requireContext(), R.color.on_primary))
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(closeDrawable)
        actionModeActive = false
    }

    /**
     * Returns true to consume the back press only when a selection is active, clearing it instead
     * of leaving the screen.
     */
    override fun handleBackPressed(): Boolean {
        return if (actionModeActive) {
            adapter!!.clearHighlights()
            exitActionMode()
            true
        } else {
            false
        }
    }

    /**
     * The adapter gets this fragment as its listener when it is built in loadChapter; showActions
     * picks the toolbar state.
     */
    override fun onHighlightChanged(showActions: Boolean) {
        if (showActions) {
            enterActionMode()
        } else {
            exitActionMode()
        }
    }

    /**
     * Any return from BibleFilterActivity reloads from BiblePreferences, whatever resultCode is,
     * so a cancelled pick also clears the selection and reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BIBLE_SEARCH_CODE) {
            adapter?.clearHighlights()
            exitActionMode()
            loadChapter()
        }
    }

    /**
     * setHasOptionsMenu is needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BibleFragmentBinding.inflate(inflater)
        binding.setLifecycleOwner(viewLifecycleOwner)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.menu_bible, menu)
    }

    /**
     * Pairs with the registration in onStart; the isRegistered check avoids unregistering twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The layout manager is set before any adapter can be attached. Without a download, the footer
     * is shown and the user is asked to download before any chapter loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Keeps the screen awake while reading; the flag stays on the activity window, as nothing
        // here clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupRecyclerView()
        if (BibleSummaries.isDownloaded()) {
            loadChapter()
        } else {
            showDownloadIndicator()
            showDialog(
                getString(R.string.bible_dialog_download_title),
                getString(R.string.bible_dialog_download_message),
                getString(R.string.bible_dialog_download_positive_btn),
                getString(R.string.bible_dialog_download_negative_btn)
            )
        }

        setupClickListeners()
        observeShareResponse()
    }

    /**
     * onStart can run many times, so the check prevents a second registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarBinding.toolbar)
        // Standalone hosts get an up arrow; inside the home navigation the arrow is turned off.
        if (isStandalone || arguments?.getBoolean(ARG_IS_STANDALONE) == true) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        requireActivity().title = this.title
    }

    private fun setupClickListeners() {
        with(binding) {
            // In the not-downloaded state, tapping the prompt hides it and starts the download.
            bottomLayout.setOnClickListener {
                bottomLayout.visibility = View.INVISIBLE
                startDownload()
            }
            subtitleText.setOnClickListener {
                // The subtitle opens the picker on its default page; the chapter number opens it
                // with pageItem 1.
                val intent = Intent(requireContext(), BibleFilterActivity::class.java)
                startActivityForResult(intent, REQUEST_BIBLE_SEARCH_CODE)
            }
            dateText.setOnClickListener {
                val intent = Intent(requireContext(), BibleFilterActivity::class.java)
                intent.putExtra("pageItem", 1)
                startActivityForResult(intent, REQUEST_BIBLE_SEARCH_CODE)
            }
        }
    }

    /**
     * The first listener goes with negativeLabel and dismisses into the not-downloaded state; the
     * second goes with positiveLabel and starts the download.
     */
    private fun showDialog(title: String, message: String, positiveLabel: String, negativeLabel: String) {
        DialogFactory.createTwoButtonDialog(
            requireContext(),
            title,
            message,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
                showNotDownloadedState()
            },
            negativeLabel,
            DialogInterface.OnClickListener { _, _ ->
                startDownload()
            },
            positiveLabel
        ).show()
    }

    /**
     * Posts the request and waits; success or failure arrives later through the onEventMainThread
     * handlers.
     */
    private fun startDownload() {
        binding.footer.visibility = View.VISIBLE
        showProgress()
        EventBus.getDefault().post(BibleDownloadRequestEvent())
    }

    /**
     * Preferences hold 1-based numbers and the list is 0-based: chapter 3 verse 5 reads chapter
     * index 2 and scrolls to position 4. If no chapter is found the list is left as it was, but
     * the footer is still hidden.
     */
    private fun loadChapter() {
        val currentAbbrev = BiblePreferences.getBookName()
        // StringUtils.equals is null-safe, so a missing abbreviation compares without throwing.
        if (book == null || !StringUtils.equals(book!!.abbrev, currentAbbrev)) {
            book = BibleSummaries.getBook(currentAbbrev)
        }
        val chapter = book?.getChapter(BiblePreferences.getChapter() - 1)
        if (chapter != null) {
            // The first build passes black and the light on-background color; later chapters only
            // swap the verse list, keeping the current colors.
            if (adapter == null) {
                adapter = VerseAdapter(
                    chapter.verses,
                    getColor(requireContext(), android.R.color.black),
                    getColor(requireContext(), R.color.bible_on_background_light),
                    this
                )
            } else {
                adapter?.setVerses(chapter.verses)
            }
            binding.list.adapter = adapter
            binding.list.scrollToPosition(BiblePreferences.getVerse() - 1)
            updateChapterHeader()
        }
        hideDownloadIndicator()
    }

    /**
     * addButton goes to the previous chapter and shareButton to the next, so each is hidden at its
     * end: in a 50-chapter book, chapter 1 hides addButton and chapter 50 hides shareButton.
     */
    private fun updateChapterHeader() {
        binding.subtitleText.text = book!!.book
        binding.dateText.text = BiblePreferences.getChapter().toString()
        if (BiblePreferences.getChapter() == 1) binding.addButton.hide() else binding.addButton.show()
        if (BiblePreferences.getChapter() == book!!.chapters.size) binding.shareButton.hide() else binding.shareButton.show()
    }

    /**
     * Both chapter buttons reset the verse to 1 and clear the selection before reloading; staying
     * in range depends on updateChapterHeader hiding them at the first and last chapter.
     */
    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.addButton.setOnClickListener {
            BiblePreferences.setChapter(BiblePreferences.getChapter() - 1)
            BiblePreferences.setVerse(1)
            adapter?.clearHighlights()
            exitActionMode()
            loadChapter()
        }

        binding.shareButton.setOnClickListener {
            BiblePreferences.setChapter(BiblePreferences.getChapter() + 1)
            BiblePreferences.setVerse(1)
            adapter?.clearHighlights()
            exitActionMode()
            loadChapter()
        }
    }

    /**
     * Restores the footer and reuses showDialog to offer a retry, so declining leads to the
     * not-downloaded state or closes a standalone screen.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: BibleDownloadErrorEvent) {
        showDownloadIndicator()
        hideProgress()
        showDialog(
            getString(R.string.bible_dialog_download_error_title),
            getString(R.string.bible_dialog_download_error_message),
            getString(R.string.bible_dialog_download_error_positive_btn),
            getString(R.string.bible_dialog_download_error_negative_btn)
        )
    }

    /**
     * Keeps the delivered book, so loadChapter reuses it when its abbreviation matches the stored
     * one.
     */
    fun onEventMainThread(event: BookHolder) {
        book = event.book
        hideProgress()
        loadChapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_copy -> {
                copyVersesToClipboard()
                true
            }

            R.id.action_share -> {
                // Only starts the request; the result is handled by the observer in
                // observeShareResponse.
                viewModel.share()
                true
            }

            R.id.action_save_on_notes -> {
                saveVersesToNotes()
                true
            }

            R.id.menu_bible_day -> {
                applyLightTheme()
                true
            }

            R.id.menu_bible_night -> {
                applyDarkTheme()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Open so subclasses can change how progress is shown; here progress is the contentLayout
     * visibility.
     */
    open fun hideProgress() {
        binding.contentLayout.visibility = View.GONE
    }

    open fun showProgress() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    private fun showDownloadIndicator() {
        binding.footer.visibility = View.VISIBLE
    }

    private fun hideDownloadIndicator() {
        binding.footer.visibility = View.GONE
    }

    private fun copyVersesToClipboard() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no adapter, the text is built from an empty verse list.
        val clip = ClipData.newPlainText("label", viewModel.buildShareText(adapter?.highlightedVerses ?: emptyList(), book))
        clipboard.setPrimaryClip(clip)
        SnackbarUtils.showShortMessage(requireContext(), binding.frame, R.string.words_detail_copy_reference_text_to_clipboard_alt)
    }

    private fun saveVersesToNotes() {
        NotesEditActivity.start(requireActivity(), viewModel.buildShareText(adapter?.highlightedVerses ?: emptyList(), book))
        ToastUtils.showLongCenteredToast(requireActivity(), R.string.words_detail_copy_reference_to_notes_complement)
    }

    /**
     * Tied to the view lifecycle. On success the data is cast to ShareContent and the text uses
     * the highlights at the moment the result arrives; a null text becomes an empty string. Other
     * statuses are ignored.
     */
    private fun observeShareResponse() {
        val shareResponse = viewModel.shareResult
        shareResponse.observe(viewLifecycleOwner) { shareResponse ->
            if (shareResponse.status == Status.SUCCESS) {
                val shareHelper = ShareHelper(requireContext(), shareResponse.data as ShareContent)
                shareHelper.shareBible(viewModel.buildShareText(adapter?.highlightedVerses ?: emptyList(), book) ?: "")
            } else if (shareResponse.status == Status.ERROR) {
                SnackbarUtils.showIndefiniteMessage(requireContext(), binding.root, R.string.share_error)
            }
        }
    }

    /**
     * A standalone screen closes; otherwise the bottom layout becomes a tap-to-download prompt.
     */
    private fun showNotDownloadedState() {
        if (isStandalone || arguments?.getBoolean(ARG_IS_STANDALONE) == true) {
            requireActivity().finish()
        } else {
            binding.bottomLayout.setBackgroundColor(getColor(requireContext(), R.color.background))
            binding.emptyText.text = getString(R.string.bible_not_downloaded_message)
            binding.countText.text = getString(R.string.bible_touch_to_download_auxiliary_message)
            val icon = DrawableUtils.getDrawable(requireContext(), R.drawable.ic_menu_bible)
            // Alpha is on a 0 to 255 scale, so 80 leaves the icon faint.
            icon.alpha = 80
            binding.icon.setImageDrawable(icon)
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing before the first chapter loads, so the menu items keep their state. The round
     * buttons take the dark background tint with light icons, and highlights use the same color as
     * the text.
     */
    private fun applyLightTheme() {
        if (adapter == null) return
        menu?.findItem(R.id.menu_bible_day)?.isVisible = false
        menu?.findItem(R.id.menu_bible_night)?.isVisible = true
        isLightTheme = true
        binding.subtitleText.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        binding.subtitleText.setTextColor(getColor(requireContext(), R.color.bible_on_background_light))
        binding.dateText.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        binding.dateText.setTextColor(getColor(requireContext(), R.color.bible_on_background_light))
        binding.addButton.backgroundTintList = ColorStateList.valueOf(getColor(requireContext(), R.color.bible_background_dark))
        binding.shareButton.backgroundTintList = ColorStateList.valueOf(getColor(requireContext(), R.color.bible_background_dark))
        val color = getColor(requireContext(), R.color.bible_on_background_dark)
        binding.addButton.setColorFilter(color)
        binding.shareButton.setColorFilter(color)
        adapter?.setTextColor(getColor(requireContext(), R.color.bible_on_background_light))
        binding.frame.setBackgroundColor(getColor(requireContext(), R.color.bible_background_light))
        adapter?.setHighlightColor(getColor(requireContext(), R.color.bible_on_background_light))
    }

    /**
     * Mirrors applyLightTheme: buttons take the light tint with dark icons, and highlights use the
     * light background color against the dark frame.
     */
    private fun applyDarkTheme() {
        if (adapter == null) return
        menu?.findItem(R.id.menu_bible_night)?.isVisible = false
        menu?.findItem(R.id.menu_bible_day)?.isVisible = true
        isLightTheme = false
        binding.subtitleText.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        binding.subtitleText.setTextColor(getColor(requireContext(), R.color.bible_on_background_dark))
        binding.dateText.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        binding.dateText.setTextColor(getColor(requireContext(), R.color.bible_on_background_dark))
        binding.addButton.backgroundTintList = ColorStateList.valueOf(getColor(requireContext(), R.color.bible_background_light))
        binding.shareButton.backgroundTintList = ColorStateList.valueOf(getColor(requireContext(), R.color.bible_background_light))
        val color = getColor(requireContext(), R.color.bible_on_background_light)
        binding.addButton.setColorFilter(color)
        binding.shareButton.setColorFilter(color)
        adapter?.setTextColor(getColor(requireContext(), R.color.bible_on_background_dark))
        binding.frame.setBackgroundColor(getColor(requireContext(), R.color.bible_background_dark))
        adapter?.setHighlightColor(getColor(requireContext(), R.color.bible_background_light))
    }
}
