/*
 * Binds a ReportCellMeetingRegisterViewModel to the participants screen of a cell-meeting report.
 * The screen has a PowerfulRecyclerView list, a subtitle built from the meeting date and two
 * buttons that ask the view model to navigate. Three LiveData sources are observed, and each
 * change sets one bit: 0x1 participants, 0x2 meeting state, 0x4 cell detail, 0x8 view model and
 * 0x10 full refresh. executeBindings masks those bits so a meeting-state change only redoes the
 * subtitle and a cell or participants change only redoes the list. Button clicks come back through
 * ClickHandler as onClick with source id 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.RecyclerViewExtensionsKt;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI;

import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

import app.binding.TextBindingAdapter;

import java.util.List;

import app.resources.Response2;

public class ReportCellMeetingRegisterParticipantsFragmentBindingImpl extends ReportCellMeetingRegisterParticipantsFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached on the first pass; ids 1 and 2 are the sourceId
     * values that onClick switches on.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_search_layout, 5);
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_content_layout, 6);
        sViewsWithIds.put(R.id.report_cell_meeting_register_participants_fragment_confirm_button, 7);
    }

    public ReportCellMeetingRegisterParticipantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 to 4 views driven by expressions, 5 to 7 found by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterParticipantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each LiveData registration.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[7], (LinearLayout) bindings[6], (PowerfulRecyclerView) bindings[4], (MaterialButton) bindings[1], (LinearLayout) bindings[5], (MaterialButton) bindings[2], (TextView) bindings[3]
        );
        this.participantsList.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // saveButton receives mCallback1 and addButton mCallback2, so saveButton clicks arrive as
        // sourceId 1 and addButton clicks as 2.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, so the next pass re-reads every source and re-attaches
            // both click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        // partId 0 is the participants list, 1 the meeting state, 2 the cell detail; this matches
        // the registration slots used in executeBindings().
        switch (partId) {
            case 0:
                return onChangeTitleSource(((LiveData) observable), btrLocal);
            case 1:
                return onChangeParticipantsSource(((LiveData) observable), btrLocal);
            case 2:
                return onChangeCellSource(((LiveData) observable), btrLocal);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            // Id 23 is the view model variable; any other id is refused with false.
            setViewModel((ReportCellMeetingRegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks a new view model; it is part of every mask in executeBindings(), so everything is
            // re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeTitleSource(LiveData TitleSource, int fieldId) {
        // 0x1 is tested only by masks 0x1f and 0x1d, so a participants emission rebinds the list
        // and not the subtitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading mViewModel into a local and checking it means a click before any view
                // model is set does nothing.
                ReportCellMeetingRegisterViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 comes from saveButton and asks for ADD_MEMBER_PARTICIPANT.
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT);
                }
                break;
            }
            case 2: {
                ReportCellMeetingRegisterViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 comes from addButton and asks for SEARCH_MEMBER_PARTICIPANT.
                    viewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT);
                }
                break;
            }
        }
    }

    public final boolean onChangeCellSource(LiveData CellSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is in 0x1d but not 0x1a: a new cell detail re-walks the chain down to the
                // participant list and leaves the subtitle alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeParticipantsSource(LiveData ParticipantsSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 falls in 0x1a but not 0x1d, so a meeting-state emission rebuilds the
                // subtitle and does not rebind the list.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that emissions during the pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String titleSourceEFormatGetStringReportCellMeetingRegisterParticipantsfragmentSubtitleFormatted = null;
        LiveData<ReportCellMeetingUI> meetingState = null;
        ReportCellMeetingUI meetingStateE = null;
        String meetingStateFormattedDate = null;
        LiveData cellDetail = null;
        Response2<ReportCellMeetingRegisterCellUI> cellDetailE = null;
        ReportCellMeetingRegisterCellUI cellDetailDataE = null;
        LiveData participantsSourceE1 = null;
        List cellDetailDataE1 = null;
        ReportCellMeetingRegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    meetingState = viewModel.getMeetingState();
                }
                // LiveData changes reach onFieldChange only once a lifecycle owner has been set on
                // this binding.
                updateLiveDataRegistration(1, meetingState);
                if (meetingState != null) {
                    meetingStateE = meetingState.getValue();
                }
                if (meetingStateE != null) {
                    meetingStateFormattedDate = meetingStateE.getFormattedDate();
                }
                // Runs even when the meeting state or its value is null, passing a null date
                // argument to String.format.
                titleSourceEFormatGetStringReportCellMeetingRegisterParticipantsfragmentSubtitleFormatted = String.format(countText.getResources().getString(R.string.report_cell_meeting_register_participants_subtitle), meetingStateFormattedDate);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    cellDetail = viewModel.getCellDetail();
                }
                // Each link of the chain (cell detail, Response2 data, participants LiveData,
                // list) is null-checked, and a null anywhere leaves the list argument null.
                updateLiveDataRegistration(2, cellDetail);
                if (cellDetail != null) {
                    cellDetailE = (Response2<ReportCellMeetingRegisterCellUI>) cellDetail.getValue();
                }
                if (cellDetailE != null) {
                    cellDetailDataE = cellDetailE.getData();
                }
                if (cellDetailDataE != null) {
                    participantsSourceE1 = cellDetailDataE.getParticipants();
                }
                // Re-registering slot 0 on every cell pass makes the binding follow the
                // participants LiveData of the latest cell detail. For example, a new Response2
                // whose data holds a different participants LiveData moves the listener to it.
                updateLiveDataRegistration(0, participantsSourceE1);
                if (participantsSourceE1 != null) {
                    cellDetailDataE1 = (List) participantsSourceE1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Called with null whenever any link of the chain was missing.
            RecyclerViewExtensionsKt.bindPowerfulRecyclerViewItems(this.participantsList, cellDetailDataE1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the 0x10 pass sets these, so listeners are attached once per invalidateAll
            // rather than once per view model.
            this.addButton.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.countText, titleSourceEFormatGetStringReportCellMeetingRegisterParticipantsfragmentSubtitleFormatted);
        }
    }
}
