/*
 * Binds an EventDetailModel onto the event detail screen: the constructor places the mapped views
 * in fields, clears their tags and calls invalidateAll. setEvent and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, reads the model once and writes three texts and two visibilities. Bits 0x4 and 0x8
 * are set only within one pass, to decide whether the registration state is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.Location;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.event.model.EventDetailModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import app.binding.TextBindingAdapter;

/**
 * Event detail binding; it has no observable fields, so only setEvent and invalidateAll trigger a
 * rebind.
 */
public class EventDetailFragmentBindingImpl extends EventDetailFragmentBinding {

  /**
   * Stays null because this layout includes no other binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that have no bound expression to fixed slots, so mapBindings can place them
   * even though they carry no binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_detail_cover_banner_view, 7);
    sViewsWithIds.put(R.id.event_detail_content_scroll_view, 8);
    sViewsWithIds.put(R.id.event_detail_content, 9);
    sViewsWithIds.put(R.id.event_detail_small_groups_component, 10);
    sViewsWithIds.put(R.id.event_detail_calendar_icon_image_view, 11);
    sViewsWithIds.put(R.id.event_detail_save_on_calendar_content, 12);
    sViewsWithIds.put(R.id.event_detail_web_icon_image_view, 13);
    sViewsWithIds.put(R.id.event_detail_web_content, 14);
    sViewsWithIds.put(R.id.event_detail_local_icon_image_view, 15);
    sViewsWithIds.put(R.id.event_detail_see_on_map_content, 16);
    sViewsWithIds.put(R.id.event_detail_about_icon_image_view, 17);
    sViewsWithIds.put(R.id.event_detail_info_label_text_view, 18);
  }

  /**
   * Starts with every bit set, so any mask test passes until the constructor's invalidateAll
   * narrows it to the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout savedLayout;

  public EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nineteen slots: ids 7 to 18 are mapped above; 0 to 6 are tagged views in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass there are no observed local fields, which fits onFieldChange
    // always returning false; each array index must match the slot the view was mapped into.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[17]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[11]
        , (LinearLayout) bindings[9]
        , (NestedScrollView) bindings[8]
        , (BannerView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[15]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[16]
        , (SmallGroupTagComponent) bindings[10]
        , (AppCompatTextView) bindings[1]
        , (LinearLayout) bindings[14]
        , (AppCompatImageView) bindings[13]
        );
    // The views' binding tags were only needed by mapBindings, so they are cleared once the views
    // are stored.
    this.title.setTag(null);
    this.date.setTag(null);
    this.price.setTag(null);
    this.contentLayout.setTag(null);
    this.description.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.savedLayout = (ConstraintLayout) bindings[3];
    this.savedLayout.setTag(null);
    // Records this binding on the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Called last because the rebind it schedules reads the view fields assigned above.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that setEvent and invalidateAll use to write the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is invalidate-all; 0x1 is the event model.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void setEvent(EventDetailModel event) {
    this.mEvent = event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 10 is the property id for event, the same id setVariable accepts.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setEvent that arrives during this pass sets a
      // fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelLocation = null;
    String modelName = null;
    boolean registrationOpen = false;
    // The field is read once, so every value in this pass comes from the same model.
    EventDetailModel model = mEvent;
    boolean hasEventUrl = false;
    String modelAddressValue = null;
    String modelDateDescription = null;
    String modelNotes = null;
    Boolean modelIsRegistrationOpen = null;
    String modelEventUrl = null;
    boolean modelIsRegistrationOpenValue = false;
    Location location = null;
    boolean hasAddress = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every string stays null, so all three texts are cleared, and both
        // layouts are hidden.
        if (model != null) {
            // read model.dateDescription
            modelDateDescription = model.getDateDescription();
            // read model.name
            modelName = model.getName();
            // read model.eventUrl
            modelEventUrl = model.getEventUrl();
            // read model.notes
            modelNotes = model.getNotes();
            // read model.location
            location = model.getLocation();
            // read model.locationText
            modelLocation = model.getLocationText();
        }


        // read (model.eventUrl) != (null)
        hasEventUrl = (modelEventUrl) != (null);
        // Bit 0x8 marks that an event URL exists, which enables reading the registration state
        // below; 0x4 marks its absence.
        if((dirtyFlags & 0x3L) != 0) {
            if(hasEventUrl) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // A missing location counts as having no address, which hides contentLayout.
            if (location != null) {
                // read model.location.address
                modelAddressValue = location.getAddress();
            }


            // read (model.location.address) != (null)
            hasAddress = (modelAddressValue) != (null);
    }
    // isRegistrationOpen is read only when an event URL exists; otherwise registrationOpen stays
    // false.
    if ((dirtyFlags & 0x8L) != 0) {

            if (model != null) {
                // read model.isRegistrationOpen
                modelIsRegistrationOpen = model.getIsRegistrationOpen();
            }


            // read ViewDataBinding.safeUnbox(model.isRegistrationOpen)
            registrationOpen = ViewDataBinding.safeUnbox(modelIsRegistrationOpen);
    }
    // Example: with a non-null eventUrl and a null isRegistrationOpen, safeUnbox gives false and
    // savedLayout is hidden; with a null eventUrl the result is false without reading the
    // registration state.
    if ((dirtyFlags & 0x3L) != 0) {

            // read ((model.eventUrl) != (null)) ? ViewDataBinding.safeUnbox(model.isRegistrationOpen) : false
            modelIsRegistrationOpenValue = ((hasEventUrl) ? (registrationOpen) : false);
    }

    // Views are written only when the model changed or a full rebind was asked for; otherwise they
    // keep their current values.
    if ((dirtyFlags & 0x3L) != 0) {

        // title shows the model's location text and description shows the model's name.
        TextBindingAdapter.setText(this.title, modelLocation);
        TextBindingAdapter.setText(this.date, modelDateDescription);
        TextBindingAdapter.setText(this.price, modelNotes);
        // contentLayout is visible only when the location exists and its address is non-null.
        BindingAdapters.setVisible(this.contentLayout, hasAddress);
        TextBindingAdapter.setText(this.description, modelName);
        BindingAdapters.setVisible(this.savedLayout, modelIsRegistrationOpenValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setEvent((EventDetailModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
