/*
 * Holds the views of the about-the-app menu fragment: two cards, a root layout, one button and
 * eighteen text views. It can also inflate itself from the fragment_menu_about_the_app layout.
 * This class declares no bound variables, so screen code fills the text views by hand through
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class FragmentMenuAboutTheAppBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextView privacyText;

  /**
   * Twenty-two views arrive in one fixed order, and eighteen of them share the TextView type.
   * Swapping two arguments therefore compiles and silently puts, say, the price view into
   * dateText. Keep the argument order and the assignments below in step.
   */
  public FragmentMenuAboutTheAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, ConstraintLayout rootLayout, Button actionButton,
      TextView titleText, TextView subtitleText, TextView contentText, TextView footerText,
      TextView infoText, TextView priceText, TextView dateText, TextView locationText,
      TextView timeText, TextView hostText, TextView phoneText, TextView emailText,
      TextView websiteText, TextView addressText, TextView socialText, TextView versionText,
      TextView licenseText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.footerText = footerText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.hostText = hostText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.websiteText = websiteText;
    this.addressText = addressText;
    this.socialText = socialText;
    this.versionText = versionText;
    this.licenseText = licenseText;
    this.privacyText = privacyText;
  }

  /**
   * Uses the library's default component. Because no parent is given, the root is returned
   * detached.
   */
  @NonNull
  public static FragmentMenuAboutTheAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to inflateInternal, so the caller must add the
   * root view to a container. The root's XML layout parameters are not applied without a parent. A
   * null component is allowed and reaches the library unchanged.
   */
  @NonNull
  public static FragmentMenuAboutTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuAboutTheAppBinding>inflateInternal(inflater, R.layout.fragment_menu_about_the_app, null, false, component);
  }
}
