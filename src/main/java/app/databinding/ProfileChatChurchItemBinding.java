/*
 * Holds the three text views of a chat list row: a name, a subtitle and a time. Rows are inflated
 * into a caller-supplied parent and carry no data variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ProfileChatChurchItemBinding extends ViewDataBinding {

    @NonNull public final TextView nameText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView timeText;

    /**
     * All three parameters are TextView, so the order nameText, subtitleText, timeText is what
     * links each argument to its field.
     */
    public ProfileChatChurchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView nameText,
                                           TextView subtitleText,
                                           TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @NonNull
    public static ProfileChatChurchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileChatChurchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Keeps the caller's parent for layout parameters. attachToRoot must be false when a list
        // adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_chat_church_item, root, attachToRoot, bindingComponent);
    }
}
