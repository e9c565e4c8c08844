/*
 * Holds typed references to a card-entry layout: a linear root, a billing address widget and a
 * multi-line card widget. Callers either call inflate, which builds the layout and hands the new
 * root to bind, or pass an existing root straight to bind. bind looks up each child by ID and
 * throws if one is absent, so a binding it returns has every field filled.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.ShippingInfoWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShippingInfoWidget billingAddressWidget;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  public AddPaymentMethodCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ShippingInfoWidget billingAddressWidget,
      @NonNull CardMultilineWidget cardMultilineWidget) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.billingAddressWidget = billingAddressWidget;
    this.cardMultilineWidget = cardMultilineWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params shape the root
    // without adding it. The view is added by hand below only when asked, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.stripe_add_payment_method_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodCardBinding bind(@NonNull View rootView) {
    // contentLayout is the root itself, cast to LinearLayout. A root of another type fails here
    // with ClassCastException, before any child lookup runs.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the ID that was being searched for.
    missingId: {
      id = R.id.billing_address_widget;
      ShippingInfoWidget billingAddressWidget = (ShippingInfoWidget) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressWidget == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      return new AddPaymentMethodCardBinding((LinearLayout) rootView, contentLayout,
          billingAddressWidget, cardMultilineWidget);
    }
    // For example, if card_multiline_widget is absent, id was last set to that ID, so the message
    // carries card_multiline_widget's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
