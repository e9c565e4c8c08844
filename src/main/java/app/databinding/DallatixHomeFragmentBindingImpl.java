/*
 * Binds a home screen's view model to its layout by switching view visibility from three LiveData
 * values: a categories response, a series response and a selected index. Each observed source, the
 * view model and a full invalidation own one bit of dirtyFlags. The onChange handlers and
 * setViewModel set bits, and executeBindings snapshots and clears them, then recomputes only the
 * values whose masks overlap. The series status picks which of the loading, content, empty and
 * error views shows, the categories status shows a second content block, and a selected index of
 * zero shows four fragment containers. Four included bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel;

public class DallatixHomeFragmentBindingImpl extends DallatixHomeFragmentBinding
{

	/**
	 * Layout index 0, the root, includes the toolbar, error, empty and load layouts, which land in
	 * slots 7 to 10 of the 14-slot array that mapBindings fills.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Views that have an id but no binding expression take slots 11 to 13 of the same array.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		INCLUDES = new ViewDataBinding.IncludedLayouts(14);
		INCLUDES.setIncludes(0, new String[]{"toolbar_with_inset_start", "dallatix_view_error", "dallatix_view_empty", "view_load"},
		           new int[]{7, 8, 9, 10},
		           new int[]{R.layout.toolbar_with_inset_start, R.layout.dallatix_view_error,
		                     R.layout.dallatix_view_empty, R.layout.view_load});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.dallatix_home_nested_scroll_view, 11);
		VIEWS_WITH_IDS.put(R.id.dallatix_home_highlighted_fragment, 12);
		VIEWS_WITH_IDS.put(R.id.dallatix_categories_list, 13);
	}

	// views

	public final ConstraintLayout rootLayout;
	public final LinearLayout contentLayout2;
	public final ViewLoadBinding viewLoadBinding;

	/**
	 * Bits: 0x1 categories LiveData (slot 0), 0x2 error include, 0x4 series status LiveData (slot
	 * 2), 0x8 empty include, 0x10 selected index LiveData (slot 4), 0x20 toolbar include, 0x40
	 * view model, 0x80 full invalidation. The initial -1 marks everything dirty until the
	 * constructor's invalidateAll replaces it.
	 */
	public long dirtyFlags = -1L;

	public DallatixHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
	}

	public DallatixHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 6 passed up is the number of local field ids onFieldChange handles (0 to 5). Slots
		// the layout does not fill arrive as null and are passed on as null.
		super(bindingComponent, root, 6, bindings[13] != null ? (br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads)bindings[13] : null, bindings[1] != null ? (
						LinearLayout)bindings[1] : null, bindings[12] != null ? (FragmentContainerView)bindings[12] : null,
		      bindings[5] != null ? (FragmentContainerView)bindings[5] : null, bindings[11] != null ? (NestedScrollView)bindings[11] : null, bindings[6] != null ? (
				      FragmentContainerView)bindings[6] : null, bindings[3] != null ? (FragmentContainerView)bindings[3] : null, bindings[4] != null ? (
				      FragmentContainerView)bindings[4] : null, bindings[9] != null ? (DallatixViewEmptyBinding)bindings[9] : null, bindings[8] != null ? (
				      DallatixViewErrorBinding)bindings[8] : null, bindings[7] != null ? (ToolbarWithInsetStartBinding)bindings[7] : null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		// Clears the tag the layout used to mark this view for mapBindings.
		this.rootLayout.setTag(null);
		this.viewLoadBinding = (ViewLoadBinding)bindings[10];
		setContainedBinding(this.viewLoadBinding);
		this.contentLayout2 = (LinearLayout)bindings[2];
		this.contentLayout2.setTag(null);
		this.contentLayout.setTag(null);
		this.seriesFragment.setTag(null);
		this.thirdFragment.setTag(null);
		this.fourthFragment.setTag(null);
		this.fifthFragment.setTag(null);
		setContainedBinding(this.stringValueInclude);
		setContainedBinding(this.buttonImageTextInclude);
		setContainedBinding(this.toolbarDefault);
		setRootTag(root);
		// Marks everything dirty and schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		// The own bits are read under the same lock the setters and executeBindings use. The
		// includes are checked afterwards, and the first one still pending returns true.
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{
				return true;
			}
		}
		if (this.toolbarDefault.hasPendingBindings())
		{
			return true;
		}
		if (this.buttonImageTextInclude.hasPendingBindings())
		{
			return true;
		}
		if (this.stringValueInclude.hasPendingBindings())
		{
			return true;
		}
		if (this.viewLoadBinding.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// This assigns the bit rather than ORing it. 0x80 alone is enough because every mask
			// tested in executeBindings contains it, and it is also the only trigger for the fixed
			// empty and error texts.
			this.dirtyFlags = 0x80L;
		}
		this.toolbarDefault.invalidateAll();
		this.buttonImageTextInclude.invalidateAll();
		this.stringValueInclude.invalidateAll();
		this.viewLoadBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// The slot a notice arrives on is the slot its source was registered under. 0, 2 and 4 are
		// the categories, series status and selected index LiveData registered in executeBindings,
		// and 1, 3 and 5 are the error, empty and toolbar includes. Each handler reacts only to
		// fieldId 0, a whole-object change, and returns true so the base class requests a rebind.
		switch (localFieldId)
		{
			case 0 :
				return onChangeLoadState((LiveData)object, fieldId);
			case 1 :
				return onChangeErrorView((DallatixViewErrorBinding)object, fieldId);
			case 2 :
				return onChangeEmptyData((androidx.lifecycle.LiveData)object, fieldId);
			case 3 :
				return onChangeEmptyView((DallatixViewEmptyBinding)object, fieldId);
			case 4 :
				return onChangeStatusData((androidx.lifecycle.LiveData)object, fieldId);
			case 5 :
				return onChangeToolbar((ToolbarWithInsetStartBinding)object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		// The includes get the same owner, so their own LiveData observers follow the same
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarDefault.setLifecycleOwner(lifecycleOwner);
		this.buttonImageTextInclude.setLifecycleOwner(lifecycleOwner);
		this.stringValueInclude.setLifecycleOwner(lifecycleOwner);
		this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(DallatixHomeViewModel value)
	{
		this.mViewModel = value;
		synchronized (this)
		{
			// 0x40 lies in every value mask, so a new view model re-reads all three sources. The
			// notifyPropertyChanged(23) call then tells listeners on this binding that variable 23
			// changed.
			this.dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	public final boolean onChangeEmptyView(DallatixViewEmptyBinding stringValueInclude, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeErrorView(DallatixViewErrorBinding buttonImageTextInclude, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeToolbar(ToolbarWithInsetStartBinding toolbar, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * This handler serves slot 0, which executeBindings fills with the categories LiveData, so it
	 * dirties only the categories visibility whatever its parameter is named.
	 */
	public final boolean onChangeLoadState(LiveData statusData, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 4, the selected index LiveData; the bit 0x10 is picked up by the 0xd0 mask.
	 */
	public final boolean onChangeStatusData(androidx.lifecycle.LiveData statusData, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 2, the series status LiveData; the bit 0x4 is picked up by the 0xc4 mask.
	 */
	public final boolean onChangeEmptyData(androidx.lifecycle.LiveData emptyData, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// Copying and clearing in one locked step means a change arriving during this pass
			// sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DallatixHomeViewModel viewModel = this.mViewModel;
		boolean dataStatusSeriesResponseStatusSuccess;
		boolean dataStatusSeriesResponseStatusError;
		boolean dataStatusCategoriesResponseStatusSuccess;
		boolean dataStatusSeriesResponseStatusEmptyResponse;
		boolean dataStatusSelectedIndexZero;
		boolean dataStatusSeriesResponseStatusLoading;

		// 0xd5 is the union of the masks 0xc1, 0xc4 and 0xd0, each being its source bit plus 0x40
		// and 0x80. Example: a new categories value sets only 0x1, so only the categories block
		// runs and only contentLayout2 changes.
		if ((dirtyFlags & 0xd5L) != 0)
		{
			Integer noSelectedIndex = null;
			if ((dirtyFlags & 0xc1L) != 0)
			{
				LiveData dataStatusCategories;
				if (viewModel != null)
				{
					dataStatusCategories = viewModel.getCategories();
				}
				else
				{
					dataStatusCategories = null;
				}
				// Re-registering slot 0 moves the observer to whatever LiveData the view model
				// returns now, or drops it on null, so later values reach onFieldChange as slot 0.
				this.updateLiveDataRegistration(0, dataStatusCategories);

				Response2 dataStatusCategoriesResponse;
				if (dataStatusCategories != null)
				{
					dataStatusCategoriesResponse = (Response2)dataStatusCategories.getValue();
				}
				else
				{
					dataStatusCategoriesResponse = null;
				}

				// A null LiveData, value or status compares unequal to SUCCESS, which hides the
				// second content block.
				dataStatusCategoriesResponseStatusSuccess = (dataStatusCategoriesResponse != null ? dataStatusCategoriesResponse.getStatus() : null) == Status.SUCCESS;
			}
			else
			{
				dataStatusCategoriesResponseStatusSuccess = false;
			}
			if ((dirtyFlags & 0xc4L) != 0)
			{
				LiveData dataStatusSeries;
				if (viewModel != null)
				{
					dataStatusSeries = viewModel.getStatus();
				}
				else
				{
					dataStatusSeries = null;
				}
				this.updateLiveDataRegistration(2, dataStatusSeries);

				Response2 dataStatusSeriesResponse;
				if (dataStatusSeries != null)
				{
					dataStatusSeriesResponse = (Response2)dataStatusSeries.getValue();
				}
				else
				{
					dataStatusSeriesResponse = null;
				}

				Status dataStatusSeriesResponseStatus;
				if (dataStatusSeriesResponse != null)
				{
					dataStatusSeriesResponseStatus = dataStatusSeriesResponse.getStatus();
				}
				else
				{
					dataStatusSeriesResponseStatus = null;
				}

				// At most one of the four is true, and a null response makes all four false,
				// hiding the loading, content, empty and error views together.
				dataStatusSeriesResponseStatusEmptyResponse = dataStatusSeriesResponseStatus == Status.EMPTY_RESPONSE;
				dataStatusSeriesResponseStatusSuccess = dataStatusSeriesResponseStatus == Status.SUCCESS;
				dataStatusSeriesResponseStatusLoading = dataStatusSeriesResponseStatus == Status.LOADING;
				dataStatusSeriesResponseStatusError = dataStatusSeriesResponseStatus == Status.ERROR;
			}
			else
			{
				dataStatusSeriesResponseStatusError = false;
				dataStatusSeriesResponseStatusLoading = false;
				dataStatusSeriesResponseStatusEmptyResponse = false;
				dataStatusSeriesResponseStatusSuccess = false;
			}
			if ((dirtyFlags & 0xd0L) != 0)
			{
				LiveData dataStatusSelectedIndex;
				if (viewModel != null)
				{
					dataStatusSelectedIndex = viewModel.getSelectedIndex();
				}
				else
				{
					dataStatusSelectedIndex = null;
				}
				this.updateLiveDataRegistration(4, dataStatusSelectedIndex);

				// safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
				// value counts as index zero and shows the four fragments.
				dataStatusSelectedIndexZero = ViewDataBinding.safeUnbox(dataStatusSelectedIndex != null ? (Integer)dataStatusSelectedIndex.getValue() : noSelectedIndex) == 0;
			}
			else
			{
				dataStatusSelectedIndexZero = false;
			}
		}
		else
		{
			dataStatusSeriesResponseStatusEmptyResponse = false;
			dataStatusSeriesResponseStatusError = false;
			dataStatusCategoriesResponseStatusSuccess = false;
			dataStatusSelectedIndexZero = false;
			dataStatusSeriesResponseStatusLoading = false;
			dataStatusSeriesResponseStatusSuccess = false;
		}
		// Views are touched only when their mask matched, so the false defaults of skipped blocks
		// never reach the screen.
		if ((dirtyFlags & 0xc4L) != 0)
		{
			BindingAdapters.setVisible(this.viewLoadBinding.getRoot(), dataStatusSeriesResponseStatusLoading);
			BindingAdapters.setVisible(this.contentLayout, dataStatusSeriesResponseStatusSuccess);
			BindingAdapters.setVisible(this.stringValueInclude.getRoot(), dataStatusSeriesResponseStatusEmptyResponse);
			BindingAdapters.setVisible(this.buttonImageTextInclude.getRoot(), dataStatusSeriesResponseStatusError);
		}
		if ((dirtyFlags & 0xc1L) != 0)
		{
			BindingAdapters.setVisible(this.contentLayout2, dataStatusCategoriesResponseStatusSuccess);
		}
		if ((dirtyFlags & 0xd0L) != 0)
		{
			BindingAdapters.setVisible(this.seriesFragment, dataStatusSelectedIndexZero);
			BindingAdapters.setVisible(this.thirdFragment, dataStatusSelectedIndexZero);
			BindingAdapters.setVisible(this.fourthFragment, dataStatusSelectedIndexZero);
			BindingAdapters.setVisible(this.fifthFragment, dataStatusSelectedIndexZero);
		}
		// Only full invalidation sets the fixed resource texts, which happens after construction
		// and after any later invalidateAll.
		if ((dirtyFlags & 0x80L) != 0)
		{
			this.stringValueInclude.setText(getRoot().getResources().getString(R.string.dallatix_home_empty));
			this.buttonImageTextInclude.setText(getRoot().getResources().getString(R.string.dallatix_error_text));
		}
		if ((dirtyFlags & 0xc0L) != 0)
		{
			this.buttonImageTextInclude.setViewModel(viewModel);
		}
		// Includes run their pending work inside this pass instead of waiting for a separate
		// frame.
		executeBindingsOn(this.toolbarDefault);
		executeBindingsOn(this.buttonImageTextInclude);
		executeBindingsOn(this.stringValueInclude);
		executeBindingsOn(this.viewLoadBinding);
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 23 is the viewModel variable; any other id returns false as not handled.
        if (23 == variableId) {
            setViewModel((DallatixHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
