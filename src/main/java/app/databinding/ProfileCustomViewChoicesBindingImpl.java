/*
 * Binds a profile step's choices view model to a scrolling layout. The options LiveData fills a
 * recycler view, and the step's title and description go into two included layouts. Bits 0x1, 0x2
 * and 0x4 belong to the title include, the description include and the options LiveData, 0x8 to
 * the item and 0x10 to full invalidation. executeBindings clears the bits and applies only what
 * the masks select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerViewExtensionsKt;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesViewModel;

import java.util.List;

public class ProfileCustomViewChoicesBindingImpl extends ProfileCustomViewChoicesBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		INCLUDES = new ViewDataBinding.IncludedLayouts(5);
		// The includes sit inside view 1, the inner ConstraintLayout, and take slots 3 and 4. No
		// id-only views exist, so VIEWS_WITH_IDS stays null.
		INCLUDES.setIncludes(1, new String[]{"profile_custom_view_layout_title", "profile_custom_view_layout_description"},
		           new int[]{3, 4}, new int[]{R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_layout_description});
		VIEWS_WITH_IDS = null;
	}

	// views
	public final NestedScrollView rootScrollView;
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public ProfileCustomViewChoicesBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	public ProfileCustomViewChoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The slots are cast without null checks, so the layout has to supply the recycler and
		// both includes. The 3 is the number of local field ids.
		super(bindingComponent, root, 3, (RecyclerView)bindings[2], (ProfileCustomViewLayoutTitleBinding)bindings[3], (ProfileCustomViewLayoutDescriptionBinding)bindings[4]);
		this.rootScrollView = (NestedScrollView)bindings[0];
		this.rootScrollView.setTag(null);
		this.rootLayout = (ConstraintLayout)bindings[1];
		this.rootLayout.setTag(null);
		this.choicesRecycler.setTag(null);
		setContainedBinding(this.textValueInclude);
		setContainedBinding(this.stringValueInclude);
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
		if (this.textValueInclude.hasPendingBindings())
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
			// 0x10 lies in both masks used in executeBindings, so it recomputes the list, title
			// and description.
			this.dirtyFlags = 0x10L;
		}
		this.textValueInclude.invalidateAll();
		this.stringValueInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Slot 2 is the options LiveData registered in executeBindings; slots 0 and 1 take the
		// title and description includes.
		switch (localFieldId)
		{
			case 0 :
				return onChangeTitleView((ProfileCustomViewLayoutTitleBinding)object, fieldId);
			case 1 :
				return onChangeDescriptionView((ProfileCustomViewLayoutDescriptionBinding)object, fieldId);
			case 2 :
				return onChangeChoicesData((LiveData)object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.textValueInclude.setLifecycleOwner(lifecycleOwner);
		this.stringValueInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// 23 is the item variable, as notifyPropertyChanged below names it.
		if (23 == variableId)
		{
			setItem((ProfileStepChoicesViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setItem(ProfileStepChoicesViewModel value)
	{
		this.mItem = value;
		synchronized (this)
		{
			// 0x8 is in both 0x1c and 0x18, so a new item refreshes the list, title and
			// description.
			this.dirtyFlags |= 0x8;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	public final boolean onChangeTitleView(ProfileCustomViewLayoutTitleBinding titleView, int fieldId)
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

	public final boolean onChangeDescriptionView(ProfileCustomViewLayoutDescriptionBinding descriptionView, int fieldId)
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

	/**
	 * Sets 0x4, which matches only the 0x1c mask, so a new options list rebinds the recycler
	 * without touching the title or description.
	 */
	public final boolean onChangeChoicesData(LiveData choicesData, int fieldId)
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ProfileStepChoicesViewModel viewModel = this.mItem;
		List viewModelChoicesData = null;
		// 0x1c covers the options LiveData, the item and full invalidation; 0x18 is the same set
		// without the LiveData bit.
		long choicesDirtyFlags = dirtyFlags & 0x1cL;
		String viewModelDescription;
		String viewModelTitle;

		if (choicesDirtyFlags != 0)
		{
			LiveData viewModelChoicesData1;
			if (viewModel != null)
			{
				viewModelChoicesData1 = viewModel.getOptions();
			}
			else
			{
				viewModelChoicesData1 = null;
			}
			this.updateLiveDataRegistration(2, viewModelChoicesData1);

			if (viewModelChoicesData1 != null)
			{
				// A null LiveData or value passes a null list to bindRecyclerViewItems.
				viewModelChoicesData = (List)viewModelChoicesData1.getValue();
			}
			else
			{
				viewModelChoicesData = null;
			}
			// The texts are read only when the item changed or everything was invalidated. A pure
			// options change leaves them null, but the 0x18 block below is then skipped, so the
			// shown texts stay.
			if ((dirtyFlags & 0x18L) != 0 && viewModel != null)
			{
				viewModelTitle = viewModel.getProfileStep().getTitle();
				viewModelDescription = viewModel.getProfileStep().getDescription();
			}
			else
			{
				viewModelTitle = null;
				viewModelDescription = null;
			}
		}
		else
		{
			viewModelTitle = null;
			viewModelDescription = null;
		}
		if (choicesDirtyFlags != 0)
		{
			RecyclerViewExtensionsKt.bindRecyclerViewItems(this.choicesRecycler, viewModelChoicesData);
		}
		if ((dirtyFlags & 0x18L) != 0)
		{
			this.textValueInclude.setText(viewModelTitle);
			// The title goes to textValueInclude through setText, and the description goes to
			// stringValueInclude through setTitle.
			this.stringValueInclude.setTitle(viewModelDescription);
		}
		executeBindingsOn(this.textValueInclude);
		executeBindingsOn(this.stringValueInclude);
	}
}
