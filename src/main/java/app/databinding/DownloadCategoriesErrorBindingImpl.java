/*
 * Binds an error panel whose title shows a description string and whose container, title and
 * subtitle each trigger a retry when tapped. setModel and setDescription store a value, mark its
 * dirty bit and request a rebind. executeBindings later copies the description into the title and
 * attaches the three click callbacks only on a full invalidate. Each callback reaches onClick with
 * its own source id, and every id calls onRetryClick on the model read at click time, so a model
 * set after binding still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.ui.binding.RetryClickListener;

public class DownloadCategoriesErrorBindingImpl extends DownloadCategoriesErrorBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
 static {
    sIncludes = null;
    // With no id map, the three views are found by their binding tags: 0 container, 1 title, 2
    // subtitle.
    sViewsWithIds = null;
  }
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback0;

  public DownloadCategoriesErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DownloadCategoriesErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.container.setTag(null);
    // Source id 2 belongs to the title, 3 to the subtitle and 1 to the container, matching the
    // cases in onClick.
    mCallback1 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 3);
    mCallback0 = new ClickHandler(this, 1);
    setRootTag(root);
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
      // Bit 0x4 stands for a full rebind; 0x1 marks the model and 0x2 the description.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setModel(RetryClickListener Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 13 and 22 are the same variable ids setVariable accepts for the model and the description.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setDescription(String Description) {
    this.description = Description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }


  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        RetryClickListener model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A null model makes the tap do nothing instead of throwing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.onRetryClick();
        }
        break;
      }
      case 2: {
        RetryClickListener model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.onRetryClick();
        }
        break;
      }
      case 3: {
        RetryClickListener model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.onRetryClick();
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String descriptionJavaLangObjectNullDescription = null;

    descriptionJavaLangObjectNullDescription = this.description;

    // Mask 0x6 covers a new description (0x2) or a full rebind (0x4). Setting only the model (0x1)
    // skips the text, since the model is used only in onClick.
    if ((dirtyFlags & 0x6L) != 0) {



        this.titleText.setText(descriptionJavaLangObjectNullDescription);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listeners are fixed objects, so they are attached only on a full rebind and not on
      // each description change.
      this.titleText.setOnClickListener(mCallback1);
      this.subtitleText.setOnClickListener(mCallback2);
      this.container.setOnClickListener(mCallback0);
    }
  }
  /**
   * Begins with every bit set; the constructor's invalidateAll reduces it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for ids 13 and 22 and false for any other id.
        if (13 == variableId) {
            setModel((RetryClickListener) variable);
            return true;
        } else if (22 == variableId) {
            setDescription((String) variable);
            return true;
        }
        return false;
    }
}
