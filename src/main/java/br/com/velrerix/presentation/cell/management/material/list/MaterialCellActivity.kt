/*
 * Shows a paged list of one cell's materials, filtered by category. The cell id, name and current
 * material come from the launch intent, or from saved state after recreation, and readArguments
 * passes them to the view model. Nothing is drawn until the view model's title emits. Then the
 * toolbar title is set, categories are requested and the list view is built with its error and
 * empty texts, spacing and an endless-scroll listener. Two state streams drive the list. The
 * materials stream replaces the whole list for a fresh load, and moreMaterials appends later pages
 * or shows a loading or error row inside the adapter.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import app.databinding.MaterialCellActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.EmptyStateBinder
import app.ui2.ErrorStateBinder
import scroll.EndlessScrollListener
import java.util.Locale
import ui.binding.activityBinding
import event.SingleEventObserver

private const val CELL_ID_PARAM = "CELL_ID_PARAM"
private const val CELL_NAME_PARAM = "CELL_NAME_PARAM"
private const val CURRENT_MATERIAL_PARAM = "CURRENT_MATERIAL_PARAM"

class MaterialCellActivity : BaseActivity() {

    companion object {
        /**
         * currentMaterial may be null. It is stored as a null extra, so getString at readArguments
         * reads it back as null.
         */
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

    /**
     * The adapter's retry row asks for the next page again instead of reloading from the start, so
     * pages already shown are kept.
     */
    private val mAdapter = MaterialCellAdapter(
        onMaterialDetailClick = ::onMaterialDetailClick,
        onRetryClickListener = {
            viewModel.loadMoreMaterials()
        }
    )

    private lateinit var pagedScrollListener: EndlessScrollListener

    private fun readArguments(savedInstanceState: Bundle?) {
        // Saved state wins over the intent extras. With neither, the method returns early and the
        // view model never receives a cell.
        val b = savedInstanceState ?: intent.extras ?: return

        // A missing id reads as 0 and a missing name as an empty string, so the view model always
        // gets a non-null name.
        val cellId = b.getLong(CELL_ID_PARAM)
        val cellName = b.getString(CELL_NAME_PARAM, "")
        val currentMaterial = b.getString(CURRENT_MATERIAL_PARAM)

        viewModel.setCell(cellId, cellName, currentMaterial)
    }

    private fun onMaterialDetailClick(material: MaterialCellUI) {
        MaterialCellDetailActivity.launchWithMaterial(
            activity = this,
            materialCellUI = material,
            cellName = viewModel.cellName
        )
    }

    private fun setupFilter() {
        binding.vFilter.setOnClickListener { v -> viewModel.selectCategory(v.id) }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar.toolbar)
    }

    private fun setupRecyclerView() {
        binding.rvMaterial.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter

            // errors texts
            setOnErrorInflate(
                ErrorStateBinder(
                    getString(
                        R.string.material_cell_msg_error_pattern,
                        viewModel.title.value?.lowercase(Locale.getDefault())
                    )
                ) {
                    viewModel.reloadMaterials()
                }
            )

            setOnEmptyInflate(
                EmptyStateBinder(
                    getString(
                        R.string.material_cell_msg_empty_pattern,
                        viewModel.title.value?.lowercase(Locale.getDefault())
                    )
                )
            )

            // animation
            recyclerView.run {
                // Two decorations are stacked: space_5x goes between items and space_3x inside
                // them, both converted to pixels for the current screen density.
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
                pagedScrollListener = object : EndlessScrollListener(
                    layoutManager as LinearLayoutManager
                ) {
                    override fun onScrolled(dx: Int, dy: Int) {
                        if (viewModel.hasMorePages() && !viewModel.isProcessing()) {
                            viewModel.loadMoreMaterials()
                        }
                    }
                }

                addOnScrollListener(pagedScrollListener)
            }
        }
    }

    /**
     * The cell id and name are taken from the view model, so recreation rebuilds the same cell
     * through readArguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // currentMaterial is copied from the launching intent so it is read back after recreation.
        outState.putLong(CELL_ID_PARAM, viewModel.cellId)
        outState.putString(CELL_NAME_PARAM, viewModel.cellName)
        outState.putString(CURRENT_MATERIAL_PARAM, intent.getStringExtra(CURRENT_MATERIAL_PARAM))
    }

    /**
     * readArguments runs before the observers are attached, so the view model knows its cell
     * before any title or list state is delivered.
     */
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
        // The list is set up inside this observer because its error and empty texts are built from
        // the title value.
        viewModel.title.observe(this) {
            // toolbar title
            title = getString(R.string.material_cell_title_pattern, it, viewModel.cellName)

            viewModel.setupMaterialCategories()

            // depend on nomenclatures
            setupRecyclerView()
        }
    }

    private fun bindData() {
        // The categories are drawn with NEXT preselected by its enum ordinal.
        viewModel.categories.observe(this) {
            binding.vFilter.setCategories(
                it,
                CellMaterialCategoryUI.NEXT.ordinal
            ) // default show, on first open, NEXT category
        }

        // SingleEventObserver wraps the observer so the activity reacts to each state once rather than
        // replaying it after recreation.
        viewModel.materials.observe(this, SingleEventObserver {
            when (it) {
                is ProcessState.Idle -> Unit
                is ProcessState.Processing -> {
                    binding.rvMaterial.s()
                }
                is ProcessState.Error -> {
                    binding.rvMaterial.r()
                }
                is ProcessState.Processed -> {
                    // The scroll listener is reset before the list is replaced, so paging restarts
                    // from the first page of the new data.
                    pagedScrollListener.reset()

                    binding.rvMaterial.run {
                        // This replays the bottom-up layout animation each time a fresh list
                        // arrives.
                        recyclerView.scheduleLayoutAnimation()
                    }

                    @Suppress("UNCHECKED_CAST")
                    mAdapter.addMaterialCells(it.data as List<MaterialCellUI>)
                    // Loading ends: the list shows, or the empty message when nothing came back.
                    binding.rvMaterial.f()
                }
            }
        })

        // Page-level states stay inside the adapter's footer row, so the items already shown stay
        // visible while later pages load or fail.
        viewModel.moreMaterials.observe(this, SingleEventObserver {
            when (it) {
                is ProcessState.Idle -> Unit
                is ProcessState.Processing -> {
                    mAdapter.showLoading()
                }
                is ProcessState.Error -> {
                    // The error row shows this message next to the retry action that is wired to
                    // loadMoreMaterials.
                    mAdapter.showError(it.message)
                }
                is ProcessState.Processed -> {
                    @Suppress("UNCHECKED_CAST")
                    mAdapter.appendMaterialCells(it.data as List<MaterialCellUI>)
                }
            }
        })
    }
}
