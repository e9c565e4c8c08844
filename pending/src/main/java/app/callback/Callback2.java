package app.callback;

import data.Result;

/**
 * Receives one Result when an operation finishes.
 */
public interface Callback2 {
    void onResult(Result result);
}
