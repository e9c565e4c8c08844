package callback;

import android.view.View;

/**
 * The click listener the bindings create per clickable view: it hands the id it was created with
 * and the clicked view back to the binding.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Listener listener;
    public final int sourceId;

    /**
     * Receives the clicks. The bindings name their handler in several ways: each name hands on to
     * the next, so a binding overrides the one it uses and every name reaches it.
     */
    public interface Listener {

        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            handleClick(sourceId, view);
        }

        default void handleClick(int sourceId, View view) {
            onCallbackClick(sourceId, view);
        }

        default void onCallbackClick(int sourceId, View view) {
            onClickCallback(sourceId, view);
        }

        default void onClickCallback(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }
    }

    public ClickHandler(final Listener listener, final int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(final View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
