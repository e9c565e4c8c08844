/*
 * Abstract data-binding holder for a chat screen. It keeps typed references to a message input, a
 * message list, a send button, two text views and a nested toolbar binding, all supplied through
 * the constructor, plus a view model slot that a concrete subclass fills through setViewModel. The
 * base ViewDataBinding is set up first, and the final view fields are stored afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel;

public abstract class ActivityProfileChatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final RecyclerView messageList;
    @Nullable
    public  ProfileChatViewModel viewModel;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView subtitleText;

    /**
     * The views after the local field count must come in this order, and here subtitleText comes
     * before toolbarLayout, unlike the field order. Swapping the two TextView arguments would
     * still compile and would bind the wrong views.
     */
    public ActivityProfileChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText messageInput
        , RecyclerView messageList
        , ImageButton sendButton
        , TextView titleText
        , TextView subtitleText
        , ToolbarBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
    }
    public abstract void setViewModel(@Nullable ProfileChatViewModel viewModel);
}
