/*
 * Binds a layout whose root is a FragmentContainerView, exposed both as rootView and as
 * fragmentContainer. The one-argument inflate passes no parent and no attachment, for callers with
 * no container at hand. The three-argument form attaches the view only when asked. bind casts the
 * root without any ID lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;

public final class Stripe3ds2TransactionBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public Stripe3ds2TransactionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Stripe3ds2TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the root gets no layout params from a parent, and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Stripe3ds2TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, but attachToParent true then requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.stripe_3ds2_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Stripe3ds2TransactionBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so no child is searched.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new Stripe3ds2TransactionBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
