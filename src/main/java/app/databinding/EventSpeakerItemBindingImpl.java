/*
 * Binds one speaker card of an event: a TicketOptionModel's photo, name and title go into the
 * avatar, name and role views. The views come from mapBindings. The model arrives through setModel
 * or through setVariable with id 10. Each change sets a dirty bit and asks for a rebind, and
 * executeBindings then reads and clears the bits under the lock and pushes the values through
 * TextBindingAdapter and BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.TicketOptionModel;

import com.google.android.material.card.MaterialCardView;

public class EventSpeakerItemBindingImpl extends EventSpeakerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only content, at slot 4, and see-more, at slot 5, get an ID entry here. Slot 0 is the root
     * card, and slots 1 to 3 are the views the bindings write.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_speaker_item_content, 4);
        sViewsWithIds.put(R.id.event_speaker_item_see_more, 5);
    }
    public final MaterialCardView card;

    public EventSpeakerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EventSpeakerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class parameters: content, name, image, job title and see
        // more.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (RoundCornerImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // The tags are cleared once the views are in their slots, and setRootTag then ties the
        // root to this binding.
        this.roleText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass fills the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 means a new model; executeBindings acts
                // on either one through the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(TicketOptionModel Speaker) {
        // 10 is the id that setVariable maps to the model, and notifyPropertyChanged reports the
        // change to observers of this binding.
        this.mModel = Speaker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change made during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketOptionModel speaker = this.mModel;
        java.lang.String speakerJobTitle = null;
        java.lang.String speakerImageUrl = null;
        java.lang.String speakerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null and are handed to the views as
                // null.
                if (speaker != null) {
                    // read speaker.image
                    speakerImageUrl = speaker.getPhoto();
                    // read speaker.name
                    speakerName = speaker.getName();
                    // read speaker.jobTitle
                    speakerJobTitle = speaker.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.roleText, speakerJobTitle);
            // Only the URL is passed; every other loadImage option is null.
            BindingAdapters.loadImage(this.avatar, speakerImageUrl, null, null, null, null, null, null);
            TextBindingAdapter.setText(this.nameText, speakerName);
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first pass
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setModel((TicketOptionModel) variable);
            return true;
        }
        return false;
    }
}
