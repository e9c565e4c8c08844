/*
 * Binds one String variable to the label of an empty-state view. setText stores it and raises
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies the text into the label
 * whenever either bit is present. The image is only located by id and never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.comuvidaplena.R;

public class DallatixViewEmptyBindingImpl extends DallatixViewEmptyBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.event_view_empty_image_view, 2);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	public DallatixViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 the root layout, 1 the label, 2 the image found through sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public DallatixViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
			, (TextView) bindings[1]
            );
		this.rootLayout.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites every bit with 0x2, which the 0x3 mask in executeBindings treats just
				// like a text change.
				mDirtyFlags = 0x2L;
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
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void setText(String Text) {
		this.mText = Text;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 22 is the id that setVariable routes to setText.
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read after the flags are cleared, so a setText racing this read still sets bit 0x1 and
		// is picked up by a later pass.
		String text = mText;
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.label, text);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (22 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
