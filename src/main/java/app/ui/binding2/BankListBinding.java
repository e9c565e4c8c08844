/*
 * Gives typed access to a bank-list layout whose linear root holds a single RecyclerView. inflate
 * builds the layout detached, attaches it to the parent only when asked, then hands it to bind.
 * bind requires the bank_list child and throws naming it if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  public BankListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bankList) {
    this.rootView = rootView;
    this.bankList = bankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_bank_list_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path below can only ever report bank_list.
      id = R.id.bank_list;
      RecyclerView bankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, once bank_list has been found.
      return new BankListBinding((LinearLayout) rootView, bankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
