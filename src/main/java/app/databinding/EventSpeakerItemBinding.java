/*
 * Holds typed references to a list item layout with a container, a rounded avatar and three text
 * views, and a TicketOptionModel that a subclass binds through the abstract setModel. The inflate
 * methods build it through inflateInternal, attached to the given parent only if attachToRoot is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.TicketOptionModel;

public abstract class EventSpeakerItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView nameText;

    public final RoundCornerImageView avatar;

    public final AppCompatTextView roleText;

    public final AppCompatTextView bioText;

    /**
     * Public and not set by the constructor; it stays null until assigned.
     */
    public TicketOptionModel mModel;

    public EventSpeakerItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatTextView nameText, RoundCornerImageView avatar, AppCompatTextView roleText,
            AppCompatTextView bioText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.avatar = avatar;
        this.roleText = roleText;
        this.bioText = bioText;
    }

    public static EventSpeakerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventSpeakerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing the parent with attachToRoot false gives the root layout parameters from the
        // parent without adding it.
        return (EventSpeakerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_speaker_item, root, attachToRoot, component);
    }

    public abstract void setModel(TicketOptionModel model);
}
