/*
 * Retrofit callback that forwards a response or failure to its Listener only when the call is not
 * canceled and the StaleCheck reports it is not detached. The null check on StaleCheck blocks
 * every result when it is null, so a StaleCheck must be supplied for anything to reach the
 * delegate.
 */
package app.network.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuardedCallback<T> implements Callback<T> {
    public interface StaleCheck {
        boolean isDetached();
    }

    public interface Listener<T> {
        void onSuccess(Call<T> call, Response<T> response);

        void onFailure(Call<T> call, Throwable throwable);
    }

    public final Listener<T> delegate;
    public final StaleCheck check;

    public GuardedCallback(Listener<T> delegate, StaleCheck check) {
        this.delegate = delegate;
        this.check = check;
    }

    public void onResponse(final Call<T> call, final Response<T> response) {
        if (!call.isCanceled() && check != null && !check.isDetached())
            delegate.onSuccess(call, response);
    }

    public void onFailure(final Call<T> call, final Throwable t) {
        if (!call.isCanceled() && check != null && !check.isDetached())
            delegate.onFailure(call, t);
    }
}
