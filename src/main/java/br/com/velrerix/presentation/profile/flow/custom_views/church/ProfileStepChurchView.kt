/*
 * Custom view for the church profile step that shows a searchable, paged list of WelleLix items
 * and keeps one selected option in its view model. Edits in the search input are debounced on a
 * main-thread Handler, which resets paging and reloads the list through the view model. Scrolling
 * near the bottom requests the next page. The view model's tertiaryGroupsState LiveData passes
 * each result to the adapter, which receives this view as its selection listener.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProfileCustomViewChurchBinding
import app.paging.hasNext
import app.ui.DrawableUtils
import app.resources.Response2
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.MyViewModelInjector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepChurchView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<ProfileStepChurchViewModel>(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr), ProfileStepChurchSelectionListener {

    /**
     * Resolved lazily through Koin's inject on the activity from MyViewModelInjector, with
     * profileStep passed as the constructor parameter; the selection lives in the view model, not
     * in the view.
     */
    override val viewModel by MyViewModelInjector(context).activity.inject<ProfileStepChurchViewModel> { parametersOf(profileStep) }

    override fun getSelectedOption() = viewModel.selectedOption
    /**
     * Keeps exactly one item selected: the previous option's flag is cleared before the new one is
     * set and stored, so choosing A then B leaves only B true.
     */
    override fun selectOption(option: ProfileStepWelleLixItemModel) {
        viewModel.selectedOption?.selected?.value = false
        option.selected.value = true
        viewModel.selectedOption = option
    }

    lateinit var binding: ProfileCustomViewChurchBinding

    /**
     * Bound to the main looper so the delayed search runs on the UI thread; scheduleSearch removes
     * every pending message on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    var profileStepChurchViewAdapter: ProfileStepChurchAdapter? = null

    init {
        // Inflated with attachToParent true, so the layout becomes this view's child; the
        // lifecycle owner lets LiveData used by the layout refresh it.
        binding = ProfileCustomViewChurchBinding.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.apply {
            binding.setViewModel(this)
        }
        // Applies the view model to the layout immediately rather than on the next frame.
        binding.executePendingBindings()
        // The adapter must exist before the observer below is registered, because the observer
        // reaches it through a nullable reference and would drop an earlier emission.
        setupRecyclerView()
        setupSearchIcon()
        setupSearchInput()

        // Every state, including loading, error and the placeholder success, is handed to the
        // adapter unchanged.
        viewModel.tertiaryGroupsState.observe(viewLifecycleOwner) { churches ->
            profileStepChurchViewAdapter?.updateItems(churches as Response2<*>)
        }
    }

    // Debounces the search so it only runs once typing pauses
    fun scheduleSearch() {
        // The query is read now, so the delayed search uses the text as of this edit; typing "a"
        // then "ab" within 500 ms cancels the first post and searches only "ab".
        val query = viewModel.searchQuery.get() ?: ""
        handler.removeCallbacksAndMessages(null)
        // Clearing pagination makes the next fetch start from the first page, and until a result
        // arrives the scroll listener cannot pass its hasNext check.
        viewModel.pagination = null
        handler.postDelayed({ runSearch(query) }, 500)
    }

    private fun runSearch(query: String) {
        // The list is emptied first so results from the new query do not mix with the previous
        // ones.
        viewModel.clearTertiaryGroups()
        viewModel.loadTertiaryGroups(query)
    }

    private fun setupRecyclerView() {
        profileStepChurchViewAdapter = ProfileStepChurchAdapter(viewLifecycleOwner, this)
        with(binding.churchRecycler) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = profileStepChurchViewAdapter
        }
        // Loads the next page when the list is scrolled near its bottom
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if ((v.getChildAt(0).bottom <= (v.height + v.scrollY + 200)) &&
                viewModel.tertiaryGroupsState.value?.status != Status.LOADING &&
                viewModel.pagination?.let { it.hasNext() } == true
            )
                // Called without a query, so the view model appends the next page to the current
                // list instead of clearing it.
                viewModel.loadTertiaryGroups()
        })
    }

    private fun setupSearchIcon() {
        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            DrawableUtils.getTintedDrawable(context, R.drawable.ic_search_notes, R.color.on_background),
            null
        )
    }

    private fun setupSearchInput() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Each edit goes straight to the debounced search; the other two callbacks are left
            // empty.
            override fun afterTextChanged(s: Editable) = scheduleSearch()
        })
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
