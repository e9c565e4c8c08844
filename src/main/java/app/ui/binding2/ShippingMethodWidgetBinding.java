/*
 * Binds a widget holding a RecyclerView of shipping methods. inflate needs a parent: it inflates
 * the layout into that parent and binds the parent, so the caller's container becomes the root.
 * bind can also run on a container that already holds the views. A missing shipping_methods child
 * throws with its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingMethodWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView shippingMethods;

  public ShippingMethodWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView shippingMethods) {
    this.rootView = rootView;
    this.shippingMethods = shippingMethods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_methods;
      RecyclerView shippingMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shippingMethods == null) {
        break missingId;
      }

      // rootView keeps the type View because it is whatever container the caller supplied; no cast
      // is applied to it.
      return new ShippingMethodWidgetBinding(rootView, shippingMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent and then binding parent means the RecyclerView is found among the
    // parent's descendants.
    inflater.inflate(R.layout.stripe_shipping_method_widget, parent);
    return bind(parent);
  }
}
