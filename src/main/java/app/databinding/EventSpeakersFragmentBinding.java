/*
 * Binds the event_speakers_fragment layout and exposes its RecyclerView as speakersList. The
 * one-argument inflate supplies the default binding component and forwards to the two-argument
 * form, which always inflates without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class EventSpeakersFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView speakersList;

    public EventSpeakersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView speakersList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speakersList = speakersList;
    }
    @NonNull
    public static EventSpeakersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static EventSpeakersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root element's layout attributes aren't
        // resolved against a container, and the caller must attach the returned root view itself.
        return (EventSpeakersFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_speakers_fragment, null, false, component);
    }
}
