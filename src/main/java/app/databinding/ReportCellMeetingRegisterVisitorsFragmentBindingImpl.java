/*
 * Concrete binding for the visitors step of registering a cell meeting. It shows the meeting date
 * in a subtitle, lists the selected cell's visitors, and wires two buttons to navigation calls on
 * the view model. Three LiveData sources are watched through local fields 0 to 2: the meeting
 * state, the visitors list, and the cell detail response that contains it. A change to any of them
 * sets its dirty bit, as does setting the view model (0x8) or invalidating (0x10). executeBindings
 * re-reads only the chains those bits reach, registering each LiveData again so observation
 * follows the current objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;
import app.resources.Response2;
import app.binding.TextBindingAdapter;

public class ReportCellMeetingRegisterVisitorsFragmentBindingImpl extends ReportCellMeetingRegisterVisitorsFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of unbound views to slots 5 to 8; slots 1 to 4 are the bound views and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.report_cell_meeting_register_visitors_fragment_search_layout, 5);
        sViewsWithIds.put(R.id.report_cell_meeting_register_visitors_fragment_content_layout, 6);
        sViewsWithIds.put(R.id.report_cell_meeting_register_visitors_fragment_confirm_button, 7);
        sViewsWithIds.put(R.id.report_cell_meeting_register_visitors_fragment_back_button, 8);
    }
    // views
    public final CoordinatorLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Both listeners are built once; each passes its id, 1 or 2, to onCallbackClick, which picks
     * the navigation target.
     */
    public final View.OnClickListener mCallback2;

    public ReportCellMeetingRegisterVisitorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, matching the highest id slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingRegisterVisitorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots for the three LiveData objects that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (TextView) bindings[8]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (PowerfulRecyclerView) bindings[4]
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitorsRecycler.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Created before invalidateAll requests the first bind, which is the pass that attaches
        // them to the buttons.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, which every mask below includes, so all views and both listeners are
            // refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeetingData(((LiveData) object), fieldId);
            case 1 :
                return onChangeViewModelCellsData(((LiveData) object), fieldId);
            case 2 :
                return onChangeViewModelSelectedCellData(((LiveData) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMeetingData(LiveData ViewModelMeetingData, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; here it marks the meeting bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with the visitors LiveData taken from the selected cell, so this bit,
     * 0x2, fires when the visitor list changes.
     */
    public final boolean onChangeViewModelCellsData(LiveData ViewModelCellsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the cell detail LiveData; its bit, 0x4, re-runs the chain that also re-reads
     * the nested visitors.
     */
    public final boolean onChangeViewModelSelectedCellData(LiveData ViewModelSelectedCellData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the view model variable id, the same one notifyPropertyChanged uses below.
        if (23 == variableId) {
            setViewModel((ReportCellMeetingRegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both the subtitle mask 0x19 and the list mask 0x1e, since both read
            // through the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterViewModel viewModel = this.mViewModel;
        List visitors = null;
        String subtitle;

        // 0x1f is the union of all five bits; with none set, nothing is read and subtitle stays
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is meeting 0x1 plus view model 0x8 plus all 0x10; for example, a cell detail
            // change alone (0x4) skips the subtitle.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelMeetingData;
                if (viewModel != null) {
                    viewModelMeetingData = viewModel.getMeetingState();
                } else {
                    viewModelMeetingData = null;
                }
                // Swaps the LiveData observed at slot 0 for the current one, so a new view model
                // stops updates from the old meeting state; passing null drops the previous
                // observation.
                updateLiveDataRegistration(0, viewModelMeetingData);
                ReportCellMeetingUI meeting;
                if (viewModelMeetingData != null) {
                    meeting = (ReportCellMeetingUI) viewModelMeetingData.getValue();
                } else {
                    meeting = null;
                }
                String formattedDate = meeting != null ? meeting.getFormattedDate() : null;
                // Formats the subtitle resource with String.format rather than getString
                // arguments; with no meeting, null is passed as the argument.
                subtitle = String.format(summaryText.getResources().getString(R.string.report_cell_meeting_register_visitors_subtitle), formattedDate);
            } else {
                subtitle = null;
            }
            // 0x1e is visitors 0x2 plus cell 0x4 plus view model 0x8 plus all 0x10.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData viewModelSelectedCellData;
                if (viewModel != null) {
                    viewModelSelectedCellData = viewModel.getCellDetail();
                } else {
                    viewModelSelectedCellData = null;
                }
                // Slot 2 watches the cell detail response, so each new response re-runs this
                // chain.
                updateLiveDataRegistration(2, viewModelSelectedCellData);
                Response2 selectedCellState;
                if (viewModelSelectedCellData != null) {
                    selectedCellState = (Response2) viewModelSelectedCellData.getValue();
                } else {
                    selectedCellState = null;
                }
                Object selectedCellData;
                if (selectedCellState != null) {
                    // The response's data holds the cell; any missing link in the chain leaves
                    // visitors null.
                    selectedCellData = selectedCellState.getData();
                } else {
                    selectedCellData = null;
                }
                ReportCellMeetingRegisterCellUI selectedCell;
                if (selectedCellData != null) {
                    selectedCell = (ReportCellMeetingRegisterCellUI) selectedCellData;
                } else {
                    selectedCell = null;
                }
                LiveData visitorsData;
                if (selectedCell != null) {
                    visitorsData = selectedCell.getVisitors();
                } else {
                    visitorsData = null;
                }
                // Registered again on each pass because a new cell brings its own visitors
                // LiveData; otherwise slot 1 would keep observing the old list.
                updateLiveDataRegistration(1, visitorsData);
                if (visitorsData != null) {
                    visitors = (List) visitorsData.getValue();
                }
            }
        } else {
            subtitle = null;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Receives the current list, or null when any link in the chain is missing.
            RecyclerViewExtensionsKt.bindPowerfulRecyclerViewItems(this.visitorsRecycler, visitors);
        }
        // Listeners are set only on full invalidation; the callback fields are final, so later
        // passes need not set them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same 0x19 mask under which subtitle was computed, so the text is only set
            // in passes that built it.
            TextBindingAdapter.setText(this.summaryText, subtitle);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        boolean viewModelNotNull = false;
        ReportCellMeetingRegisterViewModel currentViewModel = null;
        // Source 1 is the save button's listener and source 2 the cancel button's, as wired in
        // executeBindings: save navigates to adding a member visitor and cancel to searching for
        // one.
        switch(sourceId) {
            case (1) : {
                currentViewModel = mViewModel;
                viewModelNotNull = currentViewModel != null;
                // A click that arrives before a view model is set does nothing.
                if (viewModelNotNull) {
                        currentViewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR);
                }
                break;
            }
            case (2) : {
                currentViewModel = mViewModel;
                viewModelNotNull = currentViewModel != null;
                if (viewModelNotNull) {
                        currentViewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR);
                }
                break;
            }
        }
    }
}
