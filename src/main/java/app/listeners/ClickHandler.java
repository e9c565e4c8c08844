/*
 * Turns a View click into a Listener call that also carries the position fixed at construction, so
 * one listener can serve many items and tell them apart.
 */
package app.listeners;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final Listener listener;
    public final int position;

    public interface Listener {

        void handleViewClick(int position, View view);

    }

    public ClickHandler(final Listener listener, final int position) {

        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {

        this.listener.handleViewClick(position, view);
    }

}
