/*
 * Wraps a layout whose root is itself an AppCompatTextView, so the binding's root and its textView
 * field are the same object. inflate creates the view detached, adds it to the parent when asked,
 * and bind only casts. There are no child lookups, so the only failures are a null root or a root
 * of another type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;

public final class CardBrandDropdownBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public CardBrandDropdownBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrandDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_card_brand_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBrandDropdownBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null root gives the message "rootView" rather than a
    // failure in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched; the root view itself is the text view.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new CardBrandDropdownBinding((AppCompatTextView) rootView, textView);
  }
}
