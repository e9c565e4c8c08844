/*
 * Screen that lists search history for the SearchParams it is built with. Koin creates the
 * SearchViewModel with those params. onCreateView inflates the data-bound layout, then
 * onViewCreated attaches a SearchAdapter to the list and observes the view model's results,
 * pushing each emitted list into the adapter.
 */
package br.com.velrerix.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFragment(searchParams: SearchParams) : Fragment() {
    private val viewModel by viewModel<SearchViewModel> { parametersOf(searchParams) }
    private lateinit var binding: SearchFragmentBinding

    private var adapter: SearchAdapter? = null

    private fun bindListData() {
        viewModel.searchResults.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }

    private fun setupRecyclerView() {
        val searchItemListener = viewModel.searchParams.searchItemListener

        adapter = SearchAdapter(searchItemListener)

        with(binding.resultsList.recyclerView) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The qualified receiver is needed because inside with, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@SearchFragment.adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before observing so each emitted list reaches setItems instead of
        // being skipped by the null-safe call.
        setupRecyclerView()
        bindListData()
    }
}
