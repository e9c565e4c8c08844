/*
 * A single callback, onAction, that takes no arguments and returns nothing.
 */
package br.com.velrerix.presentation.live.detail;

public interface LiveDetailCallback {
    void onAction();
}
