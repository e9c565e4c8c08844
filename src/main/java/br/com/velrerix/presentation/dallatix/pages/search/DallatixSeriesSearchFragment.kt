package br.com.velrerix.presentation.dallatix.pages.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListType
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search of the preaches: the typed text (with the filters saved by the filter screen) queries
 * a series list of type SEARCH; a search that rests for a while is kept in the search history. The
 * filter button opens the filter screen.
 */
class DallatixSeriesSearchFragment : Fragment() {

    private val viewModel: DallatixSeriesSearchViewModel by viewModel()

    private val listFragment: DallatixSeriesListFragment
        get() = childFragmentManager.findFragmentById(R.id.dallatix_series_list_fragment) as DallatixSeriesListFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dallatix_series_search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(
                R.id.dallatix_series_list_fragment,
                DallatixSeriesListFragment.newInstance(DallatixSeriesListParams(DallatixSeriesListType.SEARCH))
            ).commitNow()
        }
        view.findViewById<View>(R.id.dallatix_series_floating_filter)!!.setOnClickListener {
            DallatixSeriesFilterActivity.start(requireActivity())
        }
        view.findViewById<EditText>(R.id.dallatix_search_input)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                viewModel.onSearchTextChanged(text)
                viewModel.saveSearchAfterDelay(text)
                search(text)
            }
        })
    }

    /** Back from the filter screen (or first shown): the saved filters apply to the typed text again. */
    override fun onResume() {
        super.onResume()
        viewModel.loadDallatixFilters()
        val text = view?.findViewById<EditText>(R.id.dallatix_search_input)?.text?.toString().orEmpty()
        if (text.isNotBlank() || !viewModel.dallatixSeries.value.isNullOrEmpty()) search(text)
    }

    private fun search(text: String) =
        listFragment.viewModel.loadDallatixSeries(search = text, filters = viewModel.dallatixSeries.value)
}
