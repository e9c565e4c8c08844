/*
 * Binds an EventTicketQuantityModel to a row of three text views, copying its price text, quantity
 * label and name into them. setItem stores the model and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings clears the flags under the lock; if either bit was set, it reads the three
 * strings and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketQuantityModel;
import app.binding.TextBindingAdapter;

public class EventTicketPurchaseTicketPaymentItemBindingImpl extends EventTicketPurchaseTicketPaymentItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because every view here is located by tag and none by id.
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final AppCompatTextView addressText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public EventTicketPurchaseTicketPaymentItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public EventTicketPurchaseTicketPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views or local fields are passed to the superclass; this subclass keeps the text views in
    // its own fields.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText = (AppCompatTextView) bindings[1];
    this.addressText.setTag(null);
    this.dateText = (AppCompatTextView) bindings[2];
    this.dateText.setTag(null);
    this.timeText = (AppCompatTextView) bindings[3];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // Bit 0x2 is inside the 0x3 mask, so a full invalidation rewrites all three texts.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(EventTicketQuantityModel item) {
    // Stored in mTicket, the field that executeBindings reads.
    this.mTicket = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelPriceText = null;
    String modelQuantityLabel = null;
    EventTicketQuantityModel model = mTicket;
    String modelName = null;

    // 0x3 matches either bit. With a null model all three strings stay null, and the views are set
    // with null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.priceText
            modelPriceText = model.getPriceText();
            // read model.quantityLabel
            modelQuantityLabel = model.getQuantityLabel();
            // read model.name
            modelName = model.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The price text goes to addressText, the quantity label to dateText and the name to
        // timeText.
        TextBindingAdapter.setText(this.addressText, modelPriceText);
        TextBindingAdapter.setText(this.dateText, modelQuantityLabel);
        TextBindingAdapter.setText(this.timeText, modelName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 10 selects setItem, and any other id is refused with false.
        if (10 == variableId) {
            setItem((EventTicketQuantityModel) variable);
            return true;
        }
        return false;
    }
}
