/*
 * Binds a series list screen's view model to its layout. A series response, a small groups
 * response, a loading flag, a title, a search text and a small-group flag drive the visibility and
 * text of the list's states. Nine observable slots, the view model and a full invalidation each
 * own a bit of dirtyFlags (0x1 to 0x400); executeBindings snapshots the bits, re-reads only the
 * sources whose masks overlap and updates only the matching views. Two derived bits are added
 * during a pass, because the series status decides whether the small groups response is read at
 * all. Text typed in the search box flows back into the view model's search field through an
 * inverse listener, which is installed on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListParams;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class DallatixSeriesListFragmentBindingImpl extends DallatixSeriesListFragmentBinding
{

	/**
	 * The root includes the load, error and empty layouts in slots 4 to 6 of an 8-slot array. The
	 * recycler view has no expression and takes slot 7 through VIEWS_WITH_IDS.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(0, new String[]{"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"}, new int[]{4, 5, 6},
		           new int[]{R.layout.dallatix_view_load, R.layout.dallatix_view_error,
		                     R.layout.dallatix_view_empty});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.dallatix_list_recycler_view, 7);
	}

	// views
	public final ConstraintLayout rootLayout;

	/**
	 * Fires on search box edits once setTextWatcher attaches it. It reads the text back and stores
	 * it in the view model's search field, and skips the write when the view model or the field is
	 * null.
	 */
	public InverseBindingListener inverseBindingListener = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			// Inverse of viewModel.searchText.get()
			String viewModelSearchTextGet = TextBindingAdapter.getTextString(autoCompleteText);
			// viewModel
			DallatixSeriesListViewModel viewModel = DallatixSeriesListFragmentBindingImpl.this.mViewModel;
			// viewModel != null
			boolean viewModel1 = (viewModel != null);
			// viewModel.searchText
			androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
			// viewModel.searchText != null
			boolean viewModelSearchText1 = false;
			if (viewModel1)
			{
				viewModelSearchText = viewModel.getSearchField();

				viewModelSearchText1 = (viewModelSearchText != null);
			}
			if (viewModelSearchText1)
			{


				viewModelSearchText.set(((java.lang.String)viewModelSearchTextGet));
			}
		}
	};


	/**
	 * Bits: 0x1 small groups LiveData (slot 0), 0x2 load include, 0x4 series LiveData (slot 2),
	 * 0x8 search field (slot 3), 0x10 title field (slot 4), 0x20 empty include, 0x40 loading
	 * LiveData (slot 6), 0x80 error include, 0x100 small-group flag field (slot 8), 0x200 view
	 * model, 0x400 full invalidation. The bits 0x800 and 0x1000 are only ever set on the local
	 * copy inside executeBindings.
	 */
	public long dirtyFlags = -1L;

	public DallatixSeriesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
	}

	public DallatixSeriesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 9 passed up is the count of local field ids onFieldChange handles (0 to 8).
		super(bindingComponent, root, 9, bindings[7] != null ? (br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView)bindings[7] : null, bindings[1] != null ? (
						TextView)bindings[1] : null, bindings[6] != null ? (DallatixViewEmptyBinding)bindings[6] : null, bindings[5] != null ? (
				      DallatixViewErrorBinding)bindings[5] : null, bindings[4] != null ? (DallatixViewLoadBinding)bindings[4] : null, bindings[2] != null ? (
				      TextInputLayout)bindings[2] : null, bindings[3] != null ? (MaterialAutoCompleteTextView)bindings[3] : null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.emptyText.setTag(null);
		setContainedBinding(this.stringValueInclude);
		setContainedBinding(this.buttonImageTextInclude);
		setContainedBinding(this.seriesListInclude);
		this.inputLayout.setTag(null);
		this.autoCompleteText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{
				return true;
			}
		}
		if (this.seriesListInclude.hasPendingBindings())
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
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x400 lies in every mask checked in executeBindings, so this single bit recomputes
			// every view. It is also the only trigger for the fixed texts and the search text
			// watcher.
			this.dirtyFlags = 0x400;
		}
		this.seriesListInclude.invalidateAll();
		this.buttonImageTextInclude.invalidateAll();
		this.stringValueInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Slots are filled in executeBindings: 0 small groups LiveData, 2 series LiveData, 3
		// search field, 4 title field, 6 loading LiveData, 8 small-group flag field. Each
		// handler's bit therefore belongs to that source whatever its parameter name.
		switch (localFieldId)
		{
			case 0 :
				return onChangeListState((LiveData)object, fieldId);
			case 1 :
				return onChangeLoadView((DallatixViewLoadBinding)object, fieldId);
			case 2 :
				return onChangeSeriesData((LiveData)object, fieldId);
			case 3 :
				return onChangeTitleField((ObservableField)object, fieldId);
			case 4 :
				return onChangeSubtitleField((ObservableField)object, fieldId);
			case 5 :
				return onChangeEmptyView((DallatixViewEmptyBinding)object, fieldId);
			case 6 :
				return onChangeLifecycleData((androidx.lifecycle.LiveData)object, fieldId);
			case 7 :
				return onChangeErrorView((DallatixViewErrorBinding)object, fieldId);
			case 8 :
				return onChangeSearchText((ObservableField)object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.seriesListInclude.setLifecycleOwner(lifecycleOwner);
		this.buttonImageTextInclude.setLifecycleOwner(lifecycleOwner);
		this.stringValueInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(DallatixSeriesListViewModel value)
	{
		this.mViewModel = value;
		synchronized (this)
		{
			// Every mask that reads from the view model includes 0x200, so a new view model
			// refreshes all values.
			this.dirtyFlags |= 0x200;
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
					this.dirtyFlags |= 0x20L;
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
					this.dirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeLoadView(DallatixViewLoadBinding seriesListInclude, int fieldId)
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

	public final boolean onChangeSeriesData(LiveData seriesData, int fieldId)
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

	/**
	 * Serves slot 6, the loading LiveData, whose Boolean drives the root layout's visibility.
	 */
	public final boolean onChangeLifecycleData(androidx.lifecycle.LiveData lifecycleData, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 8, the small-group flag field, which shows or hides the search input layout.
	 */
	public final boolean onChangeSearchText(ObservableField searchField, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					this.dirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 0, the small groups LiveData. Its bit 0x1 is inside the series mask 0x605, so a
	 * small groups change re-reads the series status first.
	 */
	public final boolean onChangeListState(LiveData statusData, int fieldId)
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
	 * Serves slot 3, the search field, so a new search text reaches the 0x608 block and is written
	 * into the search box.
	 */
	public final boolean onChangeTitleField(ObservableField titleField, int fieldId)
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

	/**
	 * Serves slot 4, the title field, which feeds the 0x610 block that sets emptyText.
	 */
	public final boolean onChangeSubtitleField(ObservableField subtitleField, int fieldId)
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

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// The derived bits 0x800 and 0x1000 are later ORed into this local copy only, so they
			// never carry over between passes.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DallatixSeriesListViewModel viewModel = this.mViewModel;
		boolean seriesErrorVisible = true;
		boolean smallGroupSelected;
		boolean showEmptyView;
		int seriesError;
		String searchText;
		String title;
		boolean showContent;
		boolean showSmallGroups;

		// 0x75d unions every source mask except the 0x800 one, which is decided inside this block.
		if ((dirtyFlags & 0x75dL) != 0)
		{
			if ((dirtyFlags & 0x600L) != 0)
			{
				DallatixSeriesListParams params;
				if (viewModel != null)
				{
					params = viewModel.getParams();
				}
				else
				{
					params = null;
				}
				if (params != null)
				{
					// A missing view model or params reads as no small-group selection, which
					// hides emptyText.
					smallGroupSelected = params.isSmallGroupSelection();
				}
				else
				{
					smallGroupSelected = false;
				}
			}
			else
			{
				smallGroupSelected = false;
			}
			long seriesDirtyFlags = dirtyFlags & 0x605L;
			if (seriesDirtyFlags != 0)
			{
				LiveData seriesResponseData;
				if (viewModel != null)
				{
					seriesResponseData = viewModel.getDallatixListResultLiveData();
				}
				else
				{
					seriesResponseData = null;
				}
				this.updateLiveDataRegistration(2, seriesResponseData);

				Response2 seriesResponse;
				if (seriesResponseData != null)
				{
					seriesResponse = (Response2)seriesResponseData.getValue();
				}
				else
				{
					seriesResponse = null;
				}

				Status seriesStatus;
				if (seriesResponse != null)
				{
					seriesStatus = seriesResponse.getStatus();
				}
				else
				{
					seriesStatus = null;
				}

				// This also requires 0x604. A pass started only by the small groups bit 0x1
				// therefore leaves showEmptyView false, and because the 0x604 block below is
				// skipped, the empty view keeps its state.
				showEmptyView = (dirtyFlags & 0x604L) != 0 && seriesStatus == Status.EMPTY_RESPONSE;
				if (seriesStatus == Status.ERROR)
				{
					seriesError = 1;
				}
				else
				{
					seriesError = 0;
				}
				if (seriesDirtyFlags != 0)
				{
					// the small groups response is only read when the series did not fail
					if (seriesError != 0)
					{
						dirtyFlags |= 0x1000L;
					}
					else
					{
						dirtyFlags |= 0x800L;
					}
				}
			}
			else
			{
				seriesError = 0;
				showEmptyView = false;
			}
			if ((dirtyFlags & 0x608L) != 0)
			{
				ObservableField searchTextField;
				if (viewModel != null)
				{
					searchTextField = viewModel.getSearchField();
				}
				else
				{
					searchTextField = null;
				}
				// updateRegistration is the ObservableField counterpart of
				// updateLiveDataRegistration; slot 3 now follows the current search field.
				this.updateRegistration(3, searchTextField);

				if (searchTextField != null)
				{
					searchText = (String)searchTextField.get();
				}
				else
				{
					searchText = null;
				}
			}
			else
			{
				searchText = null;
			}
			if ((dirtyFlags & 0x610L) != 0)
			{
				ObservableField titleField;
				if (viewModel != null)
				{
					titleField = viewModel.getTitle();
				}
				else
				{
					titleField = null;
				}
				this.updateRegistration(4, titleField);

				if (titleField != null)
				{
					title = (String)titleField.get();
				}
				else
				{
					title = null;
				}
			}
			else
			{
				title = null;
			}
			if ((dirtyFlags & 0x640L) != 0)
			{
				LiveData showContentData;
				if (viewModel != null)
				{
					showContentData = viewModel.getLoadingState();
				}
				else
				{
					showContentData = null;
				}
				this.updateLiveDataRegistration(6, showContentData);

				// A null LiveData or value unboxes to false, so the root layout stays hidden until
				// the loading state is true.
				showContent = ViewDataBinding.safeUnbox(showContentData != null ? (Boolean)showContentData.getValue() : null);
			}
			else
			{
				showContent = false;
			}
			if ((dirtyFlags & 0x700L) != 0)
			{
				ObservableField showSmallGroupsField;
				if (viewModel != null)
				{
					showSmallGroupsField = viewModel.getHasSmallGroupSelected();
				}
				else
				{
					showSmallGroupsField = null;
				}
				this.updateRegistration(8, showSmallGroupsField);

				showSmallGroups = ViewDataBinding.safeUnbox(showSmallGroupsField != null ? (Boolean)showSmallGroupsField.get() : null);
			}
			else
			{
				showSmallGroups = false;
			}
		}
		else
		{
			smallGroupSelected = false;
			searchText = null;
			seriesError = 0;
			showEmptyView = false;
			title = null;
			showContent = false;
			showSmallGroups = false;
		}
		boolean smallGroupsError;
		// Set only when the series response was read this pass and was not an error.
		if ((dirtyFlags & 0x800L) != 0)
		{
			LiveData smallGroupsData;
			if (viewModel != null)
			{
				smallGroupsData = viewModel.getSmallGroupsResultLiveData();
			}
			else
			{
				smallGroupsData = null;
			}
			// Slot 0 is re-registered only on this path. When the series has failed, the small
			// groups source stays as it was last registered.
			this.updateLiveDataRegistration(0, smallGroupsData);

			Response2 smallGroupsResponse;
			if (smallGroupsData != null)
			{
				smallGroupsResponse = (Response2)smallGroupsData.getValue();
			}
			else
			{
				smallGroupsResponse = null;
			}

			smallGroupsError = (smallGroupsResponse != null ? smallGroupsResponse.getStatus() : null) == Status.ERROR;
		}
		else
		{
			smallGroupsError = false;
		}
		long seriesDirtyFlags = dirtyFlags & 0x605L;
		// Example: a series ERROR shows the error view through seriesErrorVisible. A series
		// SUCCESS with a small groups ERROR shows it through smallGroupsError. With neither in
		// error it hides. When the series mask did not match, the value is false but the view is
		// left untouched.
		boolean showErrorView = seriesDirtyFlags != 0 ? seriesError == 0 ? smallGroupsError : seriesErrorVisible : false;
		if ((dirtyFlags & 0x640L) != 0)
		{
			// The whole root layout, includes and all, follows the loading flag.
			BindingAdapters.setVisible(this.rootLayout, showContent);
		}
		if ((dirtyFlags & 0x610L) != 0)
		{
			TextBindingAdapter.setText(this.emptyText, title);
		}
		if ((dirtyFlags & 0x600L) != 0)
		{
			BindingAdapters.setVisible(this.emptyText, smallGroupSelected);
			// The error include receives the view model on each replacement or full invalidation.
			this.buttonImageTextInclude.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x604L) != 0)
		{
			BindingAdapters.setVisible(this.stringValueInclude.getRoot(), showEmptyView);
		}
		if ((dirtyFlags & 0x400L) != 0)
		{
			this.stringValueInclude.setText(getRoot().getResources().getString(R.string.dallatix_related_list_empty_text));
			this.buttonImageTextInclude.setText(getRoot().getResources().getString(R.string.dallatix_related_list_error_text));
			// The watcher carrying inverseBindingListener is attached on full invalidation, not on
			// each search text change.
			TextBindingAdapter.setTextWatcher(this.autoCompleteText, null, null, null, inverseBindingListener);
		}
		if (seriesDirtyFlags != 0)
		{
			BindingAdapters.setVisible(this.buttonImageTextInclude.getRoot(), showErrorView);
		}
		if ((dirtyFlags & 0x700L) != 0)
		{
			BindingAdapters.setVisible(this.inputLayout, showSmallGroups);
		}
		if ((dirtyFlags & 0x608L) != 0)
		{
			// A search field change sets 0x8 and arrives here, writing into the box whose own
			// edits the inverse listener sends back to that field.
			TextBindingAdapter.setText(this.autoCompleteText, searchText);
		}
		executeBindingsOn(this.seriesListInclude);
		executeBindingsOn(this.buttonImageTextInclude);
		executeBindingsOn(this.stringValueInclude);
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 23 is the view model variable; any other id returns false.
        if (23 == variableId) {
            setViewModel((DallatixSeriesListViewModel) variable);
            return true;
        }
        return false;
    }
}
