/*
 * Single-method callback with no arguments for a retry action.
 */
package app.ui.binding;

public interface RetryClickListener {

    void onRetryClick();

}
