/*
 * Forwards text changes, not clicks. Each onTextChanged call reaches the Listener with the
 * position fixed at construction plus the raw start, before and count values, so one handler can
 * serve many rows.
 */
package app.listeners;

import app.binding.TextBindingAdapter;

public final class OnClickListener implements TextBindingAdapter.TextAttrChangedListener {

    public interface Listener {

        void onChange(int position, CharSequence s, int start, int before, int count);

    }

    public final Listener handler;
    public final int position;

    public OnClickListener(final Listener handler, final int position) {

        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        handler.onChange(position, s, start, before, count);
    }

}
