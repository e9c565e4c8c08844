/*
 * Binds the live video controls layout and hosts six reaction item bindings inside it. mapBindings
 * fills a 23-slot array, and the three-argument constructor casts those slots into superclass
 * fields and registers the items as children. mDirtyFlags keeps one bit per reaction item (0x1 to
 * 0x20), 0x80 for a new view model and 0x100 for a full rebind. executeBindings takes and clears
 * those bits, sets each item's fixed icon and title on a full rebind, passes the view model down,
 * and then runs every item's own bindings. The lifecycle owner and invalidation reach the items
 * through the matching overrides.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.detail.LiveVideoControls;

import com.google.android.material.button.MaterialButton;

public class LiveDetailVideoControlsBindingImpl extends LiveDetailVideoControlsBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Each id maps to a slot of the bindings array that the constructor casts into a superclass
   * field; for example, btnDonation lands in slot 17, which is passed as the third button
   * argument.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    // 23 slots: two roots at 0 and 1, six reaction includes at 2 to 7, and views with ids at 8 to
    // 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // All six reactions reuse one item layout, inflated inside the view at slot 1.
    sIncludes.setIncludes(
        1,
        new String[] {
          "live_detail_reaction_item",
          "live_detail_reaction_item",
          "live_detail_reaction_item",
          "live_detail_reaction_item",
          "live_detail_reaction_item",
          "live_detail_reaction_item"
        },
        new int[] {
          2, 3, 4, 5, 6, 7
        },
        new int[] {
          R.layout.live_detail_reaction_item,
          R.layout.live_detail_reaction_item,
          R.layout.live_detail_reaction_item,
          R.layout.live_detail_reaction_item,
          R.layout.live_detail_reaction_item,
          R.layout.live_detail_reaction_item
        });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exomedia_controls_overlay, 8);
    sViewsWithIds.put(R.id.exomedia_controls_text_container, 9);
    sViewsWithIds.put(R.id.exomedia_controls_title, 10);
    sViewsWithIds.put(R.id.exomedia_controls_play_pause_btn, 11);
    sViewsWithIds.put(R.id.exomedia_controls_interactive_container, 12);
    sViewsWithIds.put(R.id.iv_live, 13);
    sViewsWithIds.put(R.id.tv_live, 14);
    sViewsWithIds.put(R.id.exomedia_controls_interactive_buttons, 15);
    sViewsWithIds.put(R.id.exomedia_controls_interactive_buttons_2, 16);
    sViewsWithIds.put(R.id.btnDonation, 17);
    sViewsWithIds.put(R.id.btnLordeVia, 18);
    sViewsWithIds.put(R.id.btnAskForPrayer, 19);
    sViewsWithIds.put(R.id.layout_live_reaction_options, 20);
    sViewsWithIds.put(R.id.exomedia_controls_full_screen_btn, 21);
    sViewsWithIds.put(R.id.exomedia_controls_video_loading, 22);
  }

  /**
   * Starts at -1 so the binding counts as pending until the first pass.
   */
  public long mDirtyFlags = -1;
  @NonNull public final android.widget.RelativeLayout rootRelativeLayout;
  @NonNull public final android.widget.LinearLayout rootLinearLayout;

  /**
   * mapBindings walks the inflated root once and returns the 23-entry array that the
   * three-argument constructor consumes.
   */
  public LiveDetailVideoControlsBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that every writer takes, so a bit set by a setter or
    // a change callback is seen here.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any reaction item makes the whole binding pending.
    if (optionFour.hasPendingBindings()) {
      return true;
    }
    if (optionOne.hasPendingBindings()) {
      return true;
    }
    if (optionTwo.hasPendingBindings()) {
      return true;
    }
    if (optionThree.hasPendingBindings()) {
      return true;
    }
    if (optionFive.hasPendingBindings()) {
      return true;
    }
    if (optionSix.hasPendingBindings()) {
      return true;
    }
    // The binding is clean only when its own flags are zero and all six items report no pending
    // work.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 is the full rebind bit; it drives the fixed icon and title setup and falls within
      // the view model mask 0x180.
      mDirtyFlags = 0x100L;
    }
    // Each item gets its own full invalidation, so the pass started by requestRebind redraws the
    // items too, not only this binding's bits.
    optionFour.invalidateAll();
    optionOne.invalidateAll();
    optionTwo.invalidateAll();
    optionThree.invalidateAll();
    optionFive.invalidateAll();
    optionSix.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field ids 0 to 5 map to the reaction includes; each sets its own bit, 0x1 to 0x20.
    switch (localFieldId) {
      case 0:
        return onChangeReactionAmen((LiveDetailReactionItemBinding) object, fieldId);
      case 1:
        return onChangeReactionGlory((LiveDetailReactionItemBinding) object, fieldId);
      case 2:
        return onChangeReactionLike((LiveDetailReactionItemBinding) object, fieldId);
      case 3:
        return onChangeReactionLove((LiveDetailReactionItemBinding) object, fieldId);
      case 4:
        return onChangeReactionSad((LiveDetailReactionItemBinding) object, fieldId);
      case 5:
        return onChangeReactionWow((LiveDetailReactionItemBinding) object, fieldId);
    }
    // An unknown local id reports no change, so no rebind follows from it.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is stored on this binding first and then handed to each item, so the included
    // layouts observe the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    optionFour.setLifecycleOwner(lifecycleOwner);
    optionOne.setLifecycleOwner(lifecycleOwner);
    optionTwo.setLifecycleOwner(lifecycleOwner);
    optionThree.setLifecycleOwner(lifecycleOwner);
    optionFive.setLifecycleOwner(lifecycleOwner);
    optionSix.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setVideoControls(@Nullable LiveVideoControls VideoControls) {
    // This field sets no flag and requests no rebind, so no view changes from it here.
    this.mVideoControls = VideoControls;
  }

  @Override
  public void setViewModel(@Nullable LiveDetailViewModel ViewModel) {
    // The field is written before the flag is set, so any pass that sees 0x80 reads the new model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x80 marks a view model change; the 0x180 mask then passes the new model to all six items.
      mDirtyFlags |= 0x80L;
    }
    // 23 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(23);
    // Several setter calls made before the pass runs merge into one flag word and one
    // executeBindings call.
    super.requestRebind();
  }

  /**
   * Only fieldId 0, a change of the whole item, sets a bit; any other field returns false and
   * leaves the flags alone. No step in executeBindings tests 0x1 to 0x20, so these bits only make
   * hasPendingBindings true until the next pass clears them.
   */
  public final boolean onChangeReactionWow(LiveDetailReactionItemBinding ReactionWow, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Amen owns bit 0x1; with a pending view model the word becomes 0x80 | 0x1 = 0x81.
   */
  public final boolean onChangeReactionAmen(LiveDetailReactionItemBinding ReactionAmen, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sad owns bit 0x10, which maps to local field 4.
   */
  public final boolean onChangeReactionSad(LiveDetailReactionItemBinding ReactionSad, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Like owns bit 0x4, which maps to local field 2.
   */
  public final boolean onChangeReactionLike(LiveDetailReactionItemBinding ReactionLike, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Glory owns bit 0x2, which maps to local field 1.
   */
  public final boolean onChangeReactionGlory(LiveDetailReactionItemBinding ReactionGlory, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Love owns bit 0x8, which maps to local field 3.
   */
  public final boolean onChangeReactionLove(LiveDetailReactionItemBinding ReactionLove, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags in one locked step means a change made during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so all six items receive the same instance even if the
    // setter runs mid-pass.
    final br.com.velrerix.presentation.live.detail.LiveDetailViewModel viewModel = this.mViewModel;

    // 0x180 covers the view model bit and full rebind, so items get the view model on both.
    long dirtyFlagsAndViewModel = dirtyFlags & 0x180L;
    // Trace: right after construction the flags are 0x100, so this block runs and 0x100 & 0x180 is
    // non-zero, so the items also get the model. After only setViewModel the flags are 0x80, so
    // the icons are skipped but the model still passes down.
    if ((dirtyFlags & 0x100L) != 0) {

      // setPosition receives a drawable resource id here and each item gets a fixed title.
      optionOne.setPosition(R.drawable.ic_reaction_amen);
      optionOne.setTitle("amen");
      optionTwo.setPosition(R.drawable.ic_reaction_glory);
      optionTwo.setTitle("glory");
      optionThree.setPosition(R.drawable.ic_reaction_like);
      optionThree.setTitle("liked");
      optionFour.setPosition(R.drawable.ic_reaction_love);
      optionFour.setTitle("loved");
      optionFive.setPosition(R.drawable.ic_reaction_sad);
      optionFive.setTitle("cry");
      optionSix.setPosition(R.drawable.ic_reaction_wow);
      optionSix.setTitle("wow");
    }
    if (dirtyFlagsAndViewModel != 0) {

      optionOne.setViewModel(viewModel);
      optionTwo.setViewModel(viewModel);
      optionThree.setViewModel(viewModel);
      optionFour.setViewModel(viewModel);
      optionFive.setViewModel(viewModel);
      optionSix.setViewModel(viewModel);
    }
    // Included items always bind in this pass, even if no bit of this binding is set.
    executeBindingsOn(optionFour);
    executeBindingsOn(optionOne);
    executeBindingsOn(optionTwo);
    executeBindingsOn(optionThree);
    executeBindingsOn(optionFive);
    executeBindingsOn(optionSix);
  }

  /**
   * The 6 is the count of observed local fields and matches cases 0 to 5 in onFieldChange.
   */
  public LiveDetailVideoControlsBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        6,
        (MaterialButton) bindings[18],
        (MaterialButton) bindings[19],
        (MaterialButton) bindings[17],
        (ImageButton) bindings[21],
        (LinearLayout) bindings[15],
        (LinearLayout) bindings[16],
        (ConstraintLayout) bindings[12],
        (AppCompatImageView) bindings[8],
        (ImageButton) bindings[11],
        (LinearLayout) bindings[9],
        (TextView) bindings[10],
        (ProgressBar) bindings[22],
        (ImageButton) bindings[13],
        (HorizontalScrollView) bindings[20],
        (LiveDetailReactionItemBinding) bindings[3],
        (LiveDetailReactionItemBinding) bindings[4],
        (LiveDetailReactionItemBinding) bindings[5],
        (LiveDetailReactionItemBinding) bindings[2],
        (LiveDetailReactionItemBinding) bindings[6],
        (LiveDetailReactionItemBinding) bindings[7],
        (TextView) bindings[14]);
    // Registering each include ties its rebinds and lifecycle to this binding.
    setContainedBinding(optionOne);
    setContainedBinding(optionTwo);
    setContainedBinding(optionThree);
    setContainedBinding(optionFour);
    setContainedBinding(optionFive);
    setContainedBinding(optionSix);
    // Slots 0 and 1 are the two roots from the include table; their tags are cleared after
    // mapping, and setRootTag then ties the root view to this binding.
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[1];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs last because it calls into every item field, and those fields must
    // already be assigned and registered.
    invalidateAll();
  }

  /**
   * 23 is the id of the viewModel variable (the id setViewModel notifies).
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (23 == variableId) {
      setViewModel((LiveDetailViewModel) variable);
      return true;
    }
    return false;
  }
}
