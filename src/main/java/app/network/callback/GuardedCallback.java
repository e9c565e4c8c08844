package app.network.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards Retrofit results to the listener only while the call is not cancelled and the owner is
 * not detached; otherwise the result is dropped silently.
 */
public class GuardedCallback implements Callback {
    public interface StaleCheck {
        boolean isDetached();
    }

    public interface Listener {
        void onSuccess(Call call, Response response);

        void onFailure(Call call, Throwable throwable);
    }

    public final Listener delegate;
    public final StaleCheck check;

    public GuardedCallback(Listener delegate, StaleCheck check) {
        this.delegate = delegate;
        this.check = check;
    }

    public void onResponse(final Call call, final Response response) {
        // A null check suppresses every result, so a callback built without a StaleCheck never
        // reaches the delegate.
        if (!call.isCanceled() && check != null && !check.isDetached())
            delegate.onSuccess(call, response);
    }

    public void onFailure(final Call call, final Throwable t) {
        // Same gate as onResponse, so a cancelled call or a detached owner never sees a failure
        // either.
        if (!call.isCanceled() && check != null && !check.isDetached())
            delegate.onFailure(call, t);
    }
}
