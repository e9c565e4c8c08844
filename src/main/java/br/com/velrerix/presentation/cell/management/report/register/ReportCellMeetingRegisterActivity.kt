/*
 * Runs a meeting-report registration flow as a swipeable pager kept in step with a three-label
 * step indicator. The intent extras (a report object, its id or both) go into the view model's
 * factory. From then on the view model's LiveData drive the toolbar title, the launches of the
 * add-member and search-member screens, and the result of sending the report. Members returned by
 * those screens come back through onActivityResult and are passed to the view model. A successful
 * send returns the saved report to the caller with RESULT_OK, and every other back press goes
 * through a confirmation dialog.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.viewpager.widget.ViewPager
import br.com.velrerix.comuvidaplena.R
import app.databinding.ReportCellMeetingRegisterActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberActivity
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberActivity
import br.com.velrerix.presentation.model.Status
import ui.binding.activityBinding
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import util.single.SingleUseValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import app.resources.Response2
import app.ui.SnackbarUtils

class ReportCellMeetingRegisterActivity : BaseActivity() {

    companion object Launcher {
        /**
         * Puts the report and its id, converted with toInt, under the same keys the view model
         * factory reads, so the screen starts with the report already known.
         */
        fun start(activity: Activity, requestCode: Int, reportCellMeetingUI: ReportCellMeetingUI) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java)
            intent.putExtra("br.com.velrerix.meeting_report", reportCellMeetingUI)
            intent.putExtra("br.com.velrerix.meeting_report_id", reportCellMeetingUI.id.toInt())
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes only the id, so the factory receives a null report together with this id.
         */
        fun startWithReportId(activity: Activity, requestCode: Int, meetingReportId: Int) {
            val intent = Intent(activity, ReportCellMeetingRegisterActivity::class.java)
            intent.putExtra("br.com.velrerix.meeting_report_id", meetingReportId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    private val binding: ReportCellMeetingRegisterActivityBinding by activityBinding(R.layout.report_cell_meeting_register_activity)
    /**
     * Built lazily without synchronization. The factory lambda reads the intent, which gives a
     * null report when it was started by id and an id of 0 when the id extra is missing.
     */
    private val viewModel: ReportCellMeetingRegisterViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ReportCellMeetingRegisterViewModelProducer(this, null, null) {
            parametersOf(
                intent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report"),
                intent.getIntExtra("br.com.velrerix.meeting_report_id", 0)
            )
        }
    )

    private var pagerAdapter: ReportCellMeetingRegisterPagerAdapter? = null
    /**
     * Must be assigned by setupLoadingDialog before bindSendReport observes, because a LOADING
     * status calls show() on it.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Both request codes carry the same extras: 98 comes from the add-member screen and 99 from
     * the search screen. A missing extra or one of the wrong type fails the safe cast, and the
     * result is then ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            98, 99 -> {
                if (resultCode == Activity.RESULT_OK) (data?.getParcelableExtra<Parcelable>(
                    "br.com.velrerix.new_member"
                ) as? ReportCellMeetingRegisterCellMemberUI)
                    ?.let {
                        // A missing status becomes an empty string. The view model still receives
                        // it, and the snackbar then shows the visitor text.
                        val status = data.getStringExtra("br.com.velrerix.new_member_status").orEmpty()
                        viewModel.addMember(it, status)
                        showAddedMemberSnackbar(status)
                    }
            }
            else -> {

            }
        }
    }

    /**
     * Never leaves directly. Leaving happens only through the dialog or finishWithReport, which
     * call the base implementation.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Order matters here. The view model is attached before the title reads meetingState, and the
     * loading dialog exists before bindSendReport can request it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setupTitle()
        setupPageAdapter()
        setupLoadingDialog()
        setupSteps()
        bindMeeting()
        bindNavigation()
        bindSendReport()
    }

    private fun setupTitle() {
        setupToolbar(binding.toolbarInclude.toolbar)
        // Uses the meeting's formattedDate when one is already loaded; otherwise "..." stays until
        // bindMeeting supplies a date.
        title = if (viewModel.meetingState.value != null) getString(R.string.report_cell_meeting_register_toolbar_tile, viewModel.meetingState.value?.formattedDate)
        else getString(R.string.report_cell_meeting_register_toolbar_tile, "...")
    }

    private fun setupLoadingDialog() {
        mLoadingDialog = LoadingDialog.LoadingBuilder(this)
            .setCancelable(false)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_send_report_title_request,
                R.string.report_cell_meeting_register_send_report_subtitle_request
            )
            .build()
    }

    private fun setupPageAdapter() {
        pagerAdapter = ReportCellMeetingRegisterPagerAdapter(
            supportFragmentManager,
            NextClickAction(this),
            BackClickAction(this)
        )
        binding.pager.adapter = pagerAdapter
        binding.pager.pagingEnabled = true
        // Every page change, whether from a swipe or a button, moves the step indicator to the
        // same position.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                binding.stepView.go(position, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupSteps() {
        binding.stepView.setSteps(
            mutableListOf<String>().apply {
                add(getString(R.string.report_cell_meeting_register_participants_title))
                add(getString(R.string.report_cell_meeting_register_visitors_title))
                add(getString(R.string.report_cell_meeting_register_observations_title))
            }
        )

        binding.stepView.setOnStepClickListener(::stepClick)
    }

    /**
     * For example, while on page 2 a click on step 0 or 1 moves both views, and a click on step 2
     * does nothing.
     */
    private fun stepClick(position: Int) {
        // Only steps before the current one can be selected
        if (position < binding.pager.currentItem) {
            binding.pager.currentItem = position
            binding.stepView.go(position, true)
        }
    }

    private fun bindMeeting() {
        // Rewrites the title on each non-null meeting and skips null values.
        viewModel.meetingState.observe(this, ReportCellMeetingRegisterFunctionObserver { meeting: ReportCellMeetingUI? ->
            meeting ?: return@ReportCellMeetingRegisterFunctionObserver
            title = getString(R.string.report_cell_meeting_register_toolbar_tile, meeting.formattedDate)
        })
    }

    private fun bindNavigation() {
        viewModel.navigation.observe(this, ReportCellMeetingRegisterFunctionObserver { event: SingleUseValue<ReportCellMeetingRegisterNavigationOption> ->
            when (event.take() ?: return@ReportCellMeetingRegisterFunctionObserver) {
                // The add screens use request code 98 and the search screens use 99, matching
                // onActivityResult. Every launching branch requires meetingState to hold a
                // meeting, because !! throws otherwise.
                ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT -> ReportCellMeetingRegisterAddMemberActivity.Launcher.start(
                    origin = this,
                    requestCode = 98,
                    status = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                    meeting = viewModel.meetingState.value!!
                )
                ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR -> ReportCellMeetingRegisterAddMemberActivity.Launcher.start(
                    origin = this,
                    requestCode = 98,
                    status = ReportCellMeetingRegisterMemberStatus.VISITOR,
                    meeting = viewModel.meetingState.value!!
                )

                ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT -> ReportCellMeetingRegisterSearchMemberActivity.start(
                    activity = this,
                    requestCode = 99,
                    status = ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                    cellMeetingUI = viewModel.meetingState.value!!
                )
                ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR -> ReportCellMeetingRegisterSearchMemberActivity.start(
                    activity = this,
                    requestCode = 99,
                    status = ReportCellMeetingRegisterMemberStatus.VISITOR,
                    cellMeetingUI = viewModel.meetingState.value!!
                )
                // These options need no action from this screen.
                ReportCellMeetingRegisterNavigationOption.IDLE, ReportCellMeetingRegisterNavigationOption.BACK -> Unit
            }
        })
    }

    private fun bindSendReport() {
        viewModel.registerMeetingState.observe(this, ReportCellMeetingRegisterFunctionObserver { response: Response2<*> ->
            when (response.status) {
                Status.EMPTY_RESPONSE -> Unit
                // The loading dialog was built non-cancelable, so it blocks the screen until
                // SUCCESS or ERROR cancels it.
                Status.LOADING -> mLoadingDialog.show()
                Status.SUCCESS -> {
                    mLoadingDialog.cancel()
                    // The response data must be a ReportCellMeetingUI, because the cast throws
                    // otherwise.
                    finishWithReport(response.data as ReportCellMeetingUI)

                }
                Status.ERROR -> {
                    mLoadingDialog.cancel()
                    // The indefinite snackbar prefers the error's own message and falls back to
                    // the generic send-error string.
                    SnackbarUtils.showIndefiniteText(
                        this,
                        binding.coordinatorRoot,
                        response.error?.message
                            ?: getString(R.string.report_cell_meeting_register_send_report_error)
                    )
                }
            }
        })
    }

    private fun showExitDialog() {
        // The dialog can be cancelled, which leaves the user on the screen. Only the button set
        // through setNegativeButton exits, and the one set through setPositiveButton just
        // dismisses.
        CustomDialog.CustomDialogBuilder(this)
            .setCancelable(true)
            .setTitleAndMessageRes(
                R.string.report_cell_meeting_register_title_dialog,
                R.string.report_cell_meeting_register_subtitle_dialog
            )
            .setNegativeButton(
                getString(R.string.report_cell_meeting_register_positive_button_dialog),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Calls the base implementation directly, so the overridden onBackPressed and
                    // its dialog are not triggered again.
                    super.onBackPressed()
                })
            .setPositiveButton(
                getString(R.string.report_cell_meeting_register_negative_button_dialog),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            .build()
            .show()
    }

    /**
     * Called through the BackClickAction handed to the pager adapter. The target is the option's
     * fragmentPosition minus one, so position 2 moves to 1.
     */
    internal fun onBackClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        val position = option.fragmentPosition - 1
        binding.pager.pagingEnabled = false
        binding.pager.currentItem = position
        binding.stepView.go(position, true)
        // Swiping is blocked until the page change has settled
        CoroutineScope(Dispatchers.Default).launch {
            delay(1000L)
            // Runs after 1000 ms on a Default dispatcher coroutine.
            binding.pager.pagingEnabled = true
        }
    }

    /**
     * Called through the NextClickAction handed to the pager adapter. The target is
     * fragmentPosition plus one, so position 0 moves to 1.
     */
    internal fun onNextClick(option: ReportCellMeetingRegisterFragmentNavigationOption) {
        val position = option.fragmentPosition + 1
        binding.pager.pagingEnabled = false
        binding.pager.currentItem = position
        binding.stepView.go(position, true)
        // Swiping is blocked until the page change has settled
        CoroutineScope(Dispatchers.Default).launch {
            delay(1000L)
            binding.pager.pagingEnabled = true
        }
    }

    private fun showAddedMemberSnackbar(status: String) {
        // Shows the participant message only when the status equals PARTICIPANT's realName. Any
        // other value, including an empty string, gets the visitor message.
        SnackbarUtils.showShortMessage(
            applicationContext,
            binding.root,
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName)
                R.string.report_cell_meeting_register_added_participant
            else R.string.report_cell_meeting_register_added_visitor
        )
    }

    /**
     * Returns the report under the same key the launcher uses for its input. Calling the base back
     * handling skips the exit dialog.
     */
    private fun finishWithReport(meeting: ReportCellMeetingUI) {
        val intent = Intent()
        intent.putExtra("br.com.velrerix.meeting_report", meeting)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
