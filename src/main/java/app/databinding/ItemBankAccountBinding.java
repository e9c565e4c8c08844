/*
 * Abstract binding for the bank account item layout that exposes only its bank icon view and
 * builds instances through static inflate methods, which pass item_bank_account to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ItemBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankIcon;

  public ItemBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIcon = bankIcon;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view is not added to root, although root still provides
   * its layout parameters.
   */
  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBankAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_account, root, attachToRoot, component);
  }
}
