/*
 * Shows one reading plan and keeps it in step with the server. The plan from the intent fills the
 * progress right away; loadPlan then fetches the full plan, with its description and the first
 * page of daily readings, and scrolling to the end pages in the rest through loadMore. The
 * adapter's list, nextOffset, loadingMore and plan are shared by these callbacks, all of which run
 * on the main thread through Retrofit's enqueue. toggleRead sends one reading's state, and a
 * success changes the plan's read count in place.
 */
package br.com.velrerix.presentation.reading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiFactory
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.model.base.getNextOffset
import br.com.velrerix.data.network.model.base.hasNext
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.ReadingPlan
import br.com.velrerix.models.ReadingPlanDaily
import br.com.velrerix.models.WasRead
import br.com.velrerix.presentation.base.activity.BaseActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One reading plan: its description, progress and daily readings; checking a reading marks it read
 * on the server, and the updated plan goes back to the list as the result.
 */
class ReadingPlanDetailsActivity : BaseActivity() {
    /**
     * Set from the intent first, then replaced by the server's copy in loadPlan; toggleRead
     * changes its counts in place.
     */
    private lateinit var plan: ReadingPlan
    private val adapter = ReadingAdapter()
    /**
     * Offset of the next page of readings; null means there is no further page, so loadMore does
     * nothing.
     */
    private var nextOffset: Long? = null
    /**
     * Keeps a second page request from starting while one is pending, since onScrolled fires many
     * times at the bottom of the list.
     */
    private var loadingMore = false
    private lateinit var descriptionText: TextView
    private lateinit var progressText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingView: View
    private lateinit var errorText: TextView

    /**
     * Each access calls ApiFactory.create, so every request goes through a freshly created
     * service.
     */
    private val api: VelreRixApi get() = ApiFactory.create(VelreRixApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_plan_details)
        setupToolbar(ActivityCompat.requireViewById(this, R.id.toolbar))
        // Only createIntent sets this extra; started without it, the cast fails and the screen
        // cannot open.
        plan = intent.getSerializableExtra(EXTRA_PLAN) as ReadingPlan
        title = plan.name
        descriptionText = ActivityCompat.requireViewById(this, R.id.reading_plan_details_description)
        progressText = ActivityCompat.requireViewById(this, R.id.reading_plan_details_progress_text)
        progressBar = ActivityCompat.requireViewById(this, R.id.reading_plan_details_progress)
        loadingView = ActivityCompat.requireViewById(this, R.id.reading_plan_details_loading)
        errorText = ActivityCompat.requireViewById(this, R.id.reading_plan_details_error)
        // Tapping the error text retries the whole plan load.
        errorText.setOnClickListener { loadPlan() }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.reading_plan_details_readings).apply {
            layoutManager = LinearLayoutManager(this@ReadingPlanDetailsActivity)
            adapter = this@ReadingPlanDetailsActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A value of false means the list is at its bottom; loadMore's own checks drop
                    // the repeated calls.
                    if (!recyclerView.canScrollVertically(1)) loadMore()
                }
            })
        }
        // Shows the counts from the intent's plan while the full plan is still loading.
        showProgress()
        loadPlan()
    }

    private fun loadPlan() {
        loadingView.visibility = View.VISIBLE
        errorText.visibility = View.GONE
        api.getReadingPlan(plan.id).enqueue(object : Callback<ReadingPlan> {
            override fun onResponse(call: Call<ReadingPlan>, response: Response<ReadingPlan>) {
                val body = response.body()
                // A failed response or a missing body both end in the error view, which also hides
                // the loading view.
                if (!response.isSuccessful || body == null) return showError()
                loadingView.visibility = View.GONE
                plan = body
                descriptionText.text = body.description
                showProgress()
                val readings = body.dailyReadings
                // Clearing first lets a retry replace the list instead of appending a second copy.
                adapter.readings.clear()
                readings?.objects?.let { adapter.readings.addAll(it) }
                adapter.notifyDataSetChanged()
                // The first page comes with the plan, so its meta sets the starting offset, or
                // null when there is no next page.
                nextOffset = readings?.meta?.takeIf { it.hasNext() }?.getNextOffset()
            }

            override fun onFailure(call: Call<ReadingPlan>, t: Throwable) = showError()
        })
    }

    private fun loadMore() {
        // Checked before the flag, so a plan with no more pages never marks itself as loading.
        val offset = nextOffset ?: return
        if (loadingMore) return
        loadingMore = true
        api.getReadingPlansDailyReadingsList(PAGE_SIZE, offset, plan.id).enqueue(object : Callback<BaseListResponse<ReadingPlanDaily>> {
            override fun onResponse(call: Call<BaseListResponse<ReadingPlanDaily>>, response: Response<BaseListResponse<ReadingPlanDaily>>) {
                loadingMore = false
                // With no body, the list and nextOffset stay as they are, and the next scroll asks
                // for the same offset again.
                val body = response.body() ?: return
                val start = adapter.readings.size
                body.objects?.let { adapter.readings.addAll(it) }
                // Only the new rows are announced, e.g. 20 rows held plus 20 received gives
                // notifyItemRangeInserted(20, 20).
                adapter.notifyItemRangeInserted(start, adapter.readings.size - start)
                nextOffset = body.meta?.takeIf { it.hasNext() }?.nextOffset
            }

            override fun onFailure(call: Call<BaseListResponse<ReadingPlanDaily>>, t: Throwable) {
                // On failure the offset is kept, so the next scroll to the bottom retries the same
                // page.
                loadingMore = false
            }
        })
    }

    private fun showError() {
        loadingView.visibility = View.GONE
        errorText.visibility = View.VISIBLE
    }

    private fun showProgress() {
        progressBar.progress = plan.percentRead
        progressText.text = getString(R.string.reading_plan_progress, plan.totalRead, plan.totalReadings)
    }

    /** Sends the new read state; on success the plan's count follows, on failure the box goes back. */
    private fun toggleRead(reading: ReadingPlanDaily, checkBox: CheckBox, read: Boolean) {
        // Blocks another toggle of the same box until the server answers.
        checkBox.isEnabled = false
        api.setReadingAsRead(reading.id, WasRead(read)).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                checkBox.isEnabled = true
                if (!response.isSuccessful) return revert()
                reading.setWasRead(read)
                // Only the counts held in this screen change; the plan is not fetched again.
                if (read) plan.plusOneRead() else plan.lessOneRead()
                plan.recalculatedPercentRead
                showProgress()
                // Each successful toggle replaces the result, so the caller gets the plan with
                // every change made so far.
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_PLAN, plan))
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                checkBox.isEnabled = true
                revert()
            }

            private fun revert() {
                // Rebinding the row sets the box back from reading.wasRead, which was not changed;
                // if the list was reloaded and the reading is gone, no row is touched.
                adapter.readings.indexOf(reading).takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
                Toast.makeText(this@ReadingPlanDetailsActivity, R.string.reading_plan_toggle_error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private inner class ReadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val readings = mutableListOf<ReadingPlanDaily>()

        override fun getItemCount() = readings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reading_plan_day, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val reading = readings[position]
            // The row layout's root view must be a CheckBox, or this cast fails.
            val checkBox = holder.itemView as CheckBox
            // Removed before isChecked is set, so binding a row never sends a toggle to the
            // server.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = getString(R.string.reading_plan_day, reading.day, reading.name, reading.verse)
            checkBox.isChecked = reading.wasRead
            checkBox.setOnCheckedChangeListener { button, checked -> toggleRead(reading, button as CheckBox, checked) }
        }
    }

    companion object {
        private const val EXTRA_PLAN = "br.com.velrerix.presentation.reading.plan"
        private const val RESULT_PLAN = "READING_PLAN_DAY_RESULT_INTENT"
        /**
         * Number of readings asked for on each loadMore request.
         */
        private const val PAGE_SIZE = 20

        fun createIntent(context: Context, plan: ReadingPlan): Intent =
            Intent(context, ReadingPlanDetailsActivity::class.java).putExtra(EXTRA_PLAN, plan)
    }
}
