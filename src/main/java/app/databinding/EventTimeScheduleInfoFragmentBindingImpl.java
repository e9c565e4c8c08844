/*
 * Binds the event schedule-info layout to an EventDetailViewModel. The view model's see-more
 * schedule LiveData supplies a title and the item list for a RecyclerView, and a click on the icon
 * calls resetNavigation. Bit 0x1 marks the LiveData, 0x2 the view model and 0x4 a full invalidate.
 * Any one of these rebinds the title and list, but the click listener is attached only on a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingAdapter;
import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import java.util.List;

public class EventTimeScheduleInfoFragmentBindingImpl extends EventTimeScheduleInfoFragmentBinding implements ClickHandler.Listener {

    /**
     * This layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views that have ids but no expressions; slots 0 to 3 are the tagged
        // views.
        sViewsWithIds.put(R.id.event_detail_schedule_info, 4);
        sViewsWithIds.put(R.id.event_schedule_item_content, 5);
    }

    public final CoordinatorLayout coordinatorLayout;

    public final View.OnClickListener clickListener;


    public long mDirtyFlags;

    public EventTimeScheduleInfoFragmentBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EventTimeScheduleInfoFragmentBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // There is one observable field, slot 0, for the schedule LiveData.
        super(DataBindingComponent, root, 1, (ConstraintLayout) bindings[4], (LinearLayout) bindings[5], (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3], (AppCompatImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.scheduleList.setTag(null);
        this.iconImage.setTag(null);
        // Slot 0 is the root view.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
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
            // 4 is 0x4, which is in both masks of executeBindings, so the first pass also sets the
            // listener.
            mDirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<EventScheduleDayModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks the data dirty and triggers a rebind.
     */
    public final boolean onChangeViewModelData(LiveData<EventScheduleDayModel> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 is the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        EventDetailViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;


        // A click before a view model is set does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.resetNavigation();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelDataScheduleItems = null;
        LiveData<EventScheduleDayModel> viewModelData = null;
        EventDetailViewModel viewModel = this.mViewModel;
        EventScheduleDayModel viewModelDataGetValue = null;
        java.lang.String viewModelDataBuildTitleAndroidUiContentContext = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain from the view model
        // down.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getSeeMoreTimeScheduleInfo();
            }
            // Observes the LiveData in slot 0 and drops any earlier one; it passes null when there
            // is no view model.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataGetValue = viewModelData.getValue();
            }


            // With no value, the title and items stay null, and the views are given null.
            // buildTitle uses the root view's Context.
            if (viewModelDataGetValue != null) {
                // read viewModel.data.getValue().scheduleItems
                viewModelDataScheduleItems = viewModelDataGetValue.getScheduleItems();
                // read viewModel.data.getValue().buildTitle(getRoot().getContext())
                viewModelDataBuildTitleAndroidUiContentContext = viewModelDataGetValue.buildTitle(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelDataBuildTitleAndroidUiContentContext);
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.scheduleList, viewModelDataScheduleItems);
        }
        // Only a full invalidate attaches the listener; data changes leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this binding has no such variable.
        if (23 == variableId) {
            setViewModel((EventDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
