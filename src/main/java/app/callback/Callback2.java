/*
 * A single-method listener that is handed a Result through onResult.
 */
package app.callback;

import br.com.velrerix.common.model.Result;

public interface Callback2 {
    void onResult(Result result);
}
