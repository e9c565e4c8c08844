/*
 * Abstract binding for the church step of the profile flow: a search field, a church RecyclerView
 * with empty text, and three nested bindings for an error header, a loading footer and a section
 * title, all inside a NestedScrollView. The ProfileStepChurchViewModel variable sits in mViewModel
 * behind an abstract setter, and the static inflate methods create the binding from
 * profile_custom_view_church.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileCustomViewChurchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView churchRecycler;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Included layouts are held as their own binding objects rather than as views; reach their views
   * through these fields' members.
   */
  @NonNull
  public final ViewErrorBindingBinding headerStep;

  @NonNull
  public final LoadingViewBinding footerStep;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ProfileCustomViewLayoutTitleBinding churchListSection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the step's view model; it is null until assigned, since the constructor never sets it.
   */
  public ProfileStepChurchViewModel mViewModel;

  public ProfileCustomViewChurchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, RecyclerView churchRecycler,
      AppCompatTextView emptyText, ViewErrorBindingBinding headerStep, LoadingViewBinding footerStep,
      TextInputLayout searchLayout, TextInputEditText searchInput,
      ProfileCustomViewLayoutTitleBinding churchListSection, NestedScrollView scrollView) {
    // Nested bindings arrive already built, so this constructor only keeps references to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.churchRecycler = churchRecycler;
    this.emptyText = emptyText;
    this.headerStep = headerStep;
    this.footerStep = footerStep;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.churchListSection = churchListSection;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ProfileStepChurchViewModel viewModel);

  @NonNull
  public static ProfileCustomViewChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCustomViewChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater: with true the view is added to root,
    // and with false root only supplies layout parameters.
    return (ProfileCustomViewChurchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_custom_view_church, root, attachToRoot, component);
  }
}
