/*
 * Binds an error view in which a LinearLayout holds a label, a retry button and an image, driven
 * by a title string and a retry listener item. Each setter stores its value, sets a dirty bit (0x1
 * for item, 0x2 for title) and requests a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose inputs changed. Button clicks go through a
 * ClickHandler that calls back into _internalCallbackOnClick, which reads the current item at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.RetryClickListener;

public class DownloadViewErrorBindingImpl extends DownloadViewErrorBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image takes slot 3. Slots 0 to 2 hold the layout, label and button that the constructor
    // casts from the same array.
    sViewsWithIds.put(R.id.img_error, 3);
  }

  // listeners
  public final android.view.View.OnClickListener mCallback1;

  public long dirtyFlags = -1L;

  public DownloadViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DownloadViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.button.setTag(null);
    this.label.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the bit above the two variable bits. It marks a full pass, so the next
          // executeBindings installs the click listener and sets the label.
          dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setItem(RetryClickListener Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property observers using id 13, the same id that setVariable routes to setItem.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Uses id 22, which setVariable routes to setTitle.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during this pass
      // sets fresh bits for the next rebind instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;

    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on the initial pass, since the listener never changes; it reads item at click
      // time.
      this.button.setOnClickListener(mCallback1);
    }
    // 0x6 covers the title bit and the full-pass bit. The label is therefore set on the first pass
    // even if setTitle was never called (title is then null), and again after each setTitle. A
    // change to the item alone (0x1) skips it.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.label, title);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    RetryClickListener item = this.item;
    // A null item turns the click into a no-op instead of a NullPointerException.
    boolean itemNotNull = (item) != (null);

    if (itemNotNull) {
      item.onRetryClick();
    }
  }

    /**
     * Takes the item (id 13) and the title (id 22).
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (13 == variableId) {
            setItem((RetryClickListener) variable);
            return true;
        } else if (22 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
