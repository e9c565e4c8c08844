/*
 * Binds a layout that consists of a single AppCompatImageView, so rootView and imageView refer to
 * the same view. inflate creates it detached and attaches it only when attachToParent is true,
 * then bind checks for null and casts. No IDs are looked up.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;

public final class CardBrandSpinnerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public CardBrandSpinnerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrandSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_card_brand_spinner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBrandSpinnerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched. Any root that is not an AppCompatImageView fails with
    // ClassCastException before a binding is built.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new CardBrandSpinnerBinding((AppCompatImageView) rootView, imageView);
  }
}
