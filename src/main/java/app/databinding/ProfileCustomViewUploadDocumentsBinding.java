/*
 * Binds the document upload step of the profile flow. It holds four ConstraintLayout areas, front,
 * back, selfie and extra, with labels for the first three. Nested title and warning bindings sit
 * at the header and footer. One bindable ProfileStepUploadDocumentsViewModel is changed through
 * the abstract setViewModel. Both inflate overloads take a parent and attachToRoot; the shorter
 * one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel;

public abstract class ProfileCustomViewUploadDocumentsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the header's views are read through its own fields or
   * getRoot.
   */
  public final ProfileCustomViewLayoutTitleBinding headerSection;

  public final ConstraintLayout frontLayout;

  public final ConstraintLayout backLayout;

  public final TextView frontLabel;

  public final ConstraintLayout selfieLayout;

  /**
   * extraLayout has no matching label field, unlike front, back and selfie, so any text inside it
   * is not reachable from this binding.
   */
  public final ConstraintLayout extraLayout;

  public final TextView backLabel;

  public final TextView selfieLabel;

  /**
   * A nested warning binding whose views are reached through it, like headerSection.
   */
  public final ProfileCustomViewWarningBinding footerSection;

  @Bindable
  public ProfileStepUploadDocumentsViewModel mViewModel;

  public ProfileCustomViewUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileCustomViewLayoutTitleBinding headerSection, ConstraintLayout frontLayout,
      ConstraintLayout backLayout, TextView frontLabel, ConstraintLayout selfieLayout,
      ConstraintLayout extraLayout, TextView backLabel, TextView selfieLabel,
      ProfileCustomViewWarningBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.frontLayout = frontLayout;
    this.backLayout = backLayout;
    this.frontLabel = frontLabel;
    this.selfieLayout = selfieLayout;
    this.extraLayout = extraLayout;
    this.backLabel = backLabel;
    this.selfieLabel = selfieLabel;
    this.footerSection = footerSection;
  }

  /**
   * Abstract here, so the concrete subclass decides how the view model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ProfileStepUploadDocumentsViewModel viewModel);

  @NonNull
  public static ProfileCustomViewUploadDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileCustomViewUploadDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Keeps the caller's root and attachToRoot: true adds the layout to root, while false only
    // borrows root's layout params.
    return ViewDataBinding.<ProfileCustomViewUploadDocumentsBinding>inflateInternal(inflater, R.layout.profile_custom_view_upload_documents, root, attachToRoot, bindingComponent);
  }
}
