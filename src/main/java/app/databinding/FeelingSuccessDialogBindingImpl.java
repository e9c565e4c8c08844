/*
 * Binds a success dialog's title and message to string resource ids from a
 * FeelingSuccessPresentation. Setting the presentation sets dirty bit 0x1, and invalidateAll sets
 * 0x2. Either bit makes executeBindings push both ids into the text views; there are no observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation;

public class FeelingSuccessDialogBindingImpl extends FeelingSuccessDialogBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // The close button and title container have ids only and take slots 3 and 4, after the root,
    // title and message in slots 0 to 2.
    VIEWS_WITH_IDS.put(R.id.feeling_success_dialog_close, 3);
    VIEWS_WITH_IDS.put(R.id.feeling_success_dialog_title_container, 4);
  }

  public long dirtyFlags = -1L;
  // views
  @NonNull public final ConstraintLayout rootLayout;

  public FeelingSuccessDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public void setPresentation(@Nullable FeelingSuccessPresentation Presentation) {
    this.mPresentation = Presentation;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FeelingSuccessPresentation presentation = this.mPresentation;
    // 0x3 covers both a new presentation and a full invalidate.
    long presentationDirtyFlags = dirtyFlags & 0x3L;
    int presentationDescriptionResourceId;
    int presentationTitleResourceId;

    // Without a presentation, both ids fall back to 0.
    if (presentationDirtyFlags != 0 && presentation != null) {
        presentationDescriptionResourceId = presentation.getDescriptionResourceId();
        presentationTitleResourceId = presentation.getTitleResourceId();
    } else {
        presentationDescriptionResourceId = 0;
        presentationTitleResourceId = 0;
    }
    if (presentationDirtyFlags != 0) {
        // setText with an int resolves the id as a string resource.
        this.messageText.setText(presentationDescriptionResourceId);
        this.titleText.setText(presentationTitleResourceId);
    }
  }

  public FeelingSuccessDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 0 observable slots; the image, message, title and container come from slots 3, 2, 1 and 4.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[1]
      , (LinearLayoutCompat) bindings[4]
      );
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 10 is the presentation variable id; any other id is rejected and returns false.
        if (10 == variableId) {
            setPresentation((FeelingSuccessPresentation) variable);
            return true;
        }
        return false;
    }
}
