/*
 * Declares the binding for a chat user row that shows a name, a message and a time, with no
 * variables. The inflate pair creates the row under an optional parent, using either the default
 * or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ProfileChatUserItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView messageText;

  public final TextView timeText;

  public ProfileChatUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView messageText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  /**
   * Calls through with the default binding component.
   */
  public static ProfileChatUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileChatUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.profile_chat_user_item. With attachToRoot false, a non-null root only
    // lends layout params, which is how a row is built before a list adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_chat_user_item, root, attachToRoot, bindingComponent);
  }
}
