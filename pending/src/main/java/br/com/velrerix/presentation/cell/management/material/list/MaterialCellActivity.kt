package br.com.velrerix.presentation.cell.management.material.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.databinding.MaterialCellActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.Empty
import recycler.InstitutionalPageFragment
import recycler.PagedScrollListener
import java.util.Locale
import ui.binding.activityBinding
import util.single.SingleObserver

private const val CELL_ID_PARAM = "CELL_ID_PARAM"
private const val CELL_NAME_PARAM = "CELL_NAME_PARAM"
private const val CURRENT_MATERIAL_PARAM = "CURRENT_MATERIAL_PARAM"

class MaterialCellActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, cellId: Long, cellName: String, currentMaterial: String?) {
            activity.startActivity(
                Intent(activity, MaterialCellActivity::class.java).apply {
                    putExtra(CELL_ID_PARAM, cellId)
                    putExtra(CELL_NAME_PARAM, cellName)
                    putExtra(CURRENT_MATERIAL_PARAM, currentMaterial)
                }
            )
        }
    }

    private val binding by activityBinding<MaterialCellActivityBinding>(R.layout.material_cell_activity)

    private val viewModel: MaterialCellViewModel by viewModel()

    private val mAdapter = MaterialCellAdapter(
        onClick = ::onMaterialDetailClick,
        onNextPageRequested = {
            viewModel.requestNextPage()
        }
    )

    private lateinit var pagedScrollListener: PagedScrollListener

    private fun readArguments(savedInstanceState: Bundle?) {
        // With neither saved state nor extras the view model is never initialized, so the screen
        // shows nothing for any cell.
        val b = savedInstanceState ?: intent.extras ?: return

        val cellId = b.getLong(CELL_ID_PARAM)
        // The name defaults to an empty string when missing, while a missing id reads back as 0.
        val cellName = b.getString(CELL_NAME_PARAM, "")
        val currentMaterial = b.getString(CURRENT_MATERIAL_PARAM)

        viewModel.initialize(cellId, cellName, currentMaterial)
    }

    private fun onMaterialDetailClick(material: MaterialCellUI) {
        MaterialCellDetailActivity.start(
            activity = this,
            currentMaterial = material,
            cellName = viewModel.getCellName()
        )
    }

    private fun setupFilter() {
        binding.vFilter.setOnClickListener { v -> viewModel.filterByCategory(v.id) }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbarDefault.toolbar)
    }

    private fun setupRecyclerView() {
        binding.rvMaterial.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter

            // errors texts
            setOnErrorInflate(
                InstitutionalPageFragment(
                    getString(
                        R.string.material_cell_msg_error_pattern,
                        viewModel.getNomenclature().value?.lowercase(Locale.getDefault())
                    )
                ) {
                    viewModel.retry()
                }
            )

            setOnEmptyInflate(
                Empty(
                    getString(
                        R.string.material_cell_msg_empty_pattern,
                        viewModel.getNomenclature().value?.lowercase(Locale.getDefault())
                    )
                )
            )

            // animation
            recyclerView.run {
                val spaceBetween = resources.getDimensionPixelSize(
                    R.dimen.space_5x
                )

                addItemDecoration(
                    MarginItemDecoration(
                        spaceBetween,
                        true
                    )
                )

                val spaceInternally = resources.getDimensionPixelSize(R.dimen.space_3x)

                addItemDecoration(
                    PaddingItemDecoration(
                        spaceInternally,
                        false
                    )
                )

                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_from_bottom
                )

                // scroll
                pagedScrollListener = object : PagedScrollListener(
                    layoutManager as LinearLayoutManager
                ) {
                    override fun onScrolled(dx: Int, dy: Int) {
                        // Paging is gated here on the view model, so a scroll while a page is
                        // loading or after the last page does nothing.
                        if (viewModel.hasNextPage() && !viewModel.isLoading()) {
                            viewModel.loadNextPage()
                        }
                    }
                }

                addOnScrollListener(pagedScrollListener)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only id and name are saved, so after recreation currentMaterial is read from this bundle
        // as null instead of the original extra.
        outState.putLong(CELL_ID_PARAM, viewModel.getCellId())
        outState.putString(CELL_NAME_PARAM, viewModel.getCellName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init args
        readArguments(savedInstanceState)

        // setup
        setupToolbar()
        setupFilter()

        // observes
        bindNomenclature()
        bindData()
    }

    private fun bindNomenclature() {
        // Every nomenclature emission calls setupRecyclerView again, which adds another pair of
        // item decorations and another scroll listener to the same list.
        viewModel.getNomenclature().observe(this) {
            // toolbar title
            title = getString(R.string.material_cell_title_pattern, it, viewModel.getCellName())

            viewModel.onNomenclatureLoaded()

            // depend on nomenclatures
            setupRecyclerView()
        }
    }

    private fun bindData() {
        viewModel.getCategories().observe(this) {
            binding.vFilter.setItems(
                it,
                CellMaterialCategoryUI.NEXT.ordinal
            ) // default show, on first open, NEXT category
        }

        // SingleObserver wraps the observer so the activity reacts to each state once rather than
        // replaying it after recreation.
        viewModel.getMaterials().observe(this, SingleObserver {
            when (it) {
                is ProcessState.Processing -> {
                    binding.rvMaterial.s()
                }
                is ProcessState.Error -> {
                    binding.rvMaterial.r()
                }
                is ProcessState.Processed -> {
                    // The listener is reset on each full reload so paging restarts from the first
                    // page of the new result set.
                    pagedScrollListener.reset()

                    binding.rvMaterial.run {
                        // The layout animation is scheduled before the items are replaced so the
                        // new list animates in from the bottom.
                        recyclerView.scheduleLayoutAnimation()
                    }

                    // A full result replaces the adapter contents, while getMoreMaterials appends
                    // to them.
                    mAdapter.replaceItems(it.data)
                }
            }
        })

        // Loading-more states drive only the adapter footer, leaving the full-list error and empty
        // views untouched.
        viewModel.getMoreMaterials().observe(this, SingleObserver {
            when (it) {
                is ProcessState.Processing -> {
                    mAdapter.showLoadingMore()
                }
                is ProcessState.Error -> {
                    mAdapter.showLoadMoreError(it.message)
                }
                is ProcessState.Processed -> {
                    mAdapter.addItems(it.data)
                }
            }
        })
    }
}
